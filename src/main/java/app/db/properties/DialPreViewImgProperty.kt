/*
 * Gives a mutable property reference for ZdDialEntityModel.dialPreViewImg, a nullable string. get
 * returns the field. With no object reference, set stores the value in dialPreViewImgValue.
 * Otherwise set refuses a write to the primary key, converts the value with the allocator and
 * writes it through the native realm_set_value call on the object's pointer and the property key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.db.properties

import androidx.constraintlayout.core.a_2
import com.dradanor.db.model.ZdDialEntityModel
import io.realm.kotlin.internal.interop.e0_2
import io.realm.kotlin.internal.interop.o_2
import io.realm.kotlin.internal.interop.realmcJNI
import kotlin.jvm.internal.MutablePropertyReference1Impl
import realmmemory.Allocators
import realmpolicy.UpdatePolicy

class DialPreViewImgProperty(owner: Class<*>, name: String, signature: String) : MutablePropertyReference1Impl(owner, name, signature, 0) {

    override fun get(receiver: Any?): Any? {
        return (receiver as ZdDialEntityModel).dialPreViewImg
    }

    override fun set(receiver: Any?, value: Any?) {
        val model = receiver as ZdDialEntityModel
        // Unlike the non-null string setters, this cast lets null through; any non-String value
        // still throws.
        val newValue = value as String?
        val realmRef = model.objectReference
        if (realmRef == null) {
            model.dialPreViewImgValue = newValue
        } else {
            realmRef.e()
            val metadata = realmRef.f
            val property = metadata.propertyByName("dialPreViewImg")
            val primaryKeyProperty = metadata.primaryKeyProperty
            // primaryKey stays null when the class metadata has no primary key property, and then
            // no primary key check is made.
            val primaryKey = if (primaryKeyProperty != null) o_2(primaryKeyProperty.key) else null
            val key = property.key
            // The primary key of a managed object cannot be changed
            if (primaryKey != null && o_2.a(key, primaryKey)) {
                // The !! throws NullPointerException if no property matches the primary key's own
                // key.
                val primaryKeyMetadata = metadata.propertyByKey(primaryKey.a)!!
                val builder = StringBuilder("Cannot update primary key property '").append(realmRef.a)
                    .append('.')
                val message = a_2.f('\'', primaryKeyMetadata.name, builder)
                throw IllegalArgumentException(message)
            }
            val updatePolicy = UpdatePolicy.ERROR
            val allocator = Allocators.newAllocator()
            val objectPointer = realmRef.e_2
            // A null value takes the u() branch and a string the B() branch; both end in the same
            // realm_set_value call.
            if (newValue == null) {
                val realmValue = allocator.u()
                val pointer = objectPointer.ptr
                // static read of e0_2, kept for its class initialisation
                val interopFlag = e0_2.a
                realmcJNI.realm_set_value(pointer, key, realmValue.a, realmValue, false)
            } else {
                val realmValue = allocator.B(newValue)
                val pointer = objectPointer.ptr
                // static read of e0_2, kept for its class initialisation
                val interopFlag = e0_2.a
                realmcJNI.realm_set_value(pointer, key, realmValue.a, realmValue, false)
            }
            // allocator.r() runs once either branch has written.
            allocator.r()
        }
    }

    companion object {
        @JvmField
        val INSTANCE = DialPreViewImgProperty(ZdDialEntityModel::class.java, "dialPreViewImg",
            "getDialPreViewImg()Ljava/lang/String;")
    }
}
