// Stands in for Google Play services' measurement event (com.google.android.gms.internal.measurement,
// under its shrunken name "b"): an event name, its time and its parameters, cloneable.
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;

public final class b implements Cloneable {
    public final String a;
    public final long b;
    public final Map<String, Object> c;

    public b(String name, long timestamp, Map<String, Object> params) {
        this.a = name;
        this.b = timestamp;
        this.c = params == null ? new HashMap<>() : new HashMap<>(params);
    }

    @Override
    public b clone() {
        return new b(a, b, c);
    }
}
