// Stands in for Huawei Location Kit lite's HTTP call (com.huawei.location.lite.common.http, under
// its shrunken name "d"), which the app's request chain carries along.
package com.huawei.location.lite.common.http;

public class d {
}
