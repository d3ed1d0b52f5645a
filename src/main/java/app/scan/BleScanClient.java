package app.scan;

import android.bluetooth.BluetoothDevice;

import com.dradanor.orunningplus.function.main.HtmlDownloadCallback;

import java.util.ArrayList;

/**
 * The scan that looks for the watch again after a firmware update (its ScanCallback is
 * GattScanCallback type 1): the devices seen so far, the update's listener, and the connect it
 * asks for when the watch shows up (kept in connectAddress and connectName).
 */
public class BleScanClient {
    private static final BleScanClient INSTANCE = new BleScanClient();

    public final ArrayList<BluetoothDevice> scannedDevices = new ArrayList<>();
    public OtaListener otaListener;
    public String connectAddress;
    public String connectName;

    public static BleScanClient getInstance() {
        return INSTANCE;
    }

    /** Whether a device with this address was already seen in this scan. */
    public static boolean isKnownDevice(BleScanClient client, String address) {
        for (BluetoothDevice device : client.scannedDevices) {
            if (device.getAddress().equals(address)) {
                return true;
            }
        }
        return false;
    }

    public void connect(String address, String name, boolean autoConnect) {
        connectAddress = address;
        connectName = name;
    }

    /** The firmware update waiting for the watch; its callback holds the address to reconnect to. */
    public static class OtaListener {
        public final HtmlDownloadCallback callback;

        public OtaListener(HtmlDownloadCallback callback) {
            this.callback = callback;
        }
    }
}
