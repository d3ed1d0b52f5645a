// Stand-in for the firmware-update SDK com.realsil.sdk, no registry serves it (com.realsil.sdk.dfu.DfuException).
package com.realsil.sdk.dfu;

/** A firmware update failure: its type and its error code. */
public class DfuException extends Exception {
    private final int type;
    private final int code;

    public DfuException(String message, int type, int code) {
        super(message);
        this.type = type;
        this.code = code;
    }

    /** The error code. */
    public int a() {
        return code;
    }

    /** The error type. */
    public int b() {
        return type;
    }
}
