// Stands in for Huawei Location Kit's Sdm (com.huawei.location.sdm), the native positioning engine
// handle; there is no engine here.
package com.huawei.location.sdm;

public class Sdm {
}
