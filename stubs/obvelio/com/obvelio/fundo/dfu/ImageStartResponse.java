package com.obvelio.fundo.dfu;

/**
 * Stand-in for the obvelio FunDo DFU library's answer to the start of an image.
 */
public class ImageStartResponse extends GenericResponse {

    public ImageStartResponse(byte[] data) {
        super(data);
    }
}
