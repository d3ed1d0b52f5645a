package com.obvelio.fundo.dfu.internal.exception;

/**
 * Stand-in for the obvelio FunDo DFU library's error of a watch that dropped the link.
 */
public class DeviceDisconnectedException extends Exception {
    public DeviceDisconnectedException(String message) {
        super(message);
    }
}
