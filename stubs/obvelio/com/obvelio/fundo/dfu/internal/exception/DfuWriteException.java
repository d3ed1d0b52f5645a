package com.obvelio.fundo.dfu.internal.exception;

/**
 * Stand-in for the obvelio FunDo DFU library's error of a failed write, with its error number.
 */
public class DfuWriteException extends Exception {
    private int errorNumber;

    public int getErrorNumber() {
        return errorNumber;
    }

    public DfuWriteException(String message, int errorNumber) {
        super(message);
        this.errorNumber = errorNumber;
    }
}
