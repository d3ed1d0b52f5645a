// Stand-in for the BLE library com.polidea.rxandroidble3, which Maven Central does not serve (com.polidea.rxandroidble3.exceptions.BleDisconnectedException).
package com.polidea.rxandroidble3.exceptions;

/** The link to the watch dropped; the cause says why (a disabled adapter among others). */
public class BleDisconnectedException extends BleException {
    public final String bluetoothDeviceAddress;
    public final int state;

    public BleDisconnectedException() {
        this(null, -1);
    }

    public BleDisconnectedException(String address, int state) {
        super("Disconnected from " + address + " with status " + state);
        this.bluetoothDeviceAddress = address;
        this.state = state;
    }

    public BleDisconnectedException(Throwable cause, String address, int state) {
        super("Disconnected from " + address + " with status " + state, cause);
        this.bluetoothDeviceAddress = address;
        this.state = state;
    }
}
