// Stand-in for the BLE library com.polidea.rxandroidble3, which Maven Central does not serve (com.polidea.rxandroidble3.exceptions.BleScanException).
package com.polidea.rxandroidble3.exceptions;

/** A scan could not run; reason says why. */
public class BleScanException extends BleException {
    public final int reason;

    public BleScanException(int reason) {
        super("Scan failed: " + reason);
        this.reason = reason;
    }

    public BleScanException(int reason, Throwable cause) {
        super("Scan failed: " + reason, cause);
        this.reason = reason;
    }
}
