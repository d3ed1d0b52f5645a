// Stands in for the state of the legacy BLE OTA executor library (and the watch OTA link), shared
// by its GATT callback and the task that sends the image.
package ota;

public final class OtaStatus {
    public static boolean objectCreated;
    public static boolean upgradeNotified;
    public static short prnValue;
    public static boolean prnNotified;
    public static String readyMessage;
    public static boolean reconnectPending;
    public static String reconnectAddress;
    public static boolean stopRequested;
    public static boolean descriptorWritten;
    public static boolean isConnecting;
    public static boolean connectRequested;

    private OtaStatus() {
    }
}
