package com.obvelio.fundo.dfu;

/**
 * Stand-in for the obvelio FunDo DFU library's answer to a packet of an image.
 */
public class ImageBodyResponse extends GenericResponse {

    public ImageBodyResponse(byte[] data) {
        super(data);
    }
}
