// Stands in for Huawei Location Kit lite's download settings
// (com.huawei.location.lite.common.util.filedownload, under its shrunken name "e"): where files
// are fetched from.
package com.huawei.location.lite.common.util.filedownload;

public class e {
    public String a;
}
