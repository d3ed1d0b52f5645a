package ble

import android.content.Context

/** The one GATT manager of the app, which keeps the app's context. */
class GattManager private constructor() {
    var context: Context? = null

    companion object {
        @JvmField
        val instance = GattManager()
    }
}
