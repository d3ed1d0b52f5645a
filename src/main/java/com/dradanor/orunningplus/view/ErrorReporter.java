package com.dradanor.orunningplus.view;

import com.sxr.sdk.ble.keepfit.service.BluetoothLeService;

/** Writes an exception of the watch service to the service's log as an error line, after its message. */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(Exception e, StringBuilder message, BluetoothLeService service) {
        message.append(e);
        service.C(message.toString());
    }
}
