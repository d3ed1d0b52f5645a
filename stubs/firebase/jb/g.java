// Stands in for Firebase Performance's network-metric logging (com.google.firebase.perf, shrunken
// to jb.g): c logs the builder's metric, which the stand-in keeps nowhere.
package jb;

public final class g {
    private g() {
    }

    public static void c(hb.d builder) {
    }
}
