package com.dradanor.orunningplus.function.childAward

import com.valbelia.bluetooth.conn.ConnHelper
import io.realm.kotlin.internal.h2_2
import kotlin.reflect.KClass

/** The first object of a class that a query (with its arguments) matches in a write, or null. */
object RealmLookup {
    @JvmStatic
    fun findFirst(realm: h2_2, klass: KClass<*>, query: String, vararg args: Any?): Any? =
        ConnHelper.invokeRealmObject(realm, klass, query, arrayOf(*args))
}
