package com.obvelio.fundo.dfu;

/**
 * Stand-in for the obvelio FunDo DFU library's answer with a result: the first parameter, a
 * 16-bit LE value (one byte when only one came), 0 for success.
 */
public class GenericResponse extends DfuResponse {

    public int result;

    public GenericResponse(byte[] data) {
        super(data);
        if (data.length >= 10) {
            result = (data[8] & 0xff) | ((data[9] & 0xff) << 8);
        } else if (data.length == 9) {
            result = data[8] & 0xff;
        } else {
            result = -1;
        }
    }

    public String getResultName() {
        return result == 0 ? "SUCCESS" : "ERROR " + result;
    }
}
