// Stands in for a class of Google Maps (com.google.android.gms.internal.maps, under its shrunken
// name "h") whose one static int the tile-overlay creator reads and does not use.
package com.google.android.gms.internal.maps;

public final class h {
    public static int b;

    private h() {
    }
}
