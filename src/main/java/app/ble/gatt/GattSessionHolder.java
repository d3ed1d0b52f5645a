/*
 * Pairs a GattSession with a MultiTypeHandler callback; LOCK is a kotlin.Lazy that yields a shared
 * GattSessionHolder.
 */
package app.ble.gatt;

import app.dispatch3.MultiTypeHandler;
import sync.LabeledValue;

/** Holds a session and its callback. */
public final class GattSessionHolder {
    public static final kotlin.Lazy<GattSessionHolder> LOCK = com.bumptech.glide.c_2.k(LabeledValue.SYNCHRONIZED, LazyFactories.SESSION_HOLDER);

    public GattSession session;
    public MultiTypeHandler callback;
}
