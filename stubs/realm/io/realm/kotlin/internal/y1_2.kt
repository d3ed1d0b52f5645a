// Stand-in for Realm Kotlin's set operator (the engine behind a managed RealmSet) under its
// generated name y1_2: the members app/utils/AppUtils.kt calls. a() is the native set pointer, c()
// the realm the set lives in, f()/e() its modification count; l adds one element and r a collection
// of them (objects copied into the realm under the update policy, cache holding the copies made).
package io.realm.kotlin.internal

import io.realm.kotlin.internal.interop.NativePointer

interface y1_2 {
    fun a(): NativePointer<*>

    fun c(): RealmReference

    /** Sets the modification count. */
    fun e(count: Int)

    /** The modification count. */
    fun f(): Int

    /** Adds [element]; true when the set changed. */
    fun l(element: Any?, updatePolicy: hw.d, cache: Map<Any?, Any?>): Boolean

    /** Adds every element of [elements]; true when the set changed. */
    fun r(elements: collection.AutoCheckCoroutine, updatePolicy: hw.d, cache: Map<Any?, Any?>): Boolean

    /** Removes [element]; true when the set held it. */
    fun remove(element: Any?): Boolean
}
