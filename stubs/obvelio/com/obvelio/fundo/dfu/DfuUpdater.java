package com.obvelio.fundo.dfu;

/**
 * Stand-in for the obvelio FunDo DFU library's running update, as far as a controller steers it: paused and aborted flags.
 */
public class DfuUpdater {
    public boolean paused;
    public boolean aborted;

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void abort() {
        aborted = true;
        paused = false;
    }
}
