/*
 * Defines a Realm object that stores a resting heart rate record: the rate, a time, a week number,
 * an ObjectId primary key, a mac string and an isHistory flag. Each property accessor checks
 * io_realm_kotlin_objectReference. While it is null, the value lives in the Kotlin backing field.
 * Once it is set, reads go through get, which fetches a native realm_value_t, and writes go
 * through set, which calls realm_set_value. The companion object gives the class name, the
 * property map, the primary key and the schema, with "_id" as the primary key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dradanor.db.model

import io.ktor.http.r0_2
import io.realm.kotlin.internal.RealmObjectCompanion
import io.realm.kotlin.internal.interop.p_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.s_2
import io.realm.kotlin.internal.m1_2
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import org.mongodb.kbson.BsonObjectId
import io.realm.kotlin.schema.RealmClassKind
import io.realm.kotlin.internal.interop.trackingRealmValueAllocator

open class RestingHrModel : vw.i, RealmObjectInternal {
    var restingHr: Int = 0
        get() {
            // An unmanaged object has no reference, so it returns the backing field. A managed
            // object reads the stored native value instead.
            val reference = io_realm_kotlin_objectReference ?: return field
            val value = get(reference, "restingHr")
            val longValue = value?.let { realmcJNI.realm_value_t_integer_get(it.a, it) }
            // A stored NULL makes get return null, so the !! throws NullPointerException. The
            // native integer is 64-bit, and toInt keeps only its low 32 bits.
            return longValue!!.toInt()
        }
        set(value) {
            // The backing field is written only while the object is unmanaged. After that, the
            // value goes to the native object and the field is left unchanged.
            val reference = io_realm_kotlin_objectReference
            if (reference == null) {
                field = value
            } else {
                set(reference, "restingHr") { scope -> scope.t(value.toLong()) }
            }
        }

    var time: Long = 0
        get() {
            val reference = io_realm_kotlin_objectReference ?: return field
            val value = get(reference, "time")
            val longValue = value?.let { realmcJNI.realm_value_t_integer_get(it.a, it) }
            // The time value is read and written as a Long with no unit conversion.
            return longValue!!
        }
        set(value) {
            val reference = io_realm_kotlin_objectReference
            if (reference == null) {
                field = value
            } else {
                set(reference, "time") { scope -> scope.t(value) }
            }
        }

    var week: Int = 0
        get() {
            val reference = io_realm_kotlin_objectReference ?: return field
            val value = get(reference, "week")
            val longValue = value?.let { realmcJNI.realm_value_t_integer_get(it.a, it) }
            return longValue!!.toInt()
        }
        set(value) {
            val reference = io_realm_kotlin_objectReference
            if (reference == null) {
                field = value
            } else {
                set(reference, "week") { scope -> scope.t(value.toLong()) }
            }
        }

    var objectId: BsonObjectId = BsonObjectId.a()
        get() {
            val reference = io_realm_kotlin_objectReference ?: return field
            val value = get(reference, "_id")
            val objectIdValue = if (value != null) {
                // An ObjectId is 12 bytes. Each element returned by the native getter is narrowed
                // with toByte, so an element of 255 becomes the byte -1.
                val bytes = ByteArray(12)
                val nativeId = value.d()
                val shorts = realmcJNI.realm_object_id_t_bytes_get(nativeId.a, nativeId)
                shorts.forEachIndexed { index, part -> bytes[index] = part.toByte() }
                BsonObjectId.c(bytes)
            } else {
                null
            }
            return objectIdValue!!
        }
        set(value) {
            val reference = io_realm_kotlin_objectReference
            if (reference == null) {
                field = value
            } else {
                set(reference, "_id") { io.realm.kotlin.internal.interop.j_2.a.d(value.c()) }
            }
        }

    var mac: String = ""
        get() {
            val reference = io_realm_kotlin_objectReference ?: return field
            val value = get(reference, "mac")
            val stringValue = value?.let { realmcJNI.realm_value_t_string_get(it.a, it) }
            return stringValue!!
        }
        set(value) {
            val reference = io_realm_kotlin_objectReference
            if (reference == null) {
                field = value
            } else {
                set(reference, "mac") { scope -> scope.B(value) }
            }
        }

    @set:JvmName("setIsHistory")
    var isHistory: Boolean = false
        get() {
            val reference = io_realm_kotlin_objectReference ?: return field
            val value = get(reference, "isHistory")
            // The flag is read with the native boolean getter. A NULL stored value fails at the !!
            // below, as with the other properties.
            val booleanValue = value?.let { realmcJNI.realm_value_t__boolean_get(it.a, it) }
            return booleanValue!!
        }
        set(value) {
            val reference = io_realm_kotlin_objectReference
            if (reference == null) {
                field = value
            } else {
                set(reference, "isHistory") { scope -> scope.e(value) }
            }
        }

    /**
     * This is null until the object becomes managed, and every accessor above branches on it.
     */
    final override var io_realm_kotlin_objectReference: RealmObjectReference? = null

    // Reads a property of the managed object; null when the stored value is NULL.
    private fun get(reference: RealmObjectReference, propertyName: String): realm_value_t? {
        // The property is looked up by its schema name, so callers pass "_id" rather than
        // "objectId".
        val property = reference.f.b(propertyName)
        val value = realm_value_t()
        realmcJNI.realm_get_value(reference.e_2.ptr, property.d.a, value.a, value)
        // Only the value's type tag is compared with the NULL type. The payload is not checked.
        val isNull = realmcJNI.realm_value_t_type_get(value.a, value) ==
            io.realm.kotlin.internal.interop.d0_2.RLM_TYPE_NULL.a()
        return if (isNull) null else value
    }

    // Writes a property of the managed object, refusing to change the primary key.
    private inline fun set(reference: RealmObjectReference, propertyName: String, transport: (r0_2) -> realm_value_t) {
        reference.e()
        val metadata = reference.f
        val key = metadata.b(propertyName).d
        val primaryKey = metadata.f?.d
        // The property key is compared with the primary key from the class metadata. If they
        // match, the method throws IllegalArgumentException before any native value is built.
        if (primaryKey != null && key == primaryKey) {
            val primaryKeyProperty = metadata.a(primaryKey)!!
            throw IllegalArgumentException(
                "Cannot update primary key property '${reference.a}.${primaryKeyProperty.b}'"
            )
        }
        // The transport lambda builds its native value inside this allocator scope. r() on the
        // scope is called only after realm_set_value has used that value.
        val scope = trackingRealmValueAllocator()
        val realmValue = transport(scope)
        realmcJNI.realm_set_value(reference.e_2.ptr, key.a, realmValue.a, realmValue, false)
        scope.r()
    }

    final override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Null, or an object of a different runtime class, falls through to false. Otherwise the
        // result depends on the helper checks on both objects.
        if (other != null && javaClass == other.javaClass) {
            val otherObject = other as vw.b
            if (p6.d.m(otherObject) && p6.d.n(this) == p6.d.n(otherObject)) {
                return ah.c_2.g(this) == ah.c_2.g(otherObject)
            }
        }
        return false
    }

    final override fun hashCode(): Int = m1_2.e(this)

    /**
     * This reads every property through its getter. On a managed object, a NULL stored value
     * throws from one of the !! assertions instead of printing.
     */
    final override fun toString(): String =
        "RestingHrModel(_id=$objectId, mac='$mac', restingHr=$restingHr, isHistory=$isHistory, time=$time, week=$week)"

    companion object : RealmObjectCompanion {
        private val kClass = RestingHrModel::class

        private val className = "RestingHrModel"

        /**
         * The map is keyed by schema name, so "_id" maps to the Kotlin property objectId. The
         * other keys match their property names.
         */
        private val fields: Any = mapOf(
            "_id" to (BsonObjectId::class to RestingHrModel::objectId),
            "mac" to (String::class to RestingHrModel::mac),
            "restingHr" to (Int::class to RestingHrModel::restingHr),
            "isHistory" to (Boolean::class to RestingHrModel::isHistory),
            "time" to (Long::class to RestingHrModel::time),
            "week" to (Int::class to RestingHrModel::week),
        )

        /**
         * The primary key is objectId, which is the "_id" entry in the map above and in the
         * schema.
         */
        private val primaryKey = RestingHrModel::objectId

        private val classKind = RealmClassKind.STANDARD

        override fun a() = classKind

        override fun b(): ow.d {
            // The primary key is declared here as "_id", which is the name get and set use to
            // reach it.
            val classInfo = io.realm.kotlin.internal.interop.b("RestingHrModel", "_id", 6L, 0L, s_2.c(), 0)
            val noCollection = io.realm.kotlin.internal.interop.e.RLM_COLLECTION_TYPE_NONE
            // Each property has no collection type. The last boolean argument is true only for
            // "_id", which matches the primary key named in classInfo.
            val properties = listOf(
                tg.g.c("_id", p_2.RLM_PROPERTY_TYPE_OBJECT_ID, noCollection, null, false, true),
                tg.g.c("mac", p_2.RLM_PROPERTY_TYPE_STRING, noCollection, null, false, false),
                tg.g.c("restingHr", p_2.RLM_PROPERTY_TYPE_INT, noCollection, null, false, false),
                tg.g.c("isHistory", p_2.RLM_PROPERTY_TYPE_BOOL, noCollection, null, false, false),
                tg.g.c("time", p_2.RLM_PROPERTY_TYPE_INT, noCollection, null, false, false),
                tg.g.c("week", p_2.RLM_PROPERTY_TYPE_INT, noCollection, null, false, false),
            )
            return ow.d(classInfo, properties)
        }

        override fun c() = className

        override fun d() = kClass

        override fun e(): Map<*, *> = fields as Map<*, *>

        /**
         * The new instance has a null reference, so its properties start at the backing field
         * defaults until it becomes managed.
         */
        override fun f(): Any = RestingHrModel()

        override fun g() = primaryKey
    }
}
