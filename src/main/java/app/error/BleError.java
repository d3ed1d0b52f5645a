package app.error;

/** A Bluetooth LE failure: its code (a scan's error code, for one) and message. */
public class BleError extends Exception {
    public final int code;

    public BleError(int code, String message) {
        super(message);
        this.code = code;
    }
}
