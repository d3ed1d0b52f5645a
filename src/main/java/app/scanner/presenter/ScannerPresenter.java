package app.scanner.presenter;

import android.bluetooth.BluetoothDevice;

import java.util.LinkedHashMap;

/** Hears a scanner's results: keeps each device found, by address, with its signal strength. */
public class ScannerPresenter {
    public boolean verboseEnabled;
    public final LinkedHashMap<String, BluetoothDevice> devices = new LinkedHashMap<>();
    public final LinkedHashMap<String, Integer> rssi = new LinkedHashMap<>();

    public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
        devices.put(device.getAddress(), device);
        this.rssi.put(device.getAddress(), rssi);
    }
}
