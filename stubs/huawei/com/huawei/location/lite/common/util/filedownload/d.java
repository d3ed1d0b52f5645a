// Stands in for Huawei Location Kit lite's download listener
// (com.huawei.location.lite.common.util.filedownload, under its shrunken name "d").
package com.huawei.location.lite.common.util.filedownload;

import java.io.File;

public interface d {
    void onFail(int code, String desc);

    void onSuccess(DownLoadFileBean bean, File file);
}
