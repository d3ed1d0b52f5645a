// Stand-in for the firmware-update SDK com.realsil.sdk, no registry serves it (com.realsil.sdk.dfu.exception.OtaException).
package com.realsil.sdk.dfu.exception;

import com.realsil.sdk.dfu.DfuException;

public class OtaException extends DfuException {
    public OtaException(String message, int type, int code) {
        super(message, type, code);
    }
}
