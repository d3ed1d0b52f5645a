package bluetooth

/** A Bluetooth session made by the service factory; the callback told of its events, if any. */
class BluetoothSession {
    @JvmField
    var callback: Any? = null
}
