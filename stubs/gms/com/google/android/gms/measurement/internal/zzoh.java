// Stands in for Google Play services' measurement trigger URI record
// (com.google.android.gms.measurement.internal.zzoh): the URI, its time and its source.
package com.google.android.gms.measurement.internal;

public final class zzoh {
    public final String a;
    public final long b;
    public final int c;

    public zzoh(String uri, long timestamp, int source) {
        this.a = uri;
        this.b = timestamp;
        this.c = source;
    }
}
