package com.garmetor.wristband2.exceptions;

/**
 * Stand-in for the garmetor wristband SDK's base exception.
 */
public class WristbandException extends RuntimeException {
}
