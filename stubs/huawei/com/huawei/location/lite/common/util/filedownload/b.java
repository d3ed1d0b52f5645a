// Stands in for Huawei Location Kit lite's download step
// (com.huawei.location.lite.common.util.filedownload, under its shrunken name "b"), which fetches
// the file with the settings in d.
package com.huawei.location.lite.common.util.filedownload;

public class b {
    public e d;
}
