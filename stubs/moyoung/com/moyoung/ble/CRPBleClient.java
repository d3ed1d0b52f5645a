// Stand-in for the ring SDK com.moyoung.ble, no registry serves it (com.moyoung.ble.CRPBleClient).
package com.moyoung.ble;

import android.content.Context;

/** The ring's client: holds the context; the ring's data reaches the app through the listeners. */
public class CRPBleClient {
    public final Context context;

    private CRPBleClient(Context context) {
        this.context = context;
    }

    public static CRPBleClient create(Context context) {
        return new CRPBleClient(context);
    }

    /** Connects the ring at the address (it is in reach: the link comes up at once). */
    public com.moyoung.ble.conn.CRPBleConnection connect(String address) {
        return new com.moyoung.ble.conn.CRPBleConnection();
    }
}
