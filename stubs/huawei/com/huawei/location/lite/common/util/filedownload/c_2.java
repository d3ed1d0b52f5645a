// Stands in for Huawei Location Kit lite's download check step
// (com.huawei.location.lite.common.util.filedownload, under its shrunken name "c_2").
package com.huawei.location.lite.common.util.filedownload;

public class c_2 {
}
