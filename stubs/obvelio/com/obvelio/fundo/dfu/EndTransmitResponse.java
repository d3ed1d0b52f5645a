package com.obvelio.fundo.dfu;

/**
 * Stand-in for the obvelio FunDo DFU library's answer to the end of an image.
 */
public class EndTransmitResponse extends GenericResponse {

    public EndTransmitResponse(byte[] data) {
        super(data);
    }
}
