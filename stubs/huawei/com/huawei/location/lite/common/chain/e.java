// Stands in for Huawei Location Kit lite's chain settings (com.huawei.location.lite.common.chain,
// under its shrunken name "e"): the bundle, the callback, the timeout in ms, a flag and the id.
package com.huawei.location.lite.common.chain;

public class e {
    public a_2 a;
    public d c;
    public int d;
    public boolean e;
    public String f;
}
