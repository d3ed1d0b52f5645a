/*
 * Gives a mutable property reference for ZdDialCustomModel.mac, a non-null string. get returns the
 * field. With no object reference, set keeps the value in macValue. Otherwise set refuses a write
 * to the primary key, converts the string with allocator.B and writes it through the native
 * realm_set_value call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.db.properties

import androidx.constraintlayout.core.a_2
import com.dradanor.db.model.ZdDialCustomModel
import io.realm.kotlin.internal.interop.e0_2
import io.realm.kotlin.internal.interop.o_2
import io.realm.kotlin.internal.interop.realmcJNI
import kotlin.jvm.internal.MutablePropertyReference1Impl
import realmmemory.Allocators
import realmpolicy.UpdatePolicy

//mac
class MacProperty(owner: Class<*>, name: String, signature: String) : MutablePropertyReference1Impl(owner, name, signature, 0) {

    override fun get(receiver: Any?): Any? {
        return (receiver as ZdDialCustomModel).mac
    }

    override fun set(receiver: Any?, value: Any?) {
        val model = receiver as ZdDialCustomModel
        // A null value throws here, before the object reference is read and before anything is
        // written.
        val newValue = value as String
        val realmRef = model.objectReference
        if (realmRef == null) {
            model.macValue = newValue
        } else {
            realmRef.e()
            val metadata = realmRef.f
            val property = metadata.propertyByName("mac")
            val primaryKeyProperty = metadata.primaryKeyProperty
            // primaryKey stays null when the metadata has no primary key property, which skips the
            // check below.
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
            // Every value reaching this line is a non-null String, so there is no null branch as
            // in the nullable string setter.
            val realmValue = allocator.B(newValue)
            val pointer = realmRef.e_2.ptr
            // static read of e0_2, kept for its class initialisation
            val interopFlag = e0_2.a
            realmcJNI.realm_set_value(pointer, key, realmValue.a, realmValue, false)
            // allocator.r() follows the native write.
            allocator.r()
        }
    }

    companion object {
        @JvmField
        val INSTANCE = MacProperty(ZdDialCustomModel::class.java, "mac", "getMac()Ljava/lang/String;")
    }
}
