/*
 * A Realm model class for a stored record with seven columns, with hand-written accessors and a
 * companion object that describes the class to Realm. The companion gives Realm the class name, a
 * map from column names to types and accessors, a schema built in b(), and a factory for fresh
 * instances. Each getter and setter works in one of two modes, chosen by realmReference. While it
 * is null, values live in plain Kotlin fields. Once Realm sets io_realm_kotlin_objectReference,
 * every read and write goes through realmcJNI to the stored object. On a stored object, the
 * setters refuse to change the primary-key column.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// The pointer of a LongPointerWrapper is internal to the Realm interop module and is read directly.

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
import kotlin.reflect.KClass
import org.mongodb.kbson.BsonObjectId
import app.db.properties.EmoBreathIdAccessor
import app.db.properties.EmoBreathMacAccessor
import app.db.properties.EmoBreathEmoAccessor
import app.db.properties.EmoBreathBreathRateAccessor
import app.db.properties.EmoBreathIsHistoryAccessor
import app.db.properties.EmoBreathTimeAccessor
import app.db.properties.EmoBreathWeekAccessor
import app.db.properties.EmoBreathPrimaryKeyAccessor
import kotlin.reflect.KMutableProperty1
import io.realm.kotlin.schema.RealmClassKind
import io.realm.kotlin.internal.interop.trackingRealmValueAllocator

/**
 * Instances built with the constructor or with the companion's f() start unmanaged, with their
 * values held in the private fields below.
 */
open class EmoBreathModel : vw.i, RealmObjectInternal {

    /**
     * Every member except b() returns a value fixed when the class loads. b() builds a new schema
     * description on each call.
     */
    companion object : RealmObjectCompanion {
        private val clazz: KClass<EmoBreathModel> = EmoBreathModel::class
        private val className: String = "EmoBreathModel"
        /**
         * Maps each stored column name to its Kotlin type and its accessor singleton. The keys are
         * the seven names that b() declares, using "_id" rather than id.
         */
        private val properties: Map<String, Pair<KClass<*>, Any>> = mapOf(
            "_id" to Pair(BsonObjectId::class, EmoBreathIdAccessor.INSTANCE),
            "mac" to Pair(String::class, EmoBreathMacAccessor.INSTANCE),
            "emo" to Pair(Int::class, EmoBreathEmoAccessor.INSTANCE),
            "breathRate" to Pair(Int::class, EmoBreathBreathRateAccessor.INSTANCE),
            "isHistory" to Pair(Boolean::class, EmoBreathIsHistoryAccessor.INSTANCE),
            "time" to Pair(Long::class, EmoBreathTimeAccessor.INSTANCE),
            "week" to Pair(Int::class, EmoBreathWeekAccessor.INSTANCE)
        )
        /**
         * The accessor for the primary key, returned by g().
         */
        private val mediator: KMutableProperty1<*, *> = EmoBreathPrimaryKeyAccessor.INSTANCE
        private val cachePolicy: RealmClassKind = RealmClassKind.STANDARD

        override fun a(): RealmClassKind = cachePolicy

        override fun b(): ow.d {
            val classKey = s_2.c()
            // The 7L equals the number of entries in propertyList, and "_id" is named here as the
            // primary key column.
            val classInfo = io.realm.kotlin.internal.interop.b("EmoBreathModel", "_id", 7L, 0L, classKey, 0)
            val collectionType = io.realm.kotlin.internal.interop.e.RLM_COLLECTION_TYPE_NONE
            // time shares intType with emo, breathRate and week. The integer column carries the
            // full Long, which getTime returns without narrowing.
            val intType = p_2.RLM_PROPERTY_TYPE_INT
            // Only the _id entry passes true as its last argument, matching the primary key named
            // in classInfo. All seven entries use collectionType and a null fourth argument.
            val propertyList = listOf(
                tg.g.c("_id", p_2.RLM_PROPERTY_TYPE_OBJECT_ID, collectionType, null, false, true),
                tg.g.c("mac", p_2.RLM_PROPERTY_TYPE_STRING, collectionType, null, false, false),
                tg.g.c("emo", intType, collectionType, null, false, false),
                tg.g.c("breathRate", intType, collectionType, null, false, false),
                tg.g.c("isHistory", p_2.RLM_PROPERTY_TYPE_BOOL, collectionType, null, false, false),
                tg.g.c("time", intType, collectionType, null, false, false),
                tg.g.c("week", intType, collectionType, null, false, false)
            )
            return ow.d(classInfo, propertyList)
        }

        override fun c(): String = className

        override fun d(): KClass<EmoBreathModel> = clazz

        override fun e(): Map<*, *> = properties

        /**
         * Returns a new unmanaged instance, so its fields start at the defaults declared below.
         */
        override fun f(): Any = EmoBreathModel()

        override fun g(): KMutableProperty1<*, *> = mediator
    }

    /**
     * Each unmanaged instance gets its own newly generated ObjectId. Once a reference is attached,
     * these fields are no longer read or written.
     */
    private var id: BsonObjectId = BsonObjectId()
    private var mac = ""
    private var emo: Int = 0
    private var breathRate: Int = 0
    private var isHistory = false
    private var time: Long = 0L
    private var week: Int = 0
    /**
     * Null while the object is unmanaged. Every accessor checks it first to choose between field
     * storage and native storage.
     */
    private var realmReference: RealmObjectReference? = null

    /**
     * On a managed object, realm_get_value copies the column into a new realm_value_t. A stored
     * null makes the !! throw NullPointerException. The 64-bit integer is narrowed with toInt, so
     * a stored 4294967297 would read as 1.
     */
    fun getBreathRate(): Int {
        val h = realmReference
        return if (h == null) breathRate
        else {
            val columnInfo = h.f.b("breathRate")
            val value = realm_value_t()
            realmcJNI.realm_get_value(h.e_2.ptr, columnInfo.d.a, value.a, value)
            val result = if (realmcJNI.realm_value_t_type_get(value.a, value) == d0_2.RLM_TYPE_NULL.a()) null else value
            result?.let { realmcJNI.realm_value_t_integer_get(it.a, it) }!!.toInt()
        }
    }

    /**
     * Same read path as getBreathRate, on the emo column, with the same null and narrowing
     * behaviour.
     */
    fun getEmo(): Int {
        val h = realmReference
        return if (h == null) emo
        else {
            val columnInfo = h.f.b("emo")
            val value = realm_value_t()
            realmcJNI.realm_get_value(h.e_2.ptr, columnInfo.d.a, value.a, value)
            val result = if (realmcJNI.realm_value_t_type_get(value.a, value) == d0_2.RLM_TYPE_NULL.a()) null else value
            result?.let { realmcJNI.realm_value_t_integer_get(it.a, it) }!!.toInt()
        }
    }

    /**
     * Reads the column as a string. A stored null throws at the !!.
     */
    fun getMac(): String {
        val h = realmReference
        return if (h == null) mac
        else {
            val columnInfo = h.f.b("mac")
            val value = realm_value_t()
            realmcJNI.realm_get_value(h.e_2.ptr, columnInfo.d.a, value.a, value)
            val result = if (realmcJNI.realm_value_t_type_get(value.a, value) == d0_2.RLM_TYPE_NULL.a()) null else value
            result?.let { realmcJNI.realm_value_t_string_get(it.a, it) }!!
        }
    }

    /**
     * Same read path, but the stored 64-bit integer is returned as it is, with no narrowing.
     */
    fun getTime(): Long {
        val h = realmReference
        return if (h == null) time
        else {
            val columnInfo = h.f.b("time")
            val value = realm_value_t()
            realmcJNI.realm_get_value(h.e_2.ptr, columnInfo.d.a, value.a, value)
            val result = if (realmcJNI.realm_value_t_type_get(value.a, value) == d0_2.RLM_TYPE_NULL.a()) null else value
            result?.let { realmcJNI.realm_value_t_integer_get(it.a, it) }!!
        }
    }

    /**
     * Same read path and toInt narrowing as getBreathRate, on the week column.
     */
    fun getWeek(): Int {
        val h = realmReference
        return if (h == null) week
        else {
            val columnInfo = h.f.b("week")
            val value = realm_value_t()
            realmcJNI.realm_get_value(h.e_2.ptr, columnInfo.d.a, value.a, value)
            val result = if (realmcJNI.realm_value_t_type_get(value.a, value) == d0_2.RLM_TYPE_NULL.a()) null else value
            result?.let { realmcJNI.realm_value_t_integer_get(it.a, it) }!!.toInt()
        }
    }

    /**
     * Unlike the other getters, a stored null gives null here rather than throwing, which is why
     * the return type is nullable.
     */
    fun getId(): BsonObjectId? {
        val h = realmReference
        return if (h == null) id
        else {
            val columnInfo = h.f.b("_id")
            val value = realm_value_t()
            realmcJNI.realm_get_value(h.e_2.ptr, columnInfo.d.a, value.a, value)
            val result = if (realmcJNI.realm_value_t_type_get(value.a, value) == d0_2.RLM_TYPE_NULL.a()) null else value
            if (result != null) {
                // The ObjectId is rebuilt from its 12 bytes. Each raw entry goes through toByte,
                // so an entry of 255 becomes -1, giving the signed bytes that BsonObjectId takes.
                val bytes = ByteArray(12)
                val objectId: realm_object_id_t = result.d()
                val rawBytes = realmcJNI.realm_object_id_t_bytes_get(objectId.a, objectId)
                // Only the writes into bytes matter here. The list that mapIndexed returns is not
                // used.
                rawBytes.mapIndexed { index, rawByte -> bytes[index] = rawByte.toByte() }
                BsonObjectId(bytes)
            } else {
                null
            }
        }
    }

    /**
     * After the identity and exact-class checks, other is cast to vw.b. p6.d.m(other) must be
     * true, and p6.d.n must give the same result for both objects, before ah.c_2.g is compared on
     * each.
     */
    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as vw.b
        return if (!p6.d.m(other)) false
        else if (p6.d.n(this) != p6.d.n(other)) {
            false
        } else
            ah.c_2.g(this) == ah.c_2.g(other)
    }

    /**
     * Boolean read on the same path as the other getters. A stored null throws at the !!.
     */
    fun isHistory(): Boolean {
        val h = realmReference
        return if (h == null) isHistory
        else {
            val columnInfo = h.f.b("isHistory")
            val value = realm_value_t()
            realmcJNI.realm_get_value(h.e_2.ptr, columnInfo.d.a, value.a, value)
            val result = if (realmcJNI.realm_value_t_type_get(value.a, value) == d0_2.RLM_TYPE_NULL.a()) null else value
            result?.let { realmcJNI.realm_value_t__boolean_get(it.a, it) }!!
        }
    }

    /**
     * While unmanaged, only the field changes. On a managed object, h.e() runs first; then an
     * IllegalArgumentException is thrown if the column matches the primary key found through the
     * reference. The Int is widened to Long, so every Int value is stored exactly.
     */
    fun setBreathRate(breathRate: Int) {
        val h = realmReference
        if (h == null) {
            this.breathRate = breathRate
        } else {
            h.e()
            val columnInfo = h.f.b("breathRate")
            val primaryKey: o_2? = h.f.f?.d
            if (primaryKey != null && columnInfo.d == primaryKey) {
                val primaryKeyProperty = h.f.a(primaryKey)!!
                throw IllegalArgumentException("Cannot update primary key property '${h.a}.${primaryKeyProperty.b}'")
            }
            val allocator: r0_2 = trackingRealmValueAllocator()
            val value = allocator.t(breathRate.toLong())
            realmcJNI.realm_set_value(h.e_2.ptr, columnInfo.d.a, value.a, value, false)
            // Runs after realm_set_value, so the value taken from this allocator is still in place
            // during the native write.
            allocator.r()
        }
    }

    /**
     * Assigning a reference switches every accessor to native storage. This setter does not copy
     * field values set before it, and assigning null sends the accessors back to the fields.
     */
    final override var io_realm_kotlin_objectReference: RealmObjectReference?
        get() = realmReference
        set(value) {
            realmReference = value
        }

    /**
     * Same guard and write order as setBreathRate, on the emo column, widening the Int to Long.
     */
    fun setEmo(emo: Int) {
        val h = realmReference
        if (h == null) {
            this.emo = emo
        } else {
            h.e()
            val columnInfo = h.f.b("emo")
            val primaryKey: o_2? = h.f.f?.d
            if (primaryKey != null && columnInfo.d == primaryKey) {
                val primaryKeyProperty = h.f.a(primaryKey)!!
                throw IllegalArgumentException("Cannot update primary key property '${h.a}.${primaryKeyProperty.b}'")
            }
            val allocator: r0_2 = trackingRealmValueAllocator()
            val value = allocator.t(emo.toLong())
            realmcJNI.realm_set_value(h.e_2.ptr, columnInfo.d.a, value.a, value, false)
            allocator.r()
        }
    }

    /**
     * Delegates to m1_2.e. equals and hashCode are both final, so a subclass cannot change one
     * without the other.
     */
    final override fun hashCode(): Int {
        return m1_2.e(this)
    }

    /**
     * Same guard and write order as the other setters. The Boolean goes through allocator.e
     * instead of allocator.t.
     */
    fun setHistory(isHistory: Boolean) {
        val h = realmReference
        if (h == null) {
            this.isHistory = isHistory
        } else {
            h.e()
            val columnInfo = h.f.b("isHistory")
            val primaryKey: o_2? = h.f.f?.d
            if (primaryKey != null && columnInfo.d == primaryKey) {
                val primaryKeyProperty = h.f.a(primaryKey)!!
                throw IllegalArgumentException("Cannot update primary key property '${h.a}.${primaryKeyProperty.b}'")
            }
            val allocator: r0_2 = trackingRealmValueAllocator()
            val value = allocator.e(isHistory)
            realmcJNI.realm_set_value(h.e_2.ptr, columnInfo.d.a, value.a, value, false)
            allocator.r()
        }
    }

    /**
     * String form of the setter path, with the value built by allocator.B.
     */
    fun setMac(mac: String) {
        val h = realmReference
        if (h == null) {
            this.mac = mac
        } else {
            h.e()
            val columnInfo = h.f.b("mac")
            val primaryKey: o_2? = h.f.f?.d
            if (primaryKey != null && columnInfo.d == primaryKey) {
                val primaryKeyProperty = h.f.a(primaryKey)!!
                throw IllegalArgumentException("Cannot update primary key property '${h.a}.${primaryKeyProperty.b}'")
            }
            val allocator: r0_2 = trackingRealmValueAllocator()
            val value = allocator.B(mac)
            realmcJNI.realm_set_value(h.e_2.ptr, columnInfo.d.a, value.a, value, false)
            allocator.r()
        }
    }

    /**
     * The Long is passed to allocator.t unchanged, whereas the Int setters widen their value
     * first.
     */
    fun setTime(time: Long) {
        val h = realmReference
        if (h == null) {
            this.time = time
        } else {
            h.e()
            val columnInfo = h.f.b("time")
            val primaryKey: o_2? = h.f.f?.d
            if (primaryKey != null && columnInfo.d == primaryKey) {
                val primaryKeyProperty = h.f.a(primaryKey)!!
                throw IllegalArgumentException("Cannot update primary key property '${h.a}.${primaryKeyProperty.b}'")
            }
            val allocator: r0_2 = trackingRealmValueAllocator()
            val value = allocator.t(time)
            realmcJNI.realm_set_value(h.e_2.ptr, columnInfo.d.a, value.a, value, false)
            allocator.r()
        }
    }

    /**
     * Same as setBreathRate on the week column. The Int is widened to Long before the write.
     */
    fun setWeek(week: Int) {
        val h = realmReference
        if (h == null) {
            this.week = week
        } else {
            h.e()
            val columnInfo = h.f.b("week")
            val primaryKey: o_2? = h.f.f?.d
            if (primaryKey != null && columnInfo.d == primaryKey) {
                val primaryKeyProperty = h.f.a(primaryKey)!!
                throw IllegalArgumentException("Cannot update primary key property '${h.a}.${primaryKeyProperty.b}'")
            }
            val allocator: r0_2 = trackingRealmValueAllocator()
            val value = allocator.t(week.toLong())
            realmcJNI.realm_set_value(h.e_2.ptr, columnInfo.d.a, value.a, value, false)
            allocator.r()
        }
    }

    /**
     * When "_id" is the primary key reported for the object, setId on a managed object always ends
     * in the IllegalArgumentException. So an id can only be chosen before the object becomes
     * managed.
     */
    fun setId(id: BsonObjectId) {
        val h = realmReference
        if (h == null) {
            this.id = id
        } else {
            h.e()
            val columnInfo = h.f.b("_id")
            val primaryKey: o_2? = h.f.f?.d
            if (primaryKey != null && columnInfo.d == primaryKey) {
                val primaryKeyProperty = h.f.a(primaryKey)!!
                throw IllegalArgumentException("Cannot update primary key property '${h.a}.${primaryKeyProperty.b}'")
            }
            val allocator: r0_2 = trackingRealmValueAllocator()
            val rawId: Any = id
            // A b0_2 value goes through allocator.C. Any other id is converted from
            // id.toByteArray() by j_2.a.d instead of by the allocator.
            val value: realm_value_t = if (rawId is b0_2) {
                allocator.C(rawId)
            } else {
                io.realm.kotlin.internal.interop.j_2.a.d(id.toByteArray())
            }
            realmcJNI.realm_set_value(h.e_2.ptr, columnInfo.d.a, value.a, value, false)
            allocator.r()
        }
    }

    /**
     * Calls the getters, so a managed object shows its current stored values, and a stored null in
     * emo, breathRate, isHistory, time or week throws here. mac is not included in the text.
     */
    final override fun toString(): String {
        return "EmoBreathModel(_id=${getId()}, emo=${getEmo()}, breathRate=${getBreathRate()}, isHistory=${isHistory()}, time=${getTime()}, week=${getWeek()})"
    }
    /** The breathing rate, under the name the home page's emotion card reads (not a stored column). */
    val breathValue: Int
        get() = getBreathRate()

    /** emo and breathRate under the names the today cards read. */
    val emotion: Int
        get() = getEmo()

    /**
     * Same value as breathValue. All three aliases follow the managed or unmanaged branch of their
     * getter.
     */
    val breath: Int
        get() = getBreathRate()
}
