// Stand-in for Realm Kotlin's schema Mediator: the companion (class name) of a model class.
package io.realm.kotlin.internal

import io.realm.kotlin.internal.interop.NativeQueries
import io.realm.kotlin.internal.store.Models
import kotlin.reflect.KClass

open class Mediator {
    /** The companion of a model class; the class gets its class key. */
    fun companionOf(clazz: KClass<*>): ModelCompanion {
        NativeQueries.classKey(clazz.java)
        return ModelCompanion(Models.companion(clazz.java)?.c() ?: Models.className(clazz.java))
    }

    class ModelCompanion(private val name: String) {
        fun className(): String = name
    }
}
