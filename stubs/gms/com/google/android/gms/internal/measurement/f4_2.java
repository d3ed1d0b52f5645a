// Stands in for a class of Google Play services' measurement library under its shrunken name
// "f4_2", which the app uses as a plain holder: a flag, an owner and a queue or list.
package com.google.android.gms.internal.measurement;

public final class f4_2 {
    public boolean a;
    public Object b_3;
    public Object c;
}
