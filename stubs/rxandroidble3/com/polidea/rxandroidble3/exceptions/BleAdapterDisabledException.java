// Stand-in for the BLE library com.polidea.rxandroidble3, which Maven Central does not serve (com.polidea.rxandroidble3.exceptions.BleAdapterDisabledException).
package com.polidea.rxandroidble3.exceptions;

public class BleAdapterDisabledException extends BleException {
    public BleAdapterDisabledException() {
        super("Bluetooth adapter disabled");
    }
}
