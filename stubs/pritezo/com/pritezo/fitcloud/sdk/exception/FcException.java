package com.pritezo.fitcloud.sdk.exception;

/**
 * Stand-in for the pritezo FitCloud SDK's base exception.
 */
public class FcException extends Exception {
    public FcException() {
    }

    public FcException(String message) {
        super(message);
    }
}
