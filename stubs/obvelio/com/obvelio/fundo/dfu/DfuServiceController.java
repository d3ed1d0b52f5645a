package com.obvelio.fundo.dfu;

/**
 * Stand-in for the obvelio FunDo DFU library's control of a running firmware update.
 */
public interface DfuServiceController {
    void abort();
    void pause();
    void resume();
}
