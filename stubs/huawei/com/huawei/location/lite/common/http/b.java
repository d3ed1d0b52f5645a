// Stands in for Huawei Location Kit lite's HTTP client (com.huawei.location.lite.common.http,
// under its shrunken name "b"), which the app's request chain carries along.
package com.huawei.location.lite.common.http;

public class b {
}
