// Stands in for Huawei Location Kit lite's IDownloadSupport
// (com.huawei.location.lite.common.util.filedownload): says whether a file may be downloaded.
package com.huawei.location.lite.common.util.filedownload;

public interface IDownloadSupport {
    boolean isSupportDownloadFile(DownLoadFileBean bean);
}
