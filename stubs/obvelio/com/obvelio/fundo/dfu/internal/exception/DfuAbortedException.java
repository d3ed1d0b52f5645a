package com.obvelio.fundo.dfu.internal.exception;

/**
 * Stand-in for the obvelio FunDo DFU library's error of an update that the user aborted.
 */
public class DfuAbortedException extends Exception {
}
