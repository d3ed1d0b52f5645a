package com.obvelio.fundo.dfu;

/**
 * Stand-in for the obvelio FunDo DFU library's answer of the watch: the frame as it came, |1|frame
 * type|length (LE)|opcode (LE)|parameter length (LE)|parameters...
 */
public class DfuResponse {

    public final byte[] data;

    public DfuResponse(byte[] data) {
        this.data = data;
    }
}
