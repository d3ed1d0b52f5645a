// Stands in for a class of Google Play services' auth library under its shrunken name "m_2",
// which the app uses as a holder: a kind, a context or path, an owner and a flag.
package com.google.android.gms.internal.auth;

public class m_2 {
    public final int a;
    public final Object b_3;
    public final Object c;
    public final boolean d;

    public m_2(int kind, Object first, Object second, boolean flag) {
        this.a = kind;
        this.b_3 = first;
        this.c = second;
        this.d = flag;
    }
}
