package app.bridge

/**
 * The listener that ActivityEventCallbacks is built with (OtherInitializer makes kind 15); the
 * initializer hangs its main-thread callback on it.
 */
class ClickListener2(val kind: Int) {
    var callback: Any? = null
}
