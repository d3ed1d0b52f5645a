// Stand-in for the firmware-update SDK com.realsil.sdk, no registry serves it (com.realsil.sdk.dfu.model.DfuProgressInfo).
package com.realsil.sdk.dfu.model;

/** How far a firmware update has come. */
public class DfuProgressInfo {
    public int totalBytes;
    public int bytesSent;

    public DfuProgressInfo(int totalBytes, int bytesSent) {
        this.totalBytes = totalBytes;
        this.bytesSent = bytesSent;
    }

    public int getProgress() {
        return totalBytes <= 0 ? 0 : bytesSent * 100 / totalBytes;
    }
}
