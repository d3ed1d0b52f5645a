// Stand-in for the BLE library com.polidea.rxandroidble3, which Maven Central does not serve (com.polidea.rxandroidble3.RxBleClient).
package com.polidea.rxandroidble3;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import com.polidea.rxandroidble3.exceptions.BleScanException;
import com.polidea.rxandroidble3.scan.IsConnectable;
import com.polidea.rxandroidble3.scan.ScanFilter;
import com.polidea.rxandroidble3.scan.ScanRecord;
import com.polidea.rxandroidble3.scan.ScanResult;
import com.polidea.rxandroidble3.scan.ScanSettings;
import io.reactivex.rxjava3.core.Observable;

/**
 * The BLE client: a scan runs on the phone's LE scanner (android.bluetooth) until it is disposed,
 * giving each advertisement it sees.
 */
public class RxBleClient {
    public static LogOptions logOptions;

    public boolean connectPermissionGranted = true;

    /** The client of the app (the context is not needed by the stand-in). */
    public static RxBleClient create(android.content.Context context) {
        return new RxBleClient();
    }

    public static void updateLogOptions(LogOptions options) {
        logOptions = options;
    }

    public boolean isConnectRuntimePermissionGranted() {
        // Only returns this flag, which starts true, whereas RxAndroidBle checks the Android
        // runtime permissions for connecting.
        return connectPermissionGranted;
    }

    public Observable<ScanResult> scanBleDevices(ScanSettings settings, ScanFilter... filters) {
        return Observable.create(emitter -> {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            BluetoothLeScanner scanner = adapter == null ? null : adapter.getBluetoothLeScanner();
            if (scanner == null) {
                emitter.onError(new BleScanException(1));
                return;
            }
            ScanCallback callback = new ScanCallback() {
                @Override
                public void onScanResult(int callbackType, android.bluetooth.le.ScanResult result) {
                    android.bluetooth.le.ScanRecord record = result.getScanRecord();
                    String name = result.getDevice().getName() != null || record == null ? result.getDevice().getName() : record.getDeviceName();
                    emitter.onNext(new ScanResult(new RxBleDevice(result.getDevice(), result.getDevice().getAddress(), name),
                            result.getRssi(), result.getTimestampNanos(), null, record == null ? null : new ScanRecord(record.getBytes()),
                            result.isConnectable() ? IsConnectable.CONNECTABLE : IsConnectable.NOT_CONNECTABLE));
                }

                @Override
                public void onScanFailed(int errorCode) {
                    emitter.tryOnError(new BleScanException(errorCode));
                }
            };
            emitter.setCancellable(() -> scanner.stopScan(callback));
            // Any filters given are ignored here, and of the settings only the scan mode is passed
            // on, whereas RxAndroidBle applies the filters to the results it gives.
            scanner.startScan(null, new android.bluetooth.le.ScanSettings.Builder().setScanMode(settings.scanMode).build(), callback);
        });
    }
}
