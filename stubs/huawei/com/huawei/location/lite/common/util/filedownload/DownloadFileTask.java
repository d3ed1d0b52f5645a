// Stands in for Huawei Location Kit lite's DownloadFileTask
// (com.huawei.location.lite.common.util.filedownload): the download chain's step that fetches the
// file, asking iDownloadSupport whether a file may be downloaded.
package com.huawei.location.lite.common.util.filedownload;

public class DownloadFileTask {
    public IDownloadSupport iDownloadSupport;
}
