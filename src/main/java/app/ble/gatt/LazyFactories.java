package app.ble.gatt;

import kotlin.jvm.functions.Function0;

/** The makers of the BLE session objects that are made once, on first use. */
final class LazyFactories {
    static final Function0<GattSession> SESSION = GattSession::new;
    static final Function0<GattSessionHolder> SESSION_HOLDER = GattSessionHolder::new;

    private LazyFactories() {
    }
}
