// Stand-in for Realm Kotlin's native interop layer (io.realm.kotlin.internal.interop) under the
// generated names that models compiled by Realm's plugin call. "Native" memory is NativeHeap: a row
// per managed object, keyed by property key, that realmcJNI reads and writes.
package io.realm.kotlin.internal.interop

/** Class info of a compiled model's schema (ClassInfo.create). */
class ClassInfo(val name: String, val primaryKey: String?, val numProperties: Long)

fun b(name: String, primaryKey: String?, numProperties: Long, numComputed: Long, key: Long, flags: Int): ClassInfo =
    ClassInfo(name, primaryKey, numProperties)

/** Class flags. */
object s_2 {
    @JvmStatic
    fun c(): Long = 0
}

/** Property types. */
enum class p_2 {
    RLM_PROPERTY_TYPE_INT, RLM_PROPERTY_TYPE_BOOL, RLM_PROPERTY_TYPE_STRING, RLM_PROPERTY_TYPE_BINARY,
    RLM_PROPERTY_TYPE_MIXED, RLM_PROPERTY_TYPE_TIMESTAMP, RLM_PROPERTY_TYPE_FLOAT, RLM_PROPERTY_TYPE_DOUBLE,
    RLM_PROPERTY_TYPE_DECIMAL128, RLM_PROPERTY_TYPE_OBJECT, RLM_PROPERTY_TYPE_LINKING_OBJECTS,
    RLM_PROPERTY_TYPE_OBJECT_ID, RLM_PROPERTY_TYPE_UUID
}

/** Collection types. */
enum class e {
    RLM_COLLECTION_TYPE_NONE, RLM_COLLECTION_TYPE_LIST, RLM_COLLECTION_TYPE_SET, RLM_COLLECTION_TYPE_DICTIONARY
}

/** Value types held by a realm_value_t; a() is the native code. */
enum class d0_2(private val code: Int) {
    RLM_TYPE_NULL(0), RLM_TYPE_INT(1), RLM_TYPE_BOOL(2), RLM_TYPE_STRING(3), RLM_TYPE_BINARY(4),
    RLM_TYPE_TIMESTAMP(5), RLM_TYPE_FLOAT(6), RLM_TYPE_DOUBLE(7), RLM_TYPE_DECIMAL128(8),
    RLM_TYPE_OBJECT_ID(9), RLM_TYPE_LINK(10), RLM_TYPE_UUID(11);

    fun a(): Int = code

    companion object {
        fun of(value: Any?): d0_2 = when (value) {
            null -> RLM_TYPE_NULL
            is Long, is Int, is Short, is Byte -> RLM_TYPE_INT
            is Boolean -> RLM_TYPE_BOOL
            is String -> RLM_TYPE_STRING
            is Float -> RLM_TYPE_FLOAT
            is Double -> RLM_TYPE_DOUBLE
            is realm_object_id_t -> RLM_TYPE_OBJECT_ID
            is ByteArray -> RLM_TYPE_BINARY
            else -> RLM_TYPE_LINK
        }
    }
}

/** Type checker instance read before native calls (kept for its class initialisation). */
class e0_2 private constructor() {
    companion object {
        @JvmField
        val a = e0_2()
    }
}

/** PropertyKey. */
data class o_2(@JvmField val a: Long) {
    constructor(key: o_2) : this(key.a)

    companion object {
        @JvmStatic
        fun a(key: Long, other: o_2): Boolean = key == other.a

        @JvmStatic
        fun a(key: o_2, other: o_2): Boolean = key.a == other.a
    }
}

/** A native ObjectId (12 bytes). */
class realm_object_id_t(@JvmField val bytes: ByteArray) {
    @JvmField
    var a: Long = 0

    override fun equals(other: Any?): Boolean = other is realm_object_id_t && bytes.contentEquals(other.bytes)
    override fun hashCode(): Int = bytes.contentHashCode()
}

/** ObjectId value handed to the allocator. */
class b0_2(@JvmField val bytes: ByteArray)

/** A native value: its type and content. */
class realm_value_t() {
    @JvmField
    var a: Long = 0

    @JvmField
    var value: Any? = null

    constructor(value: Any?) : this() {
        this.value = value
    }

    /** The ObjectId content. */
    fun d(): realm_object_id_t = value as realm_object_id_t
}

/** Converter of ObjectId bytes to a native value. */
class j_2 private constructor() {
    fun d(bytes: ByteArray): realm_value_t = realm_value_t(realm_object_id_t(bytes.copyOf()))

    companion object {
        @JvmField
        val a = j_2()

        /** A core log level as the SDK's level number (an index of y_2's levels). */
        @JvmStatic
        fun s(level: Short): Int = level.toInt()
    }
}

/** A pointer to a native object. */
open class LongPointerWrapper<T>(val ptr: Long) : NativePointer<T> {
    @Suppress("FunctionName")
    fun `getPtr$cinterop_release`(): Long = ptr
}

/** Stand-in for native memory: the rows of the managed objects of compiled models. */
object NativeHeap {
    private val rows = HashMap<Long, HashMap<Long, Any?>>()
    private var next = 1L

    @Synchronized
    fun allocate(): Long {
        val ptr = next++
        rows[ptr] = HashMap()
        return ptr
    }

    @Synchronized
    fun free(ptr: Long) {
        rows.remove(ptr)
    }

    @Synchronized
    fun exists(ptr: Long): Boolean = rows.containsKey(ptr)

    @Synchronized
    fun get(ptr: Long, key: Long): Any? = row(ptr)[key]

    @Synchronized
    fun set(ptr: Long, key: Long, value: Any?) {
        row(ptr)[key] = value
    }

    private fun row(ptr: Long) = rows[ptr] ?: throw IllegalStateException("Accessing invalid object: it was deleted or its Realm was closed.")

    /** The native form of a model value. */
    fun toNative(value: Any?): Any? = when (value) {
        is Int -> value.toLong()
        is Short -> value.toLong()
        is Byte -> value.toLong()
        is org.mongodb.kbson.BsonObjectId -> realm_object_id_t(value.c())
        else -> value
    }
}

/** A native version id. */
class realm_version_id_t {
    @JvmField
    var a: Long = 0

    @JvmField
    var b: Boolean = false
}

@Suppress("FunctionName", "UNUSED_PARAMETER")
object realmcJNI {
    /** The in-memory store keeps no native realm: a realm pointer is never open. */
    @JvmStatic
    fun realm_is_closed(realm: Long): Boolean = true

    @JvmStatic
    fun realm_close(realm: Long) {}

    /** The key that no class of the store has. */
    @JvmStatic
    fun RLM_INVALID_CLASS_KEY_get(): Long = -1

    /** The key that no property of the store has. */
    @JvmStatic
    fun RLM_INVALID_PROPERTY_KEY_get(): Long = -1

    @JvmStatic
    fun new_realm_version_id_t(): Long = 0

    /** No read transaction is ever open on a native realm, so no version is found. */
    @JvmStatic
    fun realm_get_version_id(realm: Long, found: BooleanArray, ptr: Long, version: realm_version_id_t) {
        found[0] = false
    }

    @JvmStatic
    fun realm_version_id_t_version_get(ptr: Long, version: realm_version_id_t): Long = version.a

    @JvmStatic
    fun realm_get_value(obj: Long, key: Long, valuePtr: Long, value: realm_value_t): Boolean {
        value.value = NativeHeap.get(obj, key)
        return true
    }

    @JvmStatic
    fun realm_get_value(obj: Long, key: o_2, valuePtr: Long, value: realm_value_t): Boolean =
        realm_get_value(obj, key.a, valuePtr, value)

    @JvmStatic
    fun realm_set_value(obj: Long, key: o_2, valuePtr: Long, value: realm_value_t, isDefault: Boolean): Boolean =
        realm_set_value(obj, key.a, valuePtr, value, isDefault)

    @JvmStatic
    fun realm_set_value(obj: Long, key: Long, valuePtr: Long, value: realm_value_t, isDefault: Boolean): Boolean {
        NativeHeap.set(obj, key, value.value)
        return true
    }

    @JvmStatic
    fun realm_equals(first: Long, second: Long): Boolean = first == second

    @JvmStatic
    fun realm_value_t_type_get(ptr: Long, value: realm_value_t): Int = d0_2.of(value.value).a()

    @JvmStatic
    fun realm_value_t_integer_get(ptr: Long, value: realm_value_t): Long = (value.value as Number).toLong()

    @JvmStatic
    fun realm_value_t_string_get(ptr: Long, value: realm_value_t): String = value.value as String

    @JvmStatic
    fun realm_value_t__boolean_get(ptr: Long, value: realm_value_t): Boolean = value.value as Boolean

    @JvmStatic
    fun realm_value_t_fnum_get(ptr: Long, value: realm_value_t): Float = (value.value as Number).toFloat()

    @JvmStatic
    fun realm_value_t_dnum_get(ptr: Long, value: realm_value_t): Double = (value.value as Number).toDouble()

    @JvmStatic
    fun realm_object_id_t_bytes_get(ptr: Long, id: realm_object_id_t): ShortArray =
        ShortArray(id.bytes.size) { (id.bytes[it].toInt() and 0xff).toShort() }
}

/** Property info of a compiled model's schema. */
typealias n_2 = tg.g
