package io.ktor.client.plugins.logging

import android.util.Log
import java.lang.ref.WeakReference
import kotlin.reflect.KProperty

/**
 * The app's small holder under a generated name. It keeps one value (b_3) for the code that made
 * it: the property delegate of AppHelper.instance (mode 20), the alert an activity shows (mode 4,
 * with the activity in c), and the plain logger of the HTTP client's log lines.
 */
class i : Logger {
    @JvmField
    var mode: Int = 0

    @JvmField
    var b_3: Any? = null

    /** Made with a mode and nothing held yet. */
    constructor(mode: Int, @Suppress("UNUSED_PARAMETER") flag: Boolean) {
        this.mode = mode
    }

    /** Made for a caller (kept in b_3) with a mode. */
    constructor(target: Any?, mode: Int) {
        this.mode = mode
        this.b_3 = target
    }

    @Suppress("UNCHECKED_CAST")
    operator fun <T> getValue(thisRef: Any?, property: KProperty<*>): T = b_3 as T

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        b_3 = value
    }

    override fun log(message: String) {
        Log.i("HttpClient", message)
    }

    companion object {
        /** The activity that shows the current alert, held weakly. */
        @JvmField
        var c: WeakReference<*>? = null
    }
}
