// Stands in for Huawei Location Kit lite's DownLoadFileBean
// (com.huawei.location.lite.common.util.filedownload): what a finished download describes.
package com.huawei.location.lite.common.util.filedownload;

public class DownLoadFileBean {
    private String fileName;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
