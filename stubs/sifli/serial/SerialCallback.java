// Stand-in for the watch-face SDK com.sifli, no registry serves it (serial.SerialCallback).
package serial;

/** What the serial link reports to its listener. */
public interface SerialCallback {
    default void onMtuChangeResult(int mtu) {}

    default void onSerialStatus(int status) {}

    default void onDisconnect(int state) {}

    default void onPacketReceived(int type, byte[] data) {}
}
