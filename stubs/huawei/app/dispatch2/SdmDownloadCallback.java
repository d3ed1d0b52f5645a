// Stands in for Huawei Location Kit lite's callback of the SDM plugin download, made for the file
// manager that asked for it.
package app.dispatch2;

import sdm.SdmFileManager;

public class SdmDownloadCallback {
    public final SdmFileManager manager;

    public SdmDownloadCallback(SdmFileManager manager) {
        this.manager = manager;
    }
}
