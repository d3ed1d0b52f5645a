package com.obvelio.fundo.dfu;

/**
 * Stand-in for the obvelio FunDo DFU library's progress of an update: the part (image) being
 * sent out of how many, its size and the bytes of it sent, and the last progress state set
 * (negative values are the steps before and after the transfer).
 */
public class DfuProgressInfo {

    public int imageSizeInBytes;
    public int currentPart;
    public int totalParts;
    public int bytesSent;
    public int progress;
    public long timeoutMillis;
    /** The address of the watch restarted in its update (ISP) mode. */
    public String ispDeviceAddress;

    public void init(int imageSizeInBytes, int currentPart, int totalParts) {
        this.imageSizeInBytes = imageSizeInBytes;
        this.currentPart = currentPart;
        this.totalParts = totalParts;
        this.bytesSent = 0;
    }

    public void setPart(int imageSizeInBytes, int currentPart) {
        this.imageSizeInBytes = imageSizeInBytes;
        this.currentPart = currentPart;
        this.bytesSent = 0;
    }

    public void setBytesSent(int bytesSent) {
        this.bytesSent = bytesSent;
        if (imageSizeInBytes > 0) {
            progress = (int) (100L * bytesSent / imageSizeInBytes);
        }
    }

    public void setProgress(int progress, boolean notify) {
        this.progress = progress;
    }
}
