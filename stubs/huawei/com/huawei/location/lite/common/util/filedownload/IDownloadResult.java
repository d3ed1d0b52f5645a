// Stands in for Huawei Location Kit lite's IDownloadResult
// (com.huawei.location.lite.common.util.filedownload): told a download's failure or its file.
package com.huawei.location.lite.common.util.filedownload;

import java.io.File;

public interface IDownloadResult {
    void onFail(int code, String desc);

    void onSuccess(DownLoadFileBean bean, File file);
}
