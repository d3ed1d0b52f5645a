/*
 * Gives a Kotlin mutable property reference for activity_num on GoogleDirveSynModel, shared
 * through the static INSTANCE. get returns the field. set turns any Number into an Int. With no
 * object reference, set keeps the Int in activityNumValue. Otherwise set refuses a write to the
 * primary key and writes the value as a Long through the native realm_set_value call on the
 * object's pointer and the property key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.db.properties

import androidx.constraintlayout.core.a_2
import com.dradanor.db.model.GoogleDirveSynModel
import io.realm.kotlin.internal.interop.e0_2
import io.realm.kotlin.internal.interop.o_2
import io.realm.kotlin.internal.interop.realmcJNI
import kotlin.jvm.internal.MutablePropertyReference1Impl
import realmmemory.Allocators
import realmpolicy.UpdatePolicy

//activity_num
class ActivityNumProperty(owner: Class<*>, name: String, signature: String) : MutablePropertyReference1Impl(owner, name, signature, 0) {

    override fun get(receiver: Any?): Any? {
        return (receiver as GoogleDirveSynModel).activity_num
    }

    override fun set(receiver: Any?, value: Any?) {
        val model = receiver as GoogleDirveSynModel
        // Any Number is accepted and narrowed: 2.9 becomes 2, and 3000000000L wraps to
        // -1294967296. A null or non-Number value throws before anything is written.
        val intValue = (value as Number).toInt()
        val realmRef = model.objectReference
        if (realmRef == null) {
            model.activityNumValue = intValue
        } else {
            // The stored form is a Long, so 42 is written as 42L.
            val newValue: Any? = intValue.toLong()
            realmRef.e()
            val metadata = realmRef.f
            val property = metadata.propertyByName("activity_num")
            val primaryKeyProperty = metadata.primaryKeyProperty
            // primaryKey stays null when the metadata has no primary key property, and then the
            // primary key check below is skipped.
            val primaryKey = if (primaryKeyProperty != null) o_2(primaryKeyProperty.key) else null
            val key = property.key
            // The primary key of a managed object cannot be changed
            if (primaryKey != null && o_2.a(key, primaryKey)) {
                // The !! throws NullPointerException if no property is found for the primary key's
                // own key.
                val primaryKeyMetadata = metadata.propertyByKey(primaryKey.a)!!
                val builder = StringBuilder("Cannot update primary key property '").append(realmRef.a)
                    .append('.')
                val message = a_2.f('\'', primaryKeyMetadata.name, builder)
                throw IllegalArgumentException(message)
            }
            val updatePolicy = UpdatePolicy.ERROR
            val allocator = Allocators.newAllocator()
            // The finally block makes allocator.r() run whether or not the native write throws.
            try {
            val objectPointer = realmRef.e_2
            if (newValue is ByteArray) {
                val realmValue = allocator.l(newValue)
                val pointer = objectPointer.ptr
                // static read of e0_2, kept for its class initialisation
                val interopFlag = e0_2.a
                realmcJNI.realm_set_value(pointer, key, realmValue.a, realmValue, false)
            } else {
                val realmValue = allocator.t(newValue)
                val pointer = objectPointer.ptr
                // static read of e0_2, kept for its class initialisation
                val interopFlag = e0_2.a
                realmcJNI.realm_set_value(pointer, key, realmValue.a, realmValue, false)
            }
            } finally {
                allocator.r()
            }
        }
    }

    companion object {
        @JvmField
        val INSTANCE = ActivityNumProperty(GoogleDirveSynModel::class.java, "activity_num", "getActivity_num()I")
    }
}
