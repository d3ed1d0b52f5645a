package com.caltenex.ble.sifli.dfu;

/**
 * Stand-in for the caltenex SDK's SiFli DFU state holder: the current step of an upgrade.
 */
public class DFUState {

    private int state;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
