package com.obvelio.fundo.dfu.internal.exception;

/**
 * Stand-in for the obvelio FunDo DFU library's error of an answer that does not fit the request:
 * the answer's bytes and the request's opcode.
 */
public class IspAddressException extends Exception {

    public final byte[] response;
    public final int opcode;

    public IspAddressException(byte[] response, int opcode) {
        super("Unexpected response to opcode " + opcode);
        this.response = response;
        this.opcode = opcode;
    }

    /** An answer to the command that holds no ISP address; opcode is the command's first byte. */
    public IspAddressException(byte[] response, byte[] command) {
        this(response, command[0] & 0xff);
    }
}
