// Stands in for Huawei Location Kit lite's DownloadUrlReqTask
// (com.huawei.location.lite.common.util.filedownload): the download chain's first step, which asks
// for the file's URL.
package com.huawei.location.lite.common.util.filedownload;

public class DownloadUrlReqTask {
}
