package ble;

/** The state of the watch's BLE link, shared by the whole app (0 while not connected). */
public final class BleStatus {
    public static int connectionState;

    private BleStatus() {
    }
}
