// Stand-in for Realm Kotlin's object state checks (isValid, isManaged) under the names that plain
// models call.
package realmstate

import io.realm.kotlin.internal.store.ObjectStore

fun isValidObject(obj: Any?): Boolean = p6.d.m(obj)

fun isManagedObject(obj: Any?): Boolean = p6.d.n(obj) || (obj != null && ObjectStore.managesAnywhere(obj))
