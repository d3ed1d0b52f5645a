// Stands in for an HMS task continuation step under its generated name x1_2: which continuation (a:
// 0 continueWith, else continueWithTask) and its two arguments (b, c).
package com.huawei.hms.locationSdk;

public class x1_2 {
    public final int a;
    public final Object b;
    public final Object c;

    public x1_2(int a, Object b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
