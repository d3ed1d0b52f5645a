// Stand-in for the BLE library com.polidea.rxandroidble3, which Maven Central does not serve (com.polidea.rxandroidble3.scan.ScanFilter).
package com.polidea.rxandroidble3.scan;

/** What a scan keeps; an empty filter keeps every watch. */
public class ScanFilter {
    public final String deviceAddress;

    ScanFilter(String deviceAddress) {
        this.deviceAddress = deviceAddress;
    }

    public static class Builder {
        public ScanFilter build() {
            return new ScanFilter(null);
        }
    }
}
