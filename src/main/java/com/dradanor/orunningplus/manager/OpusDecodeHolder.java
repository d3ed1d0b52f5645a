package com.dradanor.orunningplus.manager;

/**
 * Holds a reference to a {@link BleDeviceManager}.
 */
public final class OpusDecodeHolder {
    /**
     * Set once at construction and never changed afterwards.
     */
    public final BleDeviceManager owner;

    public OpusDecodeHolder(BleDeviceManager owner) {
        this.owner = owner;
    }

}
