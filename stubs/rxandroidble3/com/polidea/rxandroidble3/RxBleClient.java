// Stand-in for the BLE library com.polidea.rxandroidble3, which Maven Central does not serve (com.polidea.rxandroidble3.RxBleClient).
package com.polidea.rxandroidble3;

import com.polidea.rxandroidble3.scan.ScanFilter;
import com.polidea.rxandroidble3.scan.ScanResult;
import com.polidea.rxandroidble3.scan.ScanSettings;
import io.reactivex.rxjava3.core.Observable;
import java.util.ArrayList;
import java.util.List;

/**
 * The BLE client: a scan gives the watches in range, which a run or a test puts in inRange, and
 * then runs on until disposed; the scans asked for are kept.
 */
public class RxBleClient {
    public static LogOptions logOptions;

    public final List<ScanResult> inRange = new ArrayList<>();
    public final List<ScanSettings> scans = new ArrayList<>();
    public boolean connectPermissionGranted = true;

    /** The client of the app (the context is not needed by the stand-in). */
    public static RxBleClient create(android.content.Context context) {
        return new RxBleClient();
    }

    public static void updateLogOptions(LogOptions options) {
        logOptions = options;
    }

    public boolean isConnectRuntimePermissionGranted() {
        return connectPermissionGranted;
    }

    public Observable<ScanResult> scanBleDevices(ScanSettings settings, ScanFilter... filters) {
        scans.add(settings);
        // Like a real scan, it runs until it is disposed.
        return Observable.fromIterable(new ArrayList<>(inRange)).concatWith(Observable.never());
    }
}
