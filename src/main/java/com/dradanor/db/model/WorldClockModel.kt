/*
 * Maps a stored world clock record with nine properties onto a Kotlin object that can run either
 * on its own or bound to a Realm database. The companion supplies the class name, the schema
 * entries, the name-to-property map and new instances, and its stored names must match the strings
 * each accessor looks up. Each public property pairs with a private cached field. Its accessor
 * branches on whether an object reference has been assigned, reading and writing through realmcJNI
 * calls once it has. Setters on a bound object refuse to change the primary key property and throw
 * before any write.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dradanor.db.model

import io.realm.kotlin.internal.RealmObjectCompanion
import io.realm.kotlin.internal.interop.b0_2
import io.realm.kotlin.internal.interop.d0_2
import io.realm.kotlin.internal.interop.o_2
import io.realm.kotlin.internal.interop.p_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.s_2
import io.realm.kotlin.internal.m1_2
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1
import org.mongodb.kbson.BsonObjectId
import io.realm.kotlin.schema.RealmClassKind
import io.realm.kotlin.internal.interop.trackingRealmValueAllocator

/**
 * Declared open, but equals compares exact runtime classes, so an instance of a subclass never
 * equals an instance of this class even when all stored values match.
 */
open class WorldClockModel : vw.i, RealmObjectInternal {

    /**
     * Each overridden one-letter method returns one of the private values below. d, c, e, g and a
     * return the same fixed objects on every call, while b builds a new schema list and f a new
     * instance each time.
     */
    companion object : RealmObjectCompanion {
        override fun d(): KClass<*> = modelClass
        override fun c(): String = className

        override fun b(): ow.d {
            // The flags value is not inspected here and is passed unchanged into the class-level
            // call on the next line.
            val flags = s_2.c()

            // Passes the class name and "_id". "_id" is also the only entry in propertyList whose
            // last flag is true, so renaming it means changing this call, that entry, propertyMap
            // and the objectId accessors together.
            val properties = io.realm.kotlin.internal.interop.b("WorldClockModel", "_id", 9L, 0L, flags, 0)

            val noCollection = io.realm.kotlin.internal.interop.e.RLM_COLLECTION_TYPE_NONE
            // The names and order match propertyMap and the accessors' lookup strings. Every entry
            // uses RLM_COLLECTION_TYPE_NONE and passes null and false for the fourth and fifth
            // arguments, so only the type constant and the last flag tell the entries apart.
            val propertyList = listOf(
                tg.g.c("_id", p_2.RLM_PROPERTY_TYPE_OBJECT_ID, noCollection, null, false, true),
                tg.g.c("id", p_2.RLM_PROPERTY_TYPE_INT, noCollection, null, false, false),
                tg.g.c("isOpen", p_2.RLM_PROPERTY_TYPE_BOOL, noCollection, null, false, false),
                tg.g.c("isPitchOn", p_2.RLM_PROPERTY_TYPE_BOOL, noCollection, null, false, false),
                tg.g.c("name", p_2.RLM_PROPERTY_TYPE_STRING, noCollection, null, false, false),
                tg.g.c("gmt", p_2.RLM_PROPERTY_TYPE_STRING, noCollection, null, false, false),
                tg.g.c("localizedName", p_2.RLM_PROPERTY_TYPE_STRING, noCollection, null, false, false),
                tg.g.c("abbreviation", p_2.RLM_PROPERTY_TYPE_STRING, noCollection, null, false, false),
                tg.g.c("isCompile", p_2.RLM_PROPERTY_TYPE_BOOL, noCollection, null, false, false)
            )

            return ow.d(properties, propertyList)
        }

        /**
         * Keys are the stored names. "_id" is the one key that differs from its Kotlin property,
         * objectId; every other key equals its property name.
         */
        override fun e(): Map<String, Pair<KClass<*>, KMutableProperty1<WorldClockModel, *>>> = propertyMap

        /**
         * objectFactory holds the objectId property reference, so g returns the same property that
         * "_id" maps to in propertyMap.
         */
        override fun g(): KMutableProperty1<*, *> = objectFactory

        /**
         * Each call creates an unbound instance. Its cached fields hold the defaults: a freshly
         * generated BsonObjectId, 0, false and empty strings.
         */
        override fun f(): Any = WorldClockModel()

        /**
         * Always RealmClassKind.STANDARD, the value stored under the name updatePolicy.
         */
        override fun a(): RealmClassKind = updatePolicy

        private val modelClass: KClass<WorldClockModel> = WorldClockModel::class
        private val className = "WorldClockModel"
        private val propertyMap: Map<String, Pair<KClass<*>, KMutableProperty1<WorldClockModel, *>>> = mapOf(
            "_id" to (BsonObjectId::class to WorldClockModel::objectId),
            "id" to (Int::class to WorldClockModel::id),
            "isOpen" to (Boolean::class to WorldClockModel::isOpen),
            "isPitchOn" to (Boolean::class to WorldClockModel::isPitchOn),
            "name" to (String::class to WorldClockModel::name),
            "gmt" to (String::class to WorldClockModel::gmt),
            "localizedName" to (String::class to WorldClockModel::localizedName),
            "abbreviation" to (String::class to WorldClockModel::abbreviation),
            "isCompile" to (Boolean::class to WorldClockModel::isCompile),
        )
        private val objectFactory = WorldClockModel::objectId
        private val updatePolicy = RealmClassKind.STANDARD
    }

    /**
     * A null value means unbound. Every getter and setter reads this first, so a single assignment
     * changes the data source for all nine properties at once.
     */
    private var objectReference: RealmObjectReference? = null
    /**
     * The public override only forwards to the private field. It is the only place in this class
     * where the reference is assigned.
     */
    final override var io_realm_kotlin_objectReference: RealmObjectReference? get() = objectReference
        set(value) { objectReference = value }

    // Unmanaged instances keep their values in the cached fields; managed ones read and write the realm.
    private var cachedObjectId: BsonObjectId? = BsonObjectId()
    /**
     * Getter: looks the property up by its stored name "_id", not "objectId". realm_get_value then
     * fills a fresh realm_value_t, and the struct's type is checked against RLM_TYPE_NULL before
     * any bytes are read.
     */
    var objectId: BsonObjectId?
        get() {
            val reference = objectReference ?: return cachedObjectId
            val key = reference.f.b("_id")
            val struct = realm_value_t()
            realmcJNI.realm_get_value(reference.e_2.ptr, key.d, struct.a, struct)
            // A stored null returns null at once, so the byte conversion below runs only for a
            // real value.
            val value = if (realmcJNI.realm_value_t_type_get(struct.a, struct) == d0_2.RLM_TYPE_NULL.a()) null else struct
            return value?.let {
                // BsonObjectId takes a 12-byte array. Each element from
                // realm_object_id_t_bytes_get is narrowed with toByte, which keeps the low 8 bits,
                // so 200 becomes -56 and the bit pattern is kept.
                val bytes = ByteArray(12)
                val objectIdStruct = it.d()
                val shorts = realmcJNI.realm_object_id_t_bytes_get(objectIdStruct.a, objectIdStruct)
                for (index in shorts.indices) {
                    bytes[index] = shorts[index].toByte()
                }
                BsonObjectId(bytes)
            }
        }
        set(value) {
            // Unbound: any value, including null, goes into the cache without the primary key
            // check.
            val reference = objectReference
            if (reference == null) {
                cachedObjectId = value
            } else {
                reference.e()
                val metadata = reference.f
                val property = metadata.b("_id")
                val primaryKey = metadata.f?.let { o_2(it.d) }
                val key = property.d
                // Throws before the allocator is created or anything is written when this property
                // is the primary key. The message joins the class name and that property's name.
                if (primaryKey != null && o_2.a(key, primaryKey)) {
                    val primaryKeyProperty = metadata.a(primaryKey.a)!!
                    throw IllegalArgumentException("Cannot update primary key property '${reference.a}.${primaryKeyProperty.b}'")
                }
                // Each write uses a new allocator. The struct handed to realm_set_value comes from
                // it, and r() is called only after realm_set_value returns.
                val allocator = trackingRealmValueAllocator()
                // Boxing to Any? lets the when test runtime types. A null value matches neither
                // branch and reaches the else, where !! throws NullPointerException.
                val boxed: Any? = value
                val struct = when (boxed) {
                    is ByteArray -> allocator.l(boxed)
                    is b0_2 -> allocator.C(boxed)
                    else -> io.realm.kotlin.internal.interop.j_2.a.d(value!!.toByteArray())
                }
                // The last argument is false in every setter of this class.
                realmcJNI.realm_set_value(reference.e_2.ptr, key, struct.a, struct, false)
                allocator.r()
            }
        }
    private var cachedId: Int = 0
    /**
     * Non-null Int. When unbound it returns the cached value, 0 by default. When bound it reads a
     * stored integer and narrows it.
     */
    var id: Int
        get() {
            val reference = objectReference ?: return cachedId
            val key = reference.f.b("id")
            val struct = realm_value_t()
            realmcJNI.realm_get_value(reference.e_2.ptr, key.d, struct.a, struct)
            val value = if (realmcJNI.realm_value_t_type_get(struct.a, struct) == d0_2.RLM_TYPE_NULL.a()) null else struct
            // A stored null makes !! throw NullPointerException. toInt keeps the low 32 bits, so a
            // stored 4294967297 would read back as 1.
            return value?.let { realmcJNI.realm_value_t_integer_get(it.a, it) }!!.toInt()
        }
        set(value) {
            val reference = objectReference
            if (reference == null) {
                cachedId = value
            } else {
                // Widened to Long before storing, so every Int, for example -5, reads back
                // unchanged through the getter.
                val number: Long = value.toLong()
                reference.e()
                val metadata = reference.f
                val property = metadata.b("id")
                val primaryKey = metadata.f?.let { o_2(it.d) }
                val key = property.d
                if (primaryKey != null && o_2.a(key, primaryKey)) {
                    val primaryKeyProperty = metadata.a(primaryKey.a)!!
                    throw IllegalArgumentException("Cannot update primary key property '${reference.a}.${primaryKeyProperty.b}'")
                }
                val allocator = trackingRealmValueAllocator()
                val struct = if ((number as Any) is ByteArray) allocator.l(number as ByteArray) else allocator.t(number)
                realmcJNI.realm_set_value(reference.e_2.ptr, key, struct.a, struct, false)
                allocator.r()
            }
        }
    private var cachedIsOpen: Boolean = false
    /**
     * Non-null Boolean: false when unbound and never set. When bound it throws via !! if the
     * stored value is null, like the id getter.
     */
    var isOpen: Boolean
        get() {
            val reference = objectReference ?: return cachedIsOpen
            val key = reference.f.b("isOpen")
            val struct = realm_value_t()
            realmcJNI.realm_get_value(reference.e_2.ptr, key.d, struct.a, struct)
            val value = if (realmcJNI.realm_value_t_type_get(struct.a, struct) == d0_2.RLM_TYPE_NULL.a()) null else struct
            // realm_value_t__boolean_get is called only after the null test, so the !! fails only
            // when the stored type is null.
            return value?.let { realmcJNI.realm_value_t__boolean_get(it.a, it) }!!
        }
        set(value) {
            val reference = objectReference
            if (reference == null) {
                cachedIsOpen = value
            } else {
                reference.e()
                val metadata = reference.f
                val property = metadata.b("isOpen")
                val primaryKey = metadata.f?.let { o_2(it.d) }
                val key = property.d
                if (primaryKey != null && o_2.a(key, primaryKey)) {
                    val primaryKeyProperty = metadata.a(primaryKey.a)!!
                    throw IllegalArgumentException("Cannot update primary key property '${reference.a}.${primaryKeyProperty.b}'")
                }
                val allocator = trackingRealmValueAllocator()
                // Passes value to allocator.e, with the ByteArray test ahead of it as in the id
                // setter.
                val struct = if ((value as Any) is ByteArray) allocator.l(value as ByteArray) else allocator.e(value)
                realmcJNI.realm_set_value(reference.e_2.ptr, key, struct.a, struct, false)
                allocator.r()
            }
        }
    private var cachedIsPitchOn: Boolean = false
    /**
     * Same read and write path as isOpen, with only the stored name "isPitchOn" changed.
     */
    var isPitchOn: Boolean
        get() {
            val reference = objectReference ?: return cachedIsPitchOn
            val key = reference.f.b("isPitchOn")
            val struct = realm_value_t()
            realmcJNI.realm_get_value(reference.e_2.ptr, key.d, struct.a, struct)
            val value = if (realmcJNI.realm_value_t_type_get(struct.a, struct) == d0_2.RLM_TYPE_NULL.a()) null else struct
            return value?.let { realmcJNI.realm_value_t__boolean_get(it.a, it) }!!
        }
        set(value) {
            val reference = objectReference
            if (reference == null) {
                cachedIsPitchOn = value
            } else {
                reference.e()
                val metadata = reference.f
                val property = metadata.b("isPitchOn")
                val primaryKey = metadata.f?.let { o_2(it.d) }
                val key = property.d
                if (primaryKey != null && o_2.a(key, primaryKey)) {
                    val primaryKeyProperty = metadata.a(primaryKey.a)!!
                    throw IllegalArgumentException("Cannot update primary key property '${reference.a}.${primaryKeyProperty.b}'")
                }
                val allocator = trackingRealmValueAllocator()
                val struct = if ((value as Any) is ByteArray) allocator.l(value as ByteArray) else allocator.e(value)
                realmcJNI.realm_set_value(reference.e_2.ptr, key, struct.a, struct, false)
                allocator.r()
            }
        }
    private var cachedName: String? = ""
    /**
     * Nullable String. A stored null comes back as null instead of throwing, and an unbound
     * instance starts with the empty string, so null and "" stay distinct.
     */
    var name: String?
        get() {
            val reference = objectReference ?: return cachedName
            val key = reference.f.b("name")
            val struct = realm_value_t()
            realmcJNI.realm_get_value(reference.e_2.ptr, key.d, struct.a, struct)
            val value = if (realmcJNI.realm_value_t_type_get(struct.a, struct) == d0_2.RLM_TYPE_NULL.a()) null else struct
            // realm_value_t_string_get runs only for a non-null type, so the getter never asks the
            // struct for text that is not there.
            return value?.let { realmcJNI.realm_value_t_string_get(it.a, it) }
        }
        set(value) {
            val reference = objectReference
            if (reference == null) {
                cachedName = value
            } else {
                reference.e()
                val metadata = reference.f
                val property = metadata.b("name")
                val primaryKey = metadata.f?.let { o_2(it.d) }
                val key = property.d
                if (primaryKey != null && o_2.a(key, primaryKey)) {
                    val primaryKeyProperty = metadata.a(primaryKey.a)!!
                    throw IllegalArgumentException("Cannot update primary key property '${reference.a}.${primaryKeyProperty.b}'")
                }
                val allocator = trackingRealmValueAllocator()
                // The nullable value goes straight to allocator.B, with none of the type tests
                // used in the Boolean and Int setters.
                val struct = allocator.B(value)
                realmcJNI.realm_set_value(reference.e_2.ptr, key, struct.a, struct, false)
                allocator.r()
            }
        }
    private var cachedGmt: String? = ""
    /**
     * Same nullable read and write path as name, keyed by the stored name "gmt". It starts as the
     * empty string when unbound.
     */
    var gmt: String?
        get() {
            val reference = objectReference ?: return cachedGmt
            val key = reference.f.b("gmt")
            val struct = realm_value_t()
            realmcJNI.realm_get_value(reference.e_2.ptr, key.d, struct.a, struct)
            val value = if (realmcJNI.realm_value_t_type_get(struct.a, struct) == d0_2.RLM_TYPE_NULL.a()) null else struct
            return value?.let { realmcJNI.realm_value_t_string_get(it.a, it) }
        }
        set(value) {
            val reference = objectReference
            if (reference == null) {
                cachedGmt = value
            } else {
                reference.e()
                val metadata = reference.f
                val property = metadata.b("gmt")
                val primaryKey = metadata.f?.let { o_2(it.d) }
                val key = property.d
                if (primaryKey != null && o_2.a(key, primaryKey)) {
                    val primaryKeyProperty = metadata.a(primaryKey.a)!!
                    throw IllegalArgumentException("Cannot update primary key property '${reference.a}.${primaryKeyProperty.b}'")
                }
                val allocator = trackingRealmValueAllocator()
                val struct = allocator.B(value)
                realmcJNI.realm_set_value(reference.e_2.ptr, key, struct.a, struct, false)
                allocator.r()
            }
        }
    private var cachedLocalizedName: String? = ""
    /**
     * Same nullable path as name, keyed by "localizedName". The label alias below reads through
     * this getter.
     */
    var localizedName: String?
        get() {
            val reference = objectReference ?: return cachedLocalizedName
            val key = reference.f.b("localizedName")
            val struct = realm_value_t()
            realmcJNI.realm_get_value(reference.e_2.ptr, key.d, struct.a, struct)
            val value = if (realmcJNI.realm_value_t_type_get(struct.a, struct) == d0_2.RLM_TYPE_NULL.a()) null else struct
            return value?.let { realmcJNI.realm_value_t_string_get(it.a, it) }
        }
        set(value) {
            val reference = objectReference
            if (reference == null) {
                cachedLocalizedName = value
            } else {
                reference.e()
                val metadata = reference.f
                val property = metadata.b("localizedName")
                val primaryKey = metadata.f?.let { o_2(it.d) }
                val key = property.d
                if (primaryKey != null && o_2.a(key, primaryKey)) {
                    val primaryKeyProperty = metadata.a(primaryKey.a)!!
                    throw IllegalArgumentException("Cannot update primary key property '${reference.a}.${primaryKeyProperty.b}'")
                }
                val allocator = trackingRealmValueAllocator()
                val struct = allocator.B(value)
                realmcJNI.realm_set_value(reference.e_2.ptr, key, struct.a, struct, false)
                allocator.r()
            }
        }
    private var cachedAbbreviation: String? = ""
    /**
     * Same nullable path as name, keyed by "abbreviation". None of the alias properties below
     * reads it.
     */
    var abbreviation: String?
        get() {
            val reference = objectReference ?: return cachedAbbreviation
            val key = reference.f.b("abbreviation")
            val struct = realm_value_t()
            realmcJNI.realm_get_value(reference.e_2.ptr, key.d, struct.a, struct)
            val value = if (realmcJNI.realm_value_t_type_get(struct.a, struct) == d0_2.RLM_TYPE_NULL.a()) null else struct
            return value?.let { realmcJNI.realm_value_t_string_get(it.a, it) }
        }
        set(value) {
            val reference = objectReference
            if (reference == null) {
                cachedAbbreviation = value
            } else {
                reference.e()
                val metadata = reference.f
                val property = metadata.b("abbreviation")
                val primaryKey = metadata.f?.let { o_2(it.d) }
                val key = property.d
                if (primaryKey != null && o_2.a(key, primaryKey)) {
                    val primaryKeyProperty = metadata.a(primaryKey.a)!!
                    throw IllegalArgumentException("Cannot update primary key property '${reference.a}.${primaryKeyProperty.b}'")
                }
                val allocator = trackingRealmValueAllocator()
                val struct = allocator.B(value)
                realmcJNI.realm_set_value(reference.e_2.ptr, key, struct.a, struct, false)
                allocator.r()
            }
        }
    private var cachedIsCompile: Boolean = false
    /**
     * Same Boolean read and write path as isOpen, keyed by "isCompile". A stored null on a bound
     * object throws in the getter.
     */
    var isCompile: Boolean
        get() {
            val reference = objectReference ?: return cachedIsCompile
            val key = reference.f.b("isCompile")
            val struct = realm_value_t()
            realmcJNI.realm_get_value(reference.e_2.ptr, key.d, struct.a, struct)
            val value = if (realmcJNI.realm_value_t_type_get(struct.a, struct) == d0_2.RLM_TYPE_NULL.a()) null else struct
            // The !! is reached only after the RLM_TYPE_NULL test, so it fails only for a stored
            // null.
            return value?.let { realmcJNI.realm_value_t__boolean_get(it.a, it) }!!
        }
        set(value) {
            val reference = objectReference
            if (reference == null) {
                cachedIsCompile = value
            } else {
                reference.e()
                val metadata = reference.f
                val property = metadata.b("isCompile")
                val primaryKey = metadata.f?.let { o_2(it.d) }
                val key = property.d
                if (primaryKey != null && o_2.a(key, primaryKey)) {
                    val primaryKeyProperty = metadata.a(primaryKey.a)!!
                    throw IllegalArgumentException("Cannot update primary key property '${reference.a}.${primaryKeyProperty.b}'")
                }
                val allocator = trackingRealmValueAllocator()
                val struct = if ((value as Any) is ByteArray) allocator.l(value as ByteArray) else allocator.e(value)
                realmcJNI.realm_set_value(reference.e_2.ptr, key, struct.a, struct, false)
                allocator.r()
            }
        }

    /**
     * The clock under the names the CRP watch's world clock send reads it by (ApiRequestContinuation,
     * world clock mode): the city is name, the time zone gmt and the clock's id id, as the watch's
     * clocks are stored (ActionDispatcher 3); its label is the localized name.
     */
    val cityName: String?
        get() = name
    /**
     * Each alias has a getter but no backing field or setter, so it follows the same
     * bound-or-cached branch as the property it returns.
     */
    val timeZone: String?
        get() = gmt
    val clockId: Int
        get() = id
    val label: String?
        get() = localizedName

    /**
     * Reads every listed property through its getter, so a bound object makes one realm_get_value
     * call per property. Strings are wrapped in quotes, so a null name prints as 'null'.
     */
    final override fun toString(): String = "WorldClockModel(_id=${objectId}, isOpen=${isOpen}, isPitchOn=${isPitchOn}, name='${name}', gmt='${gmt}', localizedName='${localizedName}', abbreviation='${abbreviation}', isCompile=${isCompile})"
    final override fun hashCode(): Int = m1_2.e(this)
    /**
     * Compares identity first, then exact class; the later comparisons run only when both checks
     * pass.
     */
    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because of the exact-class test, another type or a subclass returns false here, before
        // the cast on the next line is reached.
        if (other == null || this::class != other::class) return false
        other as vw.b
        if (!p6.d.m(other) || p6.d.n(this) != p6.d.n(other)) return false
        return ah.c_2.g(this) == ah.c_2.g(other)
    }
}
