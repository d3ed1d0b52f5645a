package connection;

/** Told how the watch's authentication ended: code 0 on success, -2 on failure. */
public interface AuthCallback {
    void onAuthResult(Object result, int code);
}
