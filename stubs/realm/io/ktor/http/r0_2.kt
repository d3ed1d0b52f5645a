// Stand-in for Realm Kotlin's native value allocator (MemTrackingAllocator), under the generated
// name io.ktor.http.r0_2 that the compiled models and RealmUtils use: it wraps model values in
// realm_value_t; r() frees them.
package io.ktor.http

import io.realm.kotlin.internal.interop.b0_2
import io.realm.kotlin.internal.interop.realm_object_id_t
import io.realm.kotlin.internal.interop.realm_value_t

class r0_2(private val scope: Int = 0) {
    fun t(value: Any?): realm_value_t = realm_value_t(value)
    fun B(value: String?): realm_value_t = realm_value_t(value)
    fun e(value: Boolean?): realm_value_t = realm_value_t(value)
    fun p(value: Double?): realm_value_t = realm_value_t(value)
    fun l(value: ByteArray?): realm_value_t = realm_value_t(value)
    fun C(value: b0_2): realm_value_t = realm_value_t(realm_object_id_t(value.bytes))
    fun u(): realm_value_t = realm_value_t(null)

    /** A link to a managed object (null for none). */
    fun y(reference: io.realm.kotlin.internal.RealmObjectReference?): realm_value_t =
        realm_value_t(reference?.let { io.realm.kotlin.internal.interop.realm_link_t(it.f.b, it.e_2.ptr) })
    fun r() {}

    /** The connection controller a client task holds under this name (ktor's use of r0_2). */
    @JvmField var b_3: Any? = null

    /** Analytics' engagement tracker under this name: told the app came to the foreground; keeps nothing. */
    fun G(time: Long, force: Boolean) {}
}
