// Stands in for Google Play services' location listener transport (com.google.android.gms.internal.location,
// under its shrunken name "h"): the binder the service calls back through, holding the listener slot
// (b_3).
package com.google.android.gms.internal.location;

import android.os.Binder;

import callbacks.ListenerSlot;

public class h extends Binder {
    public final ListenerSlot b_3;

    public h(ListenerSlot slot) {
        this.b_3 = slot;
    }
}
