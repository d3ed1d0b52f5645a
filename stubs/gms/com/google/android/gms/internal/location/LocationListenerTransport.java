// Stands in for Google Play services' location listener transport
// (com.google.android.gms.internal.location): the binder the service calls back through, holding
// the listener slot.
package com.google.android.gms.internal.location;

import android.os.Binder;

import callbacks.ListenerSlot;

public class LocationListenerTransport extends Binder {
    public final ListenerSlot slot;

    public LocationListenerTransport(ListenerSlot slot) {
        this.slot = slot;
    }
}
