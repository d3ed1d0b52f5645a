/*
 * Exposes one integer, value, through several interfaces. As a read-only delegate it indexes the
 * owner's items. As a version source it reports value or 0. It can also pass value to a receiver
 * or wrap it in q5_2. The type field never changes any result.
 */
package app.delegate

import android.content.Context

import consumers.ValueConsumer

import kotlin.properties.ReadOnlyProperty

import io.reactivex.internal.operators.observable.h5
import io.reactivex.internal.operators.observable.l5_2
import io.reactivex.internal.operators.observable.q5_2

import receivers.IntReceiver

import kotlin.reflect.KProperty

import sources.IndexedSource

import versions.VersionSource

class DelegateSource(@JvmField val type: Int) : h5, VersionSource,
    ReadOnlyProperty<Any?, Any?>, ValueConsumer<Any?> {
    @JvmField
    var value = 0

    constructor(value: Int, type: Int) : this(type) {
        this.value = value
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        // The delegate works only on an IndexedSource owner; any other thisRef fails this cast.
        val source = thisRef as IndexedSource
        return source.items.get(value)
    }

    override fun version(context: Context, name: String?): Int {
        return value
    }

    override fun version(context: Context, varietyName: String?, absSpec: Boolean): Int {
        return 0
    }

    override fun call(): l5_2 {
        return q5_2(value)
    }

    override fun accept(t: Any?) {
        (t as IntReceiver).apply(value)
    }

    fun currentValue(): Int {
        // Every branch returns value, so type 6, 7 or anything else gives the same result.
        return when (type) {
            6 -> value
            7 -> value
            else -> value
        }
    }
}
