/*
 * Maps a heart-rate record onto a Realm table named "HeartRateModel" with six fields: a
 * BsonObjectId primary key "_id", a string "mac", the integers "hrValue", "time" and "week", and
 * the boolean "isHistory". While io_realm_kotlin_objectReference is null, each Kotlin property
 * reads and writes its own backing field. Once a reference is present, every get and set goes to
 * the native object through realmcJNI, with the property key taken from the Realm field name on
 * each call. Setters on a managed object run the primary-key guard first, then build a transport
 * value with a fresh allocator, write it, and call the allocator's r(). The companion supplies the
 * schema, the field map, the class name and new unmanaged instances.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dradanor.db.model

import io.ktor.http.r0_2
import io.realm.kotlin.internal.RealmObjectCompanion
import io.realm.kotlin.internal.interop.b0_2
import io.realm.kotlin.internal.interop.d0_2
import io.realm.kotlin.internal.interop.o_2
import io.realm.kotlin.internal.interop.p_2
import io.realm.kotlin.internal.interop.realm_object_id_t
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.s_2
import io.realm.kotlin.internal.m1_2
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import org.mongodb.kbson.BsonObjectId
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KClass
import io.realm.kotlin.schema.RealmClassKind
import io.realm.kotlin.internal.interop.trackingRealmValueAllocator

class HeartRateModel : RealmObjectInternal, vw.i {
    /**
     * Nothing in this class assigns this field after its initializer, so an instance built here
     * stays unmanaged until the reference is set from outside.
     */
    override var io_realm_kotlin_objectReference: RealmObjectReference? = null

    // A managed object reads and writes through its native Realm object; an unmanaged one uses the backing field.
    var objectId: BsonObjectId = BsonObjectId()
        get() {
            // The backing field is only a fallback for the unmanaged case; once managed, the
            // initial BsonObjectId() is never read again.
            val reference = io_realm_kotlin_objectReference ?: return field
            val propertyKey = reference.f.b("_id").d
            val value = realm_value_t()
            realmcJNI.realm_get_value(reference.e_2.ptr, propertyKey, value.a, value)
            val storedValue =
                if (realmcJNI.realm_value_t_type_get(value.a, value) == d0_2.RLM_TYPE_NULL.a()) null else value
            return storedValue?.let {
                // A BsonObjectId is built from exactly 12 bytes, so the native id is copied into a
                // fresh buffer of that size.
                val bytes = ByteArray(12)
                val objectIdValue: realm_object_id_t = it.d()
                val idBytes: ShortArray = realmcJNI.realm_object_id_t_bytes_get(objectIdValue.a, objectIdValue)
                // Each Short is narrowed with toByte(), which keeps the low eight bits; for
                // example a part of 200 becomes the byte -56, the same bit pattern. mapIndexed is
                // used only for the assignment it makes, and its result is discarded.
                idBytes.mapIndexed { index, part -> bytes[index] = part.toByte() }
                BsonObjectId(bytes)
            } as BsonObjectId
        }
        set(value) {
            val reference = io_realm_kotlin_objectReference
            if (reference == null) {
                field = value
            } else {
                // The reference call and the primary-key guard both run before the allocator is
                // created, so a write that is refused allocates nothing.
                reference.e()
                val metadata = reference.f
                val propertyKey = metadata.b("_id").d
                val primaryKey = metadata.f?.let { o_2(it.d) }
                // If the guard matches, the write is refused with IllegalArgumentException, naming
                // the class and the property in the message. The schema in b() declares "_id" as
                // the primary key, so this guard sits between callers and the stored object id.
                if (primaryKey != null && o_2.a(propertyKey, primaryKey)) {
                    val primaryKeyProperty = metadata.a(primaryKey.a)!!
                    throw IllegalArgumentException(
                        "Cannot update primary key property '${reference.a}.${primaryKeyProperty.b}'"
                    )
                }
                val allocator: r0_2 = trackingRealmValueAllocator()
                val objectPointer = reference.e_2
                if ((value as Any) is ByteArray) {
                    val transport = allocator.l(value as ByteArray)
                    realmcJNI.realm_set_value(objectPointer.ptr, propertyKey, transport.a, transport, false)
                } else if ((value as Any) is b0_2) {
                    val transport = allocator.C(value as b0_2)
                    realmcJNI.realm_set_value(objectPointer.ptr, propertyKey, transport.a, transport, false)
                } else {
                    // The id is handed over as its raw bytes; the getter above rebuilds it from
                    // the same kind of byte sequence.
                    val bytes = value.toByteArray()
                    val transport = io.realm.kotlin.internal.interop.j_2.a.d(bytes)
                    realmcJNI.realm_set_value(objectPointer.ptr, propertyKey, transport.a, transport, false)
                }
                // The allocator's r() is the last step of every managed write in this class, after
                // the native set call.
                allocator.r()
            }
        }

    var mac: String = ""
        get() {
            val reference = io_realm_kotlin_objectReference ?: return field
            val propertyKey = reference.f.b("mac").d
            val value = realm_value_t()
            realmcJNI.realm_get_value(reference.e_2.ptr, propertyKey, value.a, value)
            val storedValue =
                if (realmcJNI.realm_value_t_type_get(value.a, value) == d0_2.RLM_TYPE_NULL.a()) null else value
            // The default "" applies only while the object is unmanaged; a managed object always
            // returns the stored string.
            return storedValue?.let { realmcJNI.realm_value_t_string_get(it.a, it) } as String
        }
        set(value) {
            val reference = io_realm_kotlin_objectReference
            if (reference == null) {
                field = value
            } else {
                reference.e()
                val metadata = reference.f
                val propertyKey = metadata.b("mac").d
                val primaryKey = metadata.f?.let { o_2(it.d) }
                if (primaryKey != null && o_2.a(propertyKey, primaryKey)) {
                    val primaryKeyProperty = metadata.a(primaryKey.a)!!
                    throw IllegalArgumentException(
                        "Cannot update primary key property '${reference.a}.${primaryKeyProperty.b}'"
                    )
                }
                val allocator: r0_2 = trackingRealmValueAllocator()
                val transport = allocator.B(value)
                realmcJNI.realm_set_value(reference.e_2.ptr, propertyKey, transport.a, transport, false)
                allocator.r()
            }
        }

    var hrValue: Int = 0
        get() {
            val reference = io_realm_kotlin_objectReference ?: return field
            // The Realm field name must match the entry in io_realm_kotlin_fields and the property
            // list in b(); a mismatch only shows up when this lookup runs.
            val propertyKey = reference.f.b("hrValue").d
            val value = realm_value_t()
            realmcJNI.realm_get_value(reference.e_2.ptr, propertyKey, value.a, value)
            val storedValue =
                if (realmcJNI.realm_value_t_type_get(value.a, value) == d0_2.RLM_TYPE_NULL.a()) null else value
            // Realm hands back a 64-bit integer, and toInt() keeps only its low 32 bits; for
            // example a stored 4294967297 reads back as 1.
            return storedValue?.let { realmcJNI.realm_value_t_integer_get(it.a, it) }?.toInt() as Int
        }
        set(value) {
            val reference = io_realm_kotlin_objectReference
            if (reference == null) {
                field = value
            } else {
                // Widening Int to Long never loses a value; for example -5 is stored as -5L, so
                // any Int written here reads back unchanged.
                val newValue: Long = value.toLong()
                reference.e()
                val metadata = reference.f
                val propertyKey = metadata.b("hrValue").d
                val primaryKey = metadata.f?.let { o_2(it.d) }
                if (primaryKey != null && o_2.a(propertyKey, primaryKey)) {
                    val primaryKeyProperty = metadata.a(primaryKey.a)!!
                    throw IllegalArgumentException(
                        "Cannot update primary key property '${reference.a}.${primaryKeyProperty.b}'"
                    )
                }
                val allocator: r0_2 = trackingRealmValueAllocator()
                val objectPointer = reference.e_2
                if ((newValue as Any) is ByteArray) {
                    val transport = allocator.l(newValue as ByteArray)
                    realmcJNI.realm_set_value(objectPointer.ptr, propertyKey, transport.a, transport, false)
                } else {
                    val transport = allocator.t(newValue)
                    realmcJNI.realm_set_value(objectPointer.ptr, propertyKey, transport.a, transport, false)
                }
                allocator.r()
            }
        }

    var history: Boolean = false
        get() {
            val reference = io_realm_kotlin_objectReference ?: return field
            // The Kotlin property is named history, but the Realm field is "isHistory". Renaming
            // either one means changing the field map, the schema and both accessor lookups
            // together.
            val propertyKey = reference.f.b("isHistory").d
            val value = realm_value_t()
            realmcJNI.realm_get_value(reference.e_2.ptr, propertyKey, value.a, value)
            val storedValue =
                if (realmcJNI.realm_value_t_type_get(value.a, value) == d0_2.RLM_TYPE_NULL.a()) null else value
            // As with the other getters, a stored null makes the non-null Boolean cast throw
            // rather than yielding false.
            return storedValue?.let { realmcJNI.realm_value_t__boolean_get(it.a, it) } as Boolean
        }
        set(value) {
            val reference = io_realm_kotlin_objectReference
            if (reference == null) {
                field = value
            } else {
                val newValue: Boolean? = value
                reference.e()
                val metadata = reference.f
                val propertyKey = metadata.b("isHistory").d
                val primaryKey = metadata.f?.let { o_2(it.d) }
                if (primaryKey != null && o_2.a(propertyKey, primaryKey)) {
                    val primaryKeyProperty = metadata.a(primaryKey.a)!!
                    throw IllegalArgumentException(
                        "Cannot update primary key property '${reference.a}.${primaryKeyProperty.b}'"
                    )
                }
                val allocator: r0_2 = trackingRealmValueAllocator()
                val objectPointer = reference.e_2
                if ((newValue as Any?) is ByteArray) {
                    val transport = allocator.l(newValue as ByteArray)
                    realmcJNI.realm_set_value(objectPointer.ptr, propertyKey, transport.a, transport, false)
                } else {
                    val transport = allocator.e(newValue)
                    realmcJNI.realm_set_value(objectPointer.ptr, propertyKey, transport.a, transport, false)
                }
                allocator.r()
            }
        }

    var time: Long = 0
        get() {
            val reference = io_realm_kotlin_objectReference ?: return field
            val propertyKey = reference.f.b("time").d
            val value = realm_value_t()
            realmcJNI.realm_get_value(reference.e_2.ptr, propertyKey, value.a, value)
            val storedValue =
                if (realmcJNI.realm_value_t_type_get(value.a, value) == d0_2.RLM_TYPE_NULL.a()) null else value
            // Time is stored as it is given, with no conversion in either direction, so the full
            // Long range round-trips.
            return storedValue?.let { realmcJNI.realm_value_t_integer_get(it.a, it) } as Long
        }
        set(value) {
            val reference = io_realm_kotlin_objectReference
            if (reference == null) {
                field = value
            } else {
                val newValue: Long = value
                reference.e()
                val metadata = reference.f
                val propertyKey = metadata.b("time").d
                val primaryKey = metadata.f?.let { o_2(it.d) }
                if (primaryKey != null && o_2.a(propertyKey, primaryKey)) {
                    val primaryKeyProperty = metadata.a(primaryKey.a)!!
                    throw IllegalArgumentException(
                        "Cannot update primary key property '${reference.a}.${primaryKeyProperty.b}'"
                    )
                }
                val allocator: r0_2 = trackingRealmValueAllocator()
                val objectPointer = reference.e_2
                if ((newValue as Any) is ByteArray) {
                    val transport = allocator.l(newValue as ByteArray)
                    realmcJNI.realm_set_value(objectPointer.ptr, propertyKey, transport.a, transport, false)
                } else {
                    val transport = allocator.t(newValue)
                    realmcJNI.realm_set_value(objectPointer.ptr, propertyKey, transport.a, transport, false)
                }
                allocator.r()
            }
        }

    var week: Int = 0
        get() {
            val reference = io_realm_kotlin_objectReference ?: return field
            val propertyKey = reference.f.b("week").d
            val value = realm_value_t()
            realmcJNI.realm_get_value(reference.e_2.ptr, propertyKey, value.a, value)
            val storedValue =
                if (realmcJNI.realm_value_t_type_get(value.a, value) == d0_2.RLM_TYPE_NULL.a()) null else value
            // Week goes through the same Long storage and toInt() narrowing as hrValue, so only
            // values written from Kotlin are guaranteed to fit.
            return storedValue?.let { realmcJNI.realm_value_t_integer_get(it.a, it) }?.toInt() as Int
        }
        set(value) {
            val reference = io_realm_kotlin_objectReference
            if (reference == null) {
                field = value
            } else {
                val newValue: Long = value.toLong()
                reference.e()
                val metadata = reference.f
                val propertyKey = metadata.b("week").d
                val primaryKey = metadata.f?.let { o_2(it.d) }
                if (primaryKey != null && o_2.a(propertyKey, primaryKey)) {
                    val primaryKeyProperty = metadata.a(primaryKey.a)!!
                    throw IllegalArgumentException(
                        "Cannot update primary key property '${reference.a}.${primaryKeyProperty.b}'"
                    )
                }
                val allocator: r0_2 = trackingRealmValueAllocator()
                val objectPointer = reference.e_2
                if ((newValue as Any) is ByteArray) {
                    val transport = allocator.l(newValue as ByteArray)
                    realmcJNI.realm_set_value(objectPointer.ptr, propertyKey, transport.a, transport, false)
                } else {
                    val transport = allocator.t(newValue)
                    realmcJNI.realm_set_value(objectPointer.ptr, propertyKey, transport.a, transport, false)
                }
                allocator.r()
            }
        }

    /**
     * Two references to the same instance are always equal. Beyond that, equality is decided only
     * for another object of exactly this class, whenever both p6.d checks pass and the ah.c_2.g
     * results match. Every other case is false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Comparing javaClass, not using an instanceof test, means a subclass instance never
        // equals a HeartRateModel.
        if (other != null && javaClass == other.javaClass) {
            val realmObject = other as vw.b
            if (p6.d.m(realmObject) && p6.d.n(this) == p6.d.n(realmObject)) {
                return ah.c_2.g(this) == ah.c_2.g(realmObject)
            }
        }
        return false
    }

    override fun hashCode(): Int {
        // The hash comes entirely from m1_2.e(this), so any change to the equality rule above has
        // to stay consistent with that call.
        return m1_2.e(this)
    }

    override fun toString(): String {
        // On a managed object, each interpolated property is a separate native read. The labels
        // use the Realm field names _id and isHistory rather than the Kotlin property names.
        return "HeartRateModel(_id=$objectId, mac='$mac', hrValue=$hrValue, isHistory=$history, time=$time, week=$week)"
    }

    companion object : RealmObjectCompanion {
        // Realm field name mapped to the Kotlin class of the value and the property accessor.
        @JvmField
        val io_realm_kotlin_fields: Map<*, *> = mapOf(
            *arrayOf(
                "_id" to (BsonObjectId::class to HeartRateModel::objectId),
                "mac" to (String::class to HeartRateModel::mac),
                "hrValue" to (Int::class to HeartRateModel::hrValue),
                "isHistory" to (Boolean::class to HeartRateModel::history),
                "time" to (Long::class to HeartRateModel::time),
                "week" to (Int::class to HeartRateModel::week)
            )
        )

        /**
         * Holds the property reference for objectId, the "_id" primary key, which g() returns.
         */
        @JvmField
        val io_realm_kotlin_objectFactory: KMutableProperty1<*, *> = HeartRateModel::objectId

        @JvmField
        val io_realm_kotlin_class: KClass<*> = HeartRateModel::class

        @JvmField
        val io_realm_kotlin_className: String = "HeartRateModel"

        /**
         * This holds RealmClassKind.STANDARD, and a() reports it as the kind of this class.
         */
        @JvmField
        val io_realm_kotlin_updatePolicy: RealmClassKind = RealmClassKind.STANDARD

        override fun a(): RealmClassKind {
            return io_realm_kotlin_updatePolicy
        }

        // Builds the schema of the "HeartRateModel" table with "_id" as primary key.
        override fun b(): ow.d {
            val classKey = s_2.c()
            // The class name and the primary-key name here must agree with
            // io_realm_kotlin_className and with the one property below whose last argument is
            // true, "_id".
            val classInfo = io.realm.kotlin.internal.interop.b("HeartRateModel", "_id", 6L, 0L, classKey, 0)
            val collectionType = io.realm.kotlin.internal.interop.e.RLM_COLLECTION_TYPE_NONE
            // All six properties are declared with no collection type, and they appear in the same
            // order and under the same Realm names as the field map above.
            val properties = listOf(
                *arrayOf(
                    tg.g.c("_id", p_2.RLM_PROPERTY_TYPE_OBJECT_ID, collectionType, null, false, true),
                    tg.g.c("mac", p_2.RLM_PROPERTY_TYPE_STRING, collectionType, null, false, false),
                    tg.g.c("hrValue", p_2.RLM_PROPERTY_TYPE_INT, collectionType, null, false, false),
                    tg.g.c("isHistory", p_2.RLM_PROPERTY_TYPE_BOOL, collectionType, null, false, false),
                    tg.g.c("time", p_2.RLM_PROPERTY_TYPE_INT, collectionType, null, false, false),
                    tg.g.c("week", p_2.RLM_PROPERTY_TYPE_INT, collectionType, null, false, false)
                )
            )
            // A new schema object is built on every call from the class info and the property
            // list.
            return ow.d(classInfo, properties)
        }

        override fun c(): String {
            return io_realm_kotlin_className
        }

        override fun d(): KClass<*> {
            return io_realm_kotlin_class
        }

        override fun e(): Map<*, *> {
            return io_realm_kotlin_fields
        }

        /**
         * A freshly constructed instance has a null object reference, so its accessors work on
         * their backing fields until it is managed.
         */
        override fun f(): Any {
            return HeartRateModel()
        }

        override fun g(): KMutableProperty1<*, *> {
            return io_realm_kotlin_objectFactory
        }
    }

    /** [history] under the realm field's own name, as the writers and their queries use it. */
    var isHistory: Boolean
        get() = history
        /**
         * A Kotlin property named isHistory gets a JVM setter called setHistory, which would clash
         * with the setter of history. Renaming it to setIsHistory keeps both setters.
         */
        @JvmName("setIsHistory")
        set(value) {
            history = value
        }

    /** hrValue under the name the today pages read. */
    val heartRate: Int
        get() = hrValue
}
