package com.pritezo.fitcloud.sdk.exception;

/**
 * Stand-in for the pritezo FitCloud SDK's refusal of the watch to bind: the reason the watch gave.
 */
public class FcAuthException extends FcException {
    private byte reason;

    public FcAuthException(byte reason) {
        this.reason = reason;
    }

    public byte getReason() {
        return reason;
    }
}
