package connection;

/** Told each new connect state of the watch's link (10: connected, 9: handshake, 6: disconnected). */
public interface ConnectStateListener {
    void onStateChanged(int state);
}
