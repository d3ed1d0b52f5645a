/*
 * Holds one FirmwareUpdateActivity reference, fixed at construction because the field is final.
 */
package com.dradanor.orunningplus.function.firmware;

public final class FirmwareActivityHolder {
    public final FirmwareUpdateActivity activity;

    public FirmwareActivityHolder(FirmwareUpdateActivity firmwareUpdateActivity) {
        this.activity = firmwareUpdateActivity;
    }
}
