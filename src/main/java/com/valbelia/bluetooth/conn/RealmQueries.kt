package com.valbelia.bluetooth.conn

import io.realm.kotlin.TypedRealm
import kotlin.reflect.KClass

/**
 * The name under which the app calls ConnHelper's first-match query over an argument array.
 */
object RealmQueries {
    @JvmStatic
    fun findFirst(args: Array<Any?>, size: Int, realm: TypedRealm, klass: KClass<*>, query: String): Any? =
        ConnHelper.invokeRealmArray(args, size, realm, klass, query)
}
