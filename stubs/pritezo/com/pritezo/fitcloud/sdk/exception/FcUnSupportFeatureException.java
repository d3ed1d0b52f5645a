package com.pritezo.fitcloud.sdk.exception;

/**
 * Stand-in for the pritezo FitCloud SDK's error for a feature the watch lacks.
 */
public class FcUnSupportFeatureException extends FcException {
}
