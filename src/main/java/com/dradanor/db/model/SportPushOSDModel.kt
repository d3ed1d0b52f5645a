/*
 * Defines a Realm-stored record with an ObjectId primary key and two nullable strings, a language
 * and a JSON payload. Every property accessor checks io_realm_kotlin_objectReference. When it is
 * null the object is unmanaged and the Kotlin backing field is used. Otherwise the value goes
 * through realmcJNI get and set calls on the native object. The companion gives Realm the class
 * name, the property map, the primary key and the property list, and creates blank instances.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dradanor.db.model

import io.realm.kotlin.internal.RealmObjectCompanion
import io.realm.kotlin.internal.interop.b0_2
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

open class SportPushOSDModel : vw.i, RealmObjectInternal {
    /**
     * Null until the object becomes managed, and every getter and setter below branches on it, so
     * the same instance changes storage once this is set.
     */
    final override var io_realm_kotlin_objectReference: RealmObjectReference? = null

    // Managed instances read and write through the Realm object reference, unmanaged ones use the backing field
    var _id: BsonObjectId = BsonObjectId()
        get() {
            val reference = io_realm_kotlin_objectReference ?: return field
            val propertyKey = reference.f.b("_id").d
            val value = realm_value_t()
            realmcJNI.realm_get_value(reference.e_2.ptr, propertyKey.a, value.a, value)
            // A native NULL is turned into Kotlin null here, before any decoding.
            val result = if (realmcJNI.realm_value_t_type_get(value.a, value) ==
                io.realm.kotlin.internal.interop.d0_2.RLM_TYPE_NULL.a()
            ) null else value
            val objectId: BsonObjectId? = if (result != null) {
                // An ObjectId is 12 bytes, and each short from the native array is narrowed to a
                // byte and stored at the same index.
                val bytes = ByteArray(12)
                val nativeObjectId = result.d()
                // The native ObjectId bytes arrive as shorts
                val byteValues = realmcJNI.realm_object_id_t_bytes_get(nativeObjectId.a, nativeObjectId)
                byteValues.mapIndexed { index, byteValue -> bytes[index] = byteValue.toByte() }
                BsonObjectId(bytes)
            } else {
                null
            }
            // A stored NULL reaches this point as null, so the !! throws NullPointerException
            // instead of returning.
            return objectId!!
        }
        set(value) {
            val reference = io_realm_kotlin_objectReference
            if (reference == null) {
                field = value
            } else {
                reference.e()
                val metadata = reference.f
                val propertyKey = metadata.b("_id").d
                val primaryKey = metadata.f?.d
                // The property key is compared with the metadata's primary key, and on a match a
                // managed object always throws before any native value is allocated, so only an
                // unmanaged object keeps the plain assignment path.
                if (primaryKey != null && propertyKey == primaryKey) {
                    val primaryKeyProperty = metadata.a(primaryKey)!!
                    throw IllegalArgumentException(
                        "Cannot update primary key property '${reference.a}.${primaryKeyProperty.b}'"
                    )
                }
                val allocator = trackingRealmValueAllocator()
                val objectPointer = reference.e_2.ptr
                val raw: Any = value
                // The branch depends on the runtime type of value; a BsonObjectId is neither a
                // ByteArray nor a b0_2, so it takes the else branch with value.toByteArray().
                val transport = when (raw) {
                    is ByteArray -> allocator.l(raw)
                    is b0_2 -> allocator.C(raw)
                    else -> io.realm.kotlin.internal.interop.j_2.a.d(value.toByteArray())
                }
                // The transport built above is handed to the native write, and the allocator call
                // comes only after it.
                realmcJNI.realm_set_value(objectPointer, propertyKey.a, transport.a, transport, false)
                allocator.r()
            }
        }

    /**
     * Unmanaged instances start with the empty string, not null, and null is also accepted as a
     * value.
     */
    var lang: String? = ""
        get() {
            val reference = io_realm_kotlin_objectReference ?: return field
            val propertyKey = reference.f.b("lang").d
            val value = realm_value_t()
            realmcJNI.realm_get_value(reference.e_2.ptr, propertyKey.a, value.a, value)
            val result = if (realmcJNI.realm_value_t_type_get(value.a, value) ==
                io.realm.kotlin.internal.interop.d0_2.RLM_TYPE_NULL.a()
            ) null else value
            // A native NULL reads back as Kotlin null, and any other value is read as a string.
            return if (result != null) realmcJNI.realm_value_t_string_get(result.a, result) else null
        }
        set(value) {
            val reference = io_realm_kotlin_objectReference
            if (reference == null) {
                field = value
            } else {
                reference.e()
                val metadata = reference.f
                val propertyKey = metadata.b("lang").d
                val primaryKey = metadata.f?.d
                if (primaryKey != null && propertyKey == primaryKey) {
                    val primaryKeyProperty = metadata.a(primaryKey)!!
                    throw IllegalArgumentException(
                        "Cannot update primary key property '${reference.a}.${primaryKeyProperty.b}'"
                    )
                }
                val allocator = trackingRealmValueAllocator()
                val objectPointer = reference.e_2.ptr
                // Null and non-null values take different allocator calls, so null is never passed
                // to the string path.
                val transport = if (value == null) allocator.u() else allocator.B(value)
                realmcJNI.realm_set_value(objectPointer, propertyKey.a, transport.a, transport, false)
                allocator.r()
            }
        }

    /**
     * Follows the same storage rules as lang, and the JSON text is kept as a plain string with no
     * parsing or checks here.
     */
    var osdJson: String? = ""
        get() {
            val reference = io_realm_kotlin_objectReference ?: return field
            val propertyKey = reference.f.b("osdJson").d
            val value = realm_value_t()
            realmcJNI.realm_get_value(reference.e_2.ptr, propertyKey.a, value.a, value)
            val result = if (realmcJNI.realm_value_t_type_get(value.a, value) ==
                io.realm.kotlin.internal.interop.d0_2.RLM_TYPE_NULL.a()
            ) null else value
            return if (result != null) realmcJNI.realm_value_t_string_get(result.a, result) else null
        }
        set(value) {
            val reference = io_realm_kotlin_objectReference
            if (reference == null) {
                field = value
            } else {
                reference.e()
                val metadata = reference.f
                val propertyKey = metadata.b("osdJson").d
                val primaryKey = metadata.f?.d
                if (primaryKey != null && propertyKey == primaryKey) {
                    val primaryKeyProperty = metadata.a(primaryKey)!!
                    throw IllegalArgumentException(
                        "Cannot update primary key property '${reference.a}.${primaryKeyProperty.b}'"
                    )
                }
                val allocator = trackingRealmValueAllocator()
                val objectPointer = reference.e_2.ptr
                val transport = if (value == null) allocator.u() else allocator.B(value)
                realmcJNI.realm_set_value(objectPointer, propertyKey.a, transport.a, transport, false)
                allocator.r()
            }
        }

    // Realm schema and reflection metadata for this model
    companion object : RealmObjectCompanion {
        @JvmField
        val kClass = SportPushOSDModel::class

        @JvmField
        val FILE: String = "SportPushOSDModel"

        /**
         * Maps each stored property name to its Kotlin type and accessor. The keys must stay equal
         * to the names the accessors look up and the names in the property list built in b().
         */
        @JvmField
        val fields = mapOf(
            "_id" to (BsonObjectId::class to SportPushOSDModel::_id),
            "lang" to (String::class to SportPushOSDModel::lang),
            "osdJson" to (String::class to SportPushOSDModel::osdJson)
        )

        /**
         * Names _id as the primary key, which is also the name passed with FILE when the class
         * entry is built.
         */
        @JvmField
        val primaryKey = SportPushOSDModel::_id

        @JvmField
        val classKind = RealmClassKind.STANDARD

        override fun a(): RealmClassKind = classKind
        /**
         * Builds the schema from one class entry made with FILE and "_id" and one entry per
         * property, in the same order as fields.
         */
        override fun b(): ow.d {
            val sport = s_2.c()

            val objectReference = io.realm.kotlin.internal.interop.b(FILE, "_id", 3L, 0L, sport, 0)

            val properties = listOf(
                tg.g.c(
                    "_id",
                    p_2.RLM_PROPERTY_TYPE_OBJECT_ID,
                    io.realm.kotlin.internal.interop.e.RLM_COLLECTION_TYPE_NONE,
                    null,
                    false,
                    true
                ),
                tg.g.c(
                    "lang",
                    p_2.RLM_PROPERTY_TYPE_STRING,
                    io.realm.kotlin.internal.interop.e.RLM_COLLECTION_TYPE_NONE,
                    null,
                    true,
                    false
                ),
                tg.g.c(
                    "osdJson",
                    p_2.RLM_PROPERTY_TYPE_STRING,
                    io.realm.kotlin.internal.interop.e.RLM_COLLECTION_TYPE_NONE,
                    null,
                    true,
                    false
                ),
            )

            return ow.d(objectReference, properties)
        }
        override fun c(): String = FILE
        override fun d() = kClass
        override fun e() = fields
        /**
         * Returns a fresh unmanaged instance, with a new ObjectId, empty strings and a null object
         * reference.
         */
        override fun f(): Any {
            return SportPushOSDModel()
        }
        override fun g() = primaryKey
    }

    /**
     * Returns true at once for the same instance and false for any other runtime class. Otherwise
     * the result rests on the helper calls applied to both objects.
     */
    final override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (javaClass != other?.javaClass) {
            false
        } else {
            val otherAsObject = other as vw.b
            p6.d.m(otherAsObject) && p6.d.n(this) == p6.d.n(otherAsObject) &&
                ah.c_2.g(this) == ah.c_2.g(otherAsObject)
        }
    }

    /**
     * Final like equals, and delegated to a helper, so subclasses cannot split the two.
     */
    final override fun hashCode(): Int {
        return m1_2.e(this)
    }

    final override fun toString(): String {
        // Reads through the getters, so a managed object shows its stored values, and a stored
        // NULL _id throws here as well.
        return "SportPushOSDModel(_id=${_id}, lang=$lang, osdJson=$osdJson)"
    }
}
