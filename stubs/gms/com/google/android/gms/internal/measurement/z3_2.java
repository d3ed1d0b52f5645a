// Stands in for a class of Google Play services' measurement library under its shrunken name
// "z3_2", which the app uses as a holder of the values its callers read.
package com.google.android.gms.internal.measurement;

public class z3_2 {
    public Object b;
    public Object c;
    public Object d;
    public Object e_2;
    public Object f_2;
    public Object g;
}
