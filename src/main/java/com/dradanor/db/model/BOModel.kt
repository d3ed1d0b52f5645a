// LongPointerWrapper only exposes its native pointer as an internal member.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dradanor.db.model

import io.realm.kotlin.internal.RealmObjectCompanion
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
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.schema.RealmClassKind
import io.realm.kotlin.internal.interop.trackingRealmValueAllocator

/**
 * Holds one record of six values, each kept either in a plain backing field or in native Realm
 * storage; which one is used depends only on whether objectReference is null, and each accessor
 * checks this on every call.
 */
class BOModel : vw.i, RealmObjectInternal {
    /**
     * Null while the object is unmanaged; once set through io_realm_kotlin_objectReference, every
     * getter and setter below stops touching its backing field and goes to the native object
     * instead, so values written earlier to the fields are not read again.
     */
    @JvmField
    var objectReference: RealmObjectReference? = null

    /**
     * Backing store used only while objectReference is null; starts at 0.
     */
    @JvmField
    var bloodOxygenField: Int = 0
    var bloodOxygen: Int
        get() {
            // Reads are resolved anew on every call: the property is looked up by its name, the
            // native value is fetched into a fresh realm_value_t, and its type tag decides between
            // null and the stored number.
            val reference = objectReference
            if (reference == null) {
                return bloodOxygenField
            } else {
                val propertyInfo = reference.f.b("bloodOxygen")
                val realmObjectPointer = reference.e_2
                val value = realm_value_t()
                val ngTypeChecker = io.realm.kotlin.internal.interop.e0_2.a
                // realm_get_value writes into value in place, using the property key taken from
                // propertyInfo.d.
                realmcJNI.realm_get_value(realmObjectPointer.ptr, propertyInfo.d, value.a, value)
                // A native NULL value is treated as no value
                val nonNullValue =
                    if (realmcJNI.realm_value_t_type_get(value.a, value) == io.realm.kotlin.internal.interop.d0_2.RLM_TYPE_NULL.a()) {
                        null
                    } else {
                        value
                    }
                // The native integer is a Long, so toInt keeps only its low 32 bits: a stored
                // 4294967396 (2^32 + 100) reads back as 100. A NULL tag leaves nonNullValue null,
                // and the !! then throws NullPointerException.
                return nonNullValue?.let { realmcJNI.realm_value_t_integer_get(it.a, it).toInt() }!!
            }
        }
        set(value) {
            val reference = objectReference
            if (reference == null) {
                bloodOxygenField = value
            } else {
                // The parameter is shadowed by its Long widening, so 98 becomes 98L and negatives
                // keep their sign; every Int fits, so nothing is lost on the way in.
                val value: Long? = value.toLong()
                reference.e()
                val table = reference.f
                val propertyInfo = table.b("bloodOxygen")
                // The primary key check runs before any native value is built, so a refused write
                // throws IllegalArgumentException and realm_set_value is never reached.
                checkPrimaryKey(reference, table, propertyInfo.d)
                val errorPolicy = UpdatePolicy.ERROR
                val cache = trackingRealmValueAllocator()
                val realmObjectPointer = reference.e_2
                val nativeValue: realm_value_t = cache.t(value)
                val ngTypeChecker = io.realm.kotlin.internal.interop.e0_2.a
                // This is the only call here that changes native storage, and it uses the same
                // property key that was checked above.
                realmcJNI.realm_set_value(realmObjectPointer.ptr, propertyInfo.d, nativeValue.a, nativeValue, false)
                cache.r()
            }
        }

    @JvmField
    var macField: String = ""
    var mac: String
        get() {
            // Same read path as bloodOxygen, but the string comes back without any numeric
            // conversion.
            val reference = objectReference
            if (reference == null) {
                return macField
            } else {
                val propertyInfo = reference.f.b("mac")
                val realmObjectPointer = reference.e_2
                val value = realm_value_t()
                val ngTypeChecker = io.realm.kotlin.internal.interop.e0_2.a
                realmcJNI.realm_get_value(realmObjectPointer.ptr, propertyInfo.d, value.a, value)
                val nonNullValue =
                    if (realmcJNI.realm_value_t_type_get(value.a, value) == io.realm.kotlin.internal.interop.d0_2.RLM_TYPE_NULL.a()) {
                        null
                    } else {
                        value
                    }
                // A NULL tag in storage makes the !! throw NullPointerException rather than return
                // a missing value, since mac is declared non-null.
                return nonNullValue?.let { realmcJNI.realm_value_t_string_get(it.a, it) }!!
            }
        }
        set(value) {
            val reference = objectReference
            if (reference == null) {
                macField = value
            } else {
                reference.e()
                val table = reference.f
                val propertyInfo = table.b("mac")
                // Same order as the other setters: the primary key guard must pass before the
                // string is handed to the cache for encoding.
                checkPrimaryKey(reference, table, propertyInfo.d)
                val errorPolicy = UpdatePolicy.ERROR
                val cache = trackingRealmValueAllocator()
                val nativeValue: realm_value_t = cache.B(value)
                val realmObjectPointer = reference.e_2
                val ngTypeChecker = io.realm.kotlin.internal.interop.e0_2.a
                realmcJNI.realm_set_value(realmObjectPointer.ptr, propertyInfo.d, nativeValue.a, nativeValue, false)
                cache.r()
            }
        }

    @JvmField
    var isHistoryField: Boolean = false
    var isHistory: Boolean
        get() {
            val reference = objectReference
            if (reference == null) {
                return isHistoryField
            } else {
                val propertyInfo = reference.f.b("isHistory")
                val realmObjectPointer = reference.e_2
                val value = realm_value_t()
                val ngTypeChecker = io.realm.kotlin.internal.interop.e0_2.a
                realmcJNI.realm_get_value(realmObjectPointer.ptr, propertyInfo.d, value.a, value)
                val nonNullValue =
                    if (realmcJNI.realm_value_t_type_get(value.a, value) == io.realm.kotlin.internal.interop.d0_2.RLM_TYPE_NULL.a()) {
                        null
                    } else {
                        value
                    }
                // The boolean is read straight from the value; a NULL tag again ends in
                // NullPointerException.
                return nonNullValue?.let { realmcJNI.realm_value_t__boolean_get(it.a, it) }!!
            }
        }
        set(value) {
            val reference = objectReference
            if (reference == null) {
                isHistoryField = value
            } else {
                reference.e()
                val table = reference.f
                val propertyInfo = table.b("isHistory")
                checkPrimaryKey(reference, table, propertyInfo.d)
                val errorPolicy = UpdatePolicy.ERROR
                val cache = trackingRealmValueAllocator()
                val realmObjectPointer = reference.e_2
                val nativeValue: realm_value_t = cache.e(value)
                val ngTypeChecker = io.realm.kotlin.internal.interop.e0_2.a
                realmcJNI.realm_set_value(realmObjectPointer.ptr, propertyInfo.d, nativeValue.a, nativeValue, false)
                cache.r()
            }
        }

    @JvmField
    var timeField: Long = 0
    var time: Long
        get() {
            val reference = objectReference
            if (reference == null) {
                return timeField
            } else {
                val propertyInfo = reference.f.b("time")
                val realmObjectPointer = reference.e_2
                val value = realm_value_t()
                val ngTypeChecker = io.realm.kotlin.internal.interop.e0_2.a
                realmcJNI.realm_get_value(realmObjectPointer.ptr, propertyInfo.d, value.a, value)
                val nonNullValue =
                    if (realmcJNI.realm_value_t_type_get(value.a, value) == io.realm.kotlin.internal.interop.d0_2.RLM_TYPE_NULL.a()) {
                        null
                    } else {
                        value
                    }
                // time is stored and read as a full Long, so unlike bloodOxygen and week no bits
                // are dropped on the way back.
                return nonNullValue?.let { realmcJNI.realm_value_t_integer_get(it.a, it) }!!
            }
        }
        set(value) {
            val reference = objectReference
            if (reference == null) {
                timeField = value
            } else {
                // Already a Long, so it is only re-declared as nullable; no widening is needed.
                val value: Long? = value
                reference.e()
                val table = reference.f
                val propertyInfo = table.b("time")
                checkPrimaryKey(reference, table, propertyInfo.d)
                val errorPolicy = UpdatePolicy.ERROR
                val cache = trackingRealmValueAllocator()
                val realmObjectPointer = reference.e_2
                val nativeValue: realm_value_t = cache.t(value)
                val ngTypeChecker = io.realm.kotlin.internal.interop.e0_2.a
                realmcJNI.realm_set_value(realmObjectPointer.ptr, propertyInfo.d, nativeValue.a, nativeValue, false)
                cache.r()
            }
        }

    @JvmField
    var weekField: Int = 0
    var week: Int
        get() {
            val reference = objectReference
            if (reference == null) {
                return weekField
            } else {
                val propertyInfo = reference.f.b("week")
                val realmObjectPointer = reference.e_2
                val value = realm_value_t()
                val ngTypeChecker = io.realm.kotlin.internal.interop.e0_2.a
                realmcJNI.realm_get_value(realmObjectPointer.ptr, propertyInfo.d, value.a, value)
                val nonNullValue =
                    if (realmcJNI.realm_value_t_type_get(value.a, value) == io.realm.kotlin.internal.interop.d0_2.RLM_TYPE_NULL.a()) {
                        null
                    } else {
                        value
                    }
                // Same narrowing as bloodOxygen: only the low 32 bits of the stored Long survive
                // toInt.
                return nonNullValue?.let { realmcJNI.realm_value_t_integer_get(it.a, it).toInt() }!!
            }
        }
        set(value) {
            val reference = objectReference
            if (reference == null) {
                weekField = value
            } else {
                // Widened to Long before encoding, matching the INT column declared for week in
                // b().
                val value: Long? = value.toLong()
                reference.e()
                val table = reference.f
                val propertyInfo = table.b("week")
                checkPrimaryKey(reference, table, propertyInfo.d)
                val errorPolicy = UpdatePolicy.ERROR
                val cache = trackingRealmValueAllocator()
                val realmObjectPointer = reference.e_2
                val nativeValue: realm_value_t = cache.t(value)
                val ngTypeChecker = io.realm.kotlin.internal.interop.e0_2.a
                realmcJNI.realm_set_value(realmObjectPointer.ptr, propertyInfo.d, nativeValue.a, nativeValue, false)
                cache.r()
            }
        }

    @JvmField
    var objectIdField: BsonObjectId = BsonObjectId.a()
    var _id: BsonObjectId
        get() {
            val reference = objectReference
            if (reference == null) {
                return objectIdField
            } else {
                val propertyInfo = reference.f.b("_id")
                val realmObjectPointer = reference.e_2
                val value = realm_value_t()
                val ngTypeChecker = io.realm.kotlin.internal.interop.e0_2.a
                realmcJNI.realm_get_value(realmObjectPointer.ptr, propertyInfo.d, value.a, value)
                val nonNullValue =
                    if (realmcJNI.realm_value_t_type_get(value.a, value) == io.realm.kotlin.internal.interop.d0_2.RLM_TYPE_NULL.a()) {
                        null
                    } else {
                        value
                    }
                // A NULL tag gives a null objectId, and the !! at the return turns that into
                // NullPointerException.
                val objectId = if (nonNullValue == null) {
                    null
                } else {
                    // The native object id holds its 12 bytes as shorts
                    val b = ByteArray(12)
                    val bArr_pointer = nonNullValue.d()
                    val bArr = realmcJNI.realm_object_id_t_bytes_get(bArr_pointer.a, bArr_pointer)
                    // Each short is narrowed by toByte, which keeps its low 8 bits, so 255 becomes
                    // -1 and 127 stays 127; b has room for 12 bytes only, and the filled array is
                    // what BsonObjectId.c receives.
                    for (i in bArr.indices) {
                        b[i] = bArr[i].toByte()
                    }

                    org.mongodb.kbson.BsonObjectId.c(b)
                }
                return objectId!!
            }
        }
        set(value) {
            val reference = objectReference
            if (reference == null) {
                objectIdField = value
            } else {
                reference.e()
                val table = reference.f
                val propertyInfo = table.b("_id")
                // _id is the column b() marks as primary key, so when table.f names that key the
                // guard throws and a managed object keeps its id; give _id its value while the
                // object is still unmanaged.
                checkPrimaryKey(reference, table, propertyInfo.d)
                val errorPolicy = UpdatePolicy.ERROR
                val cache = trackingRealmValueAllocator()
                val realmObjectPointer = reference.e_2
                // The value is matched as Any against three shapes; the first two are encoded by
                // the cache, while the last converts value.c() through j_2.a.d without it.
                val nativeValue: realm_value_t = when (val anyValue: Any = value) {
                    is ByteArray -> cache.l(anyValue)
                    is io.realm.kotlin.internal.interop.b0_2 -> cache.C(anyValue)
                    else -> io.realm.kotlin.internal.interop.j_2.a.d(value.c())
                }
                val ngTypeChecker = io.realm.kotlin.internal.interop.e0_2.a
                realmcJNI.realm_set_value(realmObjectPointer.ptr, propertyInfo.d, nativeValue.a, nativeValue, false)
                cache.r()
            }
        }

    /**
     * Supplies, through its overridden methods, a fresh empty instance, the primary key accessor,
     * the name and type of each property, the class kind and the native schema built in b().
     */
    companion object : RealmObjectCompanion {
        @JvmField
        val modelClass: KClass<BOModel> = BOModel::class
        @JvmField
        val modelName: String = "BOModel"
        /**
         * Maps each property name to its Kotlin type and accessor; the names must match the column
         * names built in b() exactly, since the accessors look properties up by those same
         * strings.
         */
        @JvmField
        val properties: Any = mapOf(
            Pair("_id", Pair(BsonObjectId::class, BOModel::_id)),
            Pair("mac", Pair(String::class, BOModel::mac)),
            Pair(
                "bloodOxygen",
                Pair(Int::class, BOModel::bloodOxygen),
            ),
            Pair(
                "isHistory",
                Pair(Boolean::class, BOModel::isHistory),
            ),
            Pair("time", Pair(Long::class, BOModel::time)),
            Pair("week", Pair(Int::class, BOModel::week))
        )
        /**
         * Holds the _id property reference, which g() returns as the primary key accessor.
         */
        @JvmField
        val objectFactory: KMutableProperty1<BOModel, BsonObjectId> = BOModel::_id
        /**
         * Holds RealmClassKind.STANDARD, which a() returns.
         */
        @JvmField
        val updatePolicy: RealmClassKind = RealmClassKind.STANDARD

        /**
         * Creates a new instance with objectReference null, so it starts unmanaged with every
         * field at its default.
         */
        override fun f(): Any {
            return BOModel()
        }

        override fun g(): KMutableProperty1<BOModel, BsonObjectId> {
            return objectFactory
        }

        /**
         * properties is typed Any, so it is cast back here; the cast holds because it is always
         * built with mapOf.
         */
        override fun e(): Map<*, *> {
            return properties as Map<*, *>
        }

        override fun d(): KClass<BOModel> {
            return modelClass
        }

        override fun c(): String {
            return modelName
        }

        override fun a(): RealmClassKind {
            return updatePolicy
        }

        override fun b(): ow.d {
            // The class is registered under the name BOModel with _id named as its primary key.
            val table = io.realm.kotlin.internal.interop.b(
                "BOModel",
                "_id",
                6,
                0,
                s_2.c(),
                0
            )

            // One descriptor per property, in the same order as the properties map; _id is the
            // only one whose last flag is true, matching the primary key name given above, and
            // every collection type is NONE since each property holds a single value.
            val columns = arrayOf(
                tg.g.c("_id", p_2.RLM_PROPERTY_TYPE_OBJECT_ID, io.realm.kotlin.internal.interop.e.RLM_COLLECTION_TYPE_NONE, null, false, true),
                tg.g.c("mac", p_2.RLM_PROPERTY_TYPE_STRING, io.realm.kotlin.internal.interop.e.RLM_COLLECTION_TYPE_NONE, null, false, false),
                tg.g.c("bloodOxygen", p_2.RLM_PROPERTY_TYPE_INT, io.realm.kotlin.internal.interop.e.RLM_COLLECTION_TYPE_NONE, null, false, false),
                tg.g.c("isHistory", p_2.RLM_PROPERTY_TYPE_BOOL, io.realm.kotlin.internal.interop.e.RLM_COLLECTION_TYPE_NONE, null, false, false),
                tg.g.c("time", p_2.RLM_PROPERTY_TYPE_INT, io.realm.kotlin.internal.interop.e.RLM_COLLECTION_TYPE_NONE, null, false, false),
                tg.g.c("week", p_2.RLM_PROPERTY_TYPE_INT, io.realm.kotlin.internal.interop.e.RLM_COLLECTION_TYPE_NONE, null, false, false)
            )

            // The table description and its column list are combined into the schema returned to
            // the caller.
            return ow.d(table, listOf(*columns))
        }
    }

    /**
     * Switching this between null and a reference is what moves every accessor between the backing
     * fields and native storage.
     */
    override var io_realm_kotlin_objectReference: RealmObjectReference?
        get() = objectReference
        set(value) {
            objectReference = value
        }

    /**
     * Builds the text through the public accessors, so on a managed object it performs six native
     * reads and throws if any of them finds NULL.
     */
    override fun toString(): String = "BOModel(_id=" + _id + ", mac='" + mac + "', bloodOxygen=" + bloodOxygen + ", isHistory=" + isHistory + ", time=" + time + ", week=" + week + ")"

    /**
     * Delegates to m1_2.e with the whole object, while equals uses its own helpers, so a change to
     * either must keep equal objects giving equal hash codes.
     */
    override fun hashCode(): Int = m1_2.e(
        this
    )

    override fun equals(other: Any?): Boolean {
        // The same instance is always equal to itself, and null or an object of another runtime
        // class never is.
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        // After the class check, other is cast to vw.b; the result is true only when all three
        // helper checks pass, with ah.c_2.g compared for both objects.
        val otherObject = other as vw.b
        return p6.d.m(otherObject) && p6.d.n(this) == p6.d.n(otherObject) && ah.c_2.g(
            this
        ) == ah.c_2.g(otherObject)
    }

    // Managed objects may not change their primary key property.
    private fun checkPrimaryKey(column: RealmObjectReference, table: ow.a_2, propertyKey: o_2) {
        // A null table.f means the table has no primary key, and then every property may be
        // written.
        val primaryKey = table.f?.let { o_2(it.d) }
        // The message lambda runs only on failure, so primaryKey!! there is reached only when a
        // key exists; failure throws IllegalArgumentException with a message of the form Cannot
        // update primary key property 'A.B', built from column.a and the key name's b.
        require(primaryKey == null || !o_2.a(propertyKey, primaryKey)) {
            val keyName = table.a(primaryKey!!.a)
            "Cannot update primary key property '" + column.a + '.' + keyName!!.b + '\''
        }
    }

    /** bloodOxygen under the name the limit page reads. */
    val boValue: Int
        get() = bloodOxygen

    /** time (epoch seconds) under the name the today detail page reads it by. */
    val timestamp: Long
        get() = time
}
