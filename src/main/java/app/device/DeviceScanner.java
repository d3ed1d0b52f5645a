package app.device;

import android.bluetooth.BluetoothDevice;

import java.util.LinkedHashMap;

/**
 * A Bluetooth LE scan (its ScanCallback is GattScanCallback type 2): keeps each device found, by
 * address, and tells listener (a ScanErrorListener) when the scan fails.
 */
public class DeviceScanner {
    public Object listener;
    public final LinkedHashMap<String, BluetoothDevice> foundDevices = new LinkedHashMap<>();

    public static void onDeviceFound(DeviceScanner scanner, BluetoothDevice device, int rssi, byte[] scanRecord,
                                     boolean connectable) {
        scanner.foundDevices.put(device.getAddress(), device);
    }
}
