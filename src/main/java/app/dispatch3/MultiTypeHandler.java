package app.dispatch3;

/** The callback of a BLE session: it takes what the watch sends, by type. */
public interface MultiTypeHandler {
}
