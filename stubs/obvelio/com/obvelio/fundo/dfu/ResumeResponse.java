package com.obvelio.fundo.dfu;

/**
 * Stand-in for the obvelio FunDo DFU library's answer to resume: the init answer's fields, and
 * where to go on from, which the sender reads out of the frame.
 */
public class ResumeResponse extends InitResponse {

    public int restartFromFirst;
    public int bodyIdx;
    public int imageId;

    public ResumeResponse(byte[] data) {
        super(data);
    }
}
