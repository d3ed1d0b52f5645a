package com.obvelio.fundo.dfu;

/**
 * Stand-in for the obvelio FunDo DFU library's answer to init: the result and whether the watch
 * reboots (the third parameter byte).
 */
public class InitResponse extends GenericResponse {

    public int reboot;

    public InitResponse(byte[] data) {
        super(data);
        reboot = data.length > 10 ? data[10] & 0xff : -1;
    }
}
