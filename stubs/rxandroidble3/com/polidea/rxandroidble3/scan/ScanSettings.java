// Stand-in for the BLE library com.polidea.rxandroidble3, which Maven Central does not serve (com.polidea.rxandroidble3.scan.ScanSettings).
package com.polidea.rxandroidble3.scan;

/** How a scan runs. */
public class ScanSettings {
    public static final int SCAN_MODE_OPPORTUNISTIC = -1;
    public static final int SCAN_MODE_LOW_POWER = 0;
    public static final int SCAN_MODE_BALANCED = 1;
    public static final int SCAN_MODE_LOW_LATENCY = 2;
    public static final int CALLBACK_TYPE_ALL_MATCHES = 1;
    public static final int CALLBACK_TYPE_FIRST_MATCH = 2;
    public static final int CALLBACK_TYPE_MATCH_LOST = 4;

    public final int scanMode;
    public final int callbackType;

    ScanSettings(int scanMode, int callbackType) {
        this.scanMode = scanMode;
        this.callbackType = callbackType;
    }

    public static class Builder {
        private int scanMode = SCAN_MODE_LOW_POWER;
        private int callbackType = CALLBACK_TYPE_ALL_MATCHES;

        /**
         * Any value is kept here, where the library's builder rejects a scan mode or callback type
         * it does not know with IllegalArgumentException.
         */
        public Builder setScanMode(int scanMode) { this.scanMode = scanMode; return this; }
        public Builder setCallbackType(int callbackType) { this.callbackType = callbackType; return this; }

        public ScanSettings build() {
            return new ScanSettings(scanMode, callbackType);
        }
    }
}
