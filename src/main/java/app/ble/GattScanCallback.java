/*
 * Forwards Android LE scan callbacks to an owner object. The type fixed at construction decides
 * how target is cast and what each failure or result does. A type that does not match the target's
 * real class fails with a ClassCastException on the first callback. Failures are reported to the
 * service, to the DeviceScanner's listener, or only logged. Results go to the service, to the
 * BleScanClient's reconnect logic, to DeviceScanner.onDeviceFound, or to the LollipopLeScanner's
 * presenter.
 */
package app.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.text.TextUtils;

import app.device.DeviceScanner;
import app.dispatch5.Dispatcher;
import app.error.BleError;
import app.log.Logger;
import app.realm.ScanErrorListener;
import app.scan.BleScanClient;
import app.scanner.BaseLeScanner;
import app.scanner.LollipopLeScanner;
import app.scanner.presenter.ScannerPresenter;
import app.utils.AppUtils;
import app.utils.StorageUtils;
import app.util.BleUtils;
import com.bumptech.glide.c_2;
import com.dradanor.orunningplus.function.main.HtmlDownloadCallback;
import com.realsil.sdk.core.bluetooth.scanner.ScannerParams;
import com.sxr.sdk.ble.keepfit.service.BluetoothLeService;
import watch.comm.BleCommandQueue;

/**
 * Scan callback shared by several owners; {@code type} selects which owner {@code target} is.
 */
public final class GattScanCallback extends ScanCallback {

    /**
     * 0 means a BluetoothLeService, 1 a BleScanClient, 2 a DeviceScanner and 3 a
     * LollipopLeScanner. onScanResult treats any other value like 3, while onScanFailed only calls
     * super for 1 and any other value.
     */
    public final int type;

    public final Object target;

    public GattScanCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.bluetooth.le.ScanCallback
    public void onScanFailed(int errorCode) {
        switch (this.type) {
            case 0:
                super.onScanFailed(errorCode);
                String str = android.support.v4.media.e.g(errorCode, "onScanFailed ");
                int ignored = BluetoothLeService.k1;
                ((BluetoothLeService) this.target).D(str);
                return;
            case 2:
                super.onScanFailed(errorCode);
                ((ScanErrorListener) ((DeviceScanner) this.target).listener).onScanError(new BleError(errorCode, "scan ble error."));
                return;
            case 3: {
                super.onScanFailed(errorCode);
                BaseLeScanner scanner = (LollipopLeScanner) this.target;
                Logger.warn("scan failed with " + errorCode, scanner.debugEnabled);
                // On this path failures are only logged and never forwarded, whether or not a
                // listener is registered.
                Dispatcher dispatcher = scanner.scanListener;
                if (dispatcher != null) {
                    Logger.debug("onLeScanFailed:" + errorCode, ((ScannerPresenter) dispatcher.target).verboseEnabled);
                } else {
                    Logger.debug("no listeners register", scanner.verboseEnabled);
                }
                return;
            }
            default:
                super.onScanFailed(errorCode);
                return;
        }
    }

    @Override // android.bluetooth.le.ScanCallback
    public final void onScanResult(int callbackType, ScanResult scanResult) {
        switch (this.type) {
            case 0:
                super.onScanResult(callbackType, scanResult);
                BluetoothDevice device = scanResult.getDevice();
                int rssi = scanResult.getRssi();
                ScanRecord rawRecord = scanResult.getScanRecord();
                // A result with no scan record is passed on with an empty array, so the service
                // never receives null bytes.
                byte[] bytes = rawRecord != null ? rawRecord.getBytes() : new byte[0];
                BluetoothLeService.k((BluetoothLeService) this.target, device, rssi, bytes);
                return;
            case 1:
                // Unlike the other types, this path does not call super.onScanResult. A device for
                // which isKnownDevice returns true is ignored, and any other device is added to
                // scannedDevices and logged before any reconnect check.
                BluetoothDevice device2 = scanResult.getDevice();
                if (!BleScanClient.isKnownDevice((BleScanClient) this.target, device2.getAddress())) {
                    BleScanClient scanClient = (BleScanClient) this.target;
                    scanClient.scannedDevices.add(device2);
                    c_2.g("onLeScan " + device2.getAddress() + " name " + device2.getName() + " " + Thread.currentThread().getName() + " " + scanResult.getRssi());
                    if (scanClient.otaListener != null) {
                        String name = device2.getName();
                        // The name falls back first to one parsed from the raw advertisement
                        // bytes, then to the literal "NULL", so it is non-null from here on.
                        if (TextUtils.isEmpty(name) && scanResult.getScanRecord() != null) {
                            name = StorageUtils.parseAdvertisementData(scanResult.getScanRecord().getBytes()).deviceName;
                        }
                        String address = device2.getAddress();
                        if (TextUtils.isEmpty(name)) {
                            name = "NULL";
                        }
                        int rssi2 = scanResult.getRssi();
                        HtmlDownloadCallback htmlDownloadCallback = scanClient.otaListener.callback;
                        htmlDownloadCallback.getClass();
                        // Only a device whose name equals the bound name is considered for
                        // reconnection, and then its address is compared with the callback's
                        // reconnectMac.
                        if (name != null && name.equals(BleUtils.getBindedName())) {
                            String reconnectMac = htmlDownloadCallback.reconnectMac;
                            c_2.g("-jlOtaFirmware- reconnectMac >>>>>> " + reconnectMac + "--" + address);
                            // An exact match stops the scan and connects to reconnectMac.
                            // Otherwise an address equal to
                            // AppUtils.incrementMacAddress(reconnectMac) stops the scan and
                            // connects to the scanned address. Both connects go through the
                            // BleScanClient singleton, not through target.
                            if (reconnectMac.equals(address)) {
                                c_2.g("YCBTClient stopScanBle");
                                BleCommandQueue.getInstance().stopScan();
                                BleScanClient.getInstance().connect(reconnectMac, name, false);
                                return;
                            } else if (AppUtils.incrementMacAddress(reconnectMac).equals(address)) {
                                c_2.g("YCBTClient stopScanBle");
                                BleCommandQueue.getInstance().stopScan();
                                BleScanClient.getInstance().connect(address, name, false);
                                return;
                            } else {
                                return;
                            }
                        }
                        return;
                    }
                    return;
                }
                return;
            case 2:
                super.onScanResult(callbackType, scanResult);
                // Results without a scan record are dropped here, whereas type 0 and the default
                // path substitute an empty array.
                if (scanResult != null && scanResult.getScanRecord() != null) {
                    DeviceScanner.onDeviceFound((DeviceScanner) this.target, scanResult.getDevice(), scanResult.getRssi(), scanResult.getScanRecord().getBytes(), scanResult.isConnectable());
                    return;
                }
                return;
            default:
                super.onScanResult(callbackType, scanResult);
                LollipopLeScanner scanner = (LollipopLeScanner) this.target;
                // Results that arrive while scanning is false are dropped.
                if (!scanner.scanning) {
                    return;
                }
                ScannerParams scannerParams = scanner.scannerParams;
                // A result that is not connectable is dropped when scannerParams.m is true.
                if (scannerParams != null && scannerParams.m && !scanResult.isConnectable()) {
                    return;
                }
                ScanRecord scanRecord = scanResult.getScanRecord();
                BluetoothDevice device3 = scanResult.getDevice();
                int rssi3 = scanResult.getRssi();
                byte[] recordBytes;
                if (scanRecord != null) {
                    recordBytes = scanRecord.getBytes();
                } else {
                    recordBytes = new byte[0];
                }
                // With no listener registered, the result is only logged. Otherwise it goes to the
                // presenter's onLeScan, with an empty array when the record is missing.
                Dispatcher dispatcher = scanner.scanListener;
                if (dispatcher != null) {
                    ((ScannerPresenter) dispatcher.target).onLeScan(device3, rssi3, recordBytes);
                    return;
                } else {
                    Logger.debug("notifyLeScan, no listeners register", scanner.verboseEnabled);
                    return;
                }
        }
    }
}
