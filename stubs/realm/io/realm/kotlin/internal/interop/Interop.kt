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

    /** The timestamp a value holds. */
    @JvmStatic
    fun b(value: realm_value_t): realm_timestamp_t = value.value as realm_timestamp_t

    /** The link a value holds. */
    @JvmStatic
    fun a(value: realm_value_t): realm_link_t = value.value as realm_link_t
}

/** Property types. */
enum class p_2 {
    RLM_PROPERTY_TYPE_INT, RLM_PROPERTY_TYPE_BOOL, RLM_PROPERTY_TYPE_STRING, RLM_PROPERTY_TYPE_BINARY,
    RLM_PROPERTY_TYPE_MIXED, RLM_PROPERTY_TYPE_TIMESTAMP, RLM_PROPERTY_TYPE_FLOAT, RLM_PROPERTY_TYPE_DOUBLE,
    RLM_PROPERTY_TYPE_OBJECT, RLM_PROPERTY_TYPE_LINKING_OBJECTS, RLM_PROPERTY_TYPE_DECIMAL128,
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
            is ByteArray, is realm_binary_t -> RLM_TYPE_BINARY
            is realm_timestamp_t -> RLM_TYPE_TIMESTAMP
            is realm_decimal128_t -> RLM_TYPE_DECIMAL128
            is realm_uuid_t -> RLM_TYPE_UUID
            else -> RLM_TYPE_LINK
        }
    }
}

/** Type checker instance read before native calls (kept for its class initialisation). */
class e0_2 private constructor() {
    companion object {
        @JvmField
        val a = e0_2()

        /** The range at [index] of a native array of index ranges. */
        @JvmStatic
        fun a(ranges: realm_index_range_t, index: Int): realm_index_range_t = ranges.items[index]
    }
}

/** A native index range [from, to); items is the native array it starts (itself first). */
class realm_index_range_t(@JvmField val from: Long, @JvmField val to: Long) {
    @JvmField
    var a: Long = 0

    @JvmField
    var items: Array<realm_index_range_t> = arrayOf(this)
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

    /** The binary content. */
    fun a(): realm_binary_t = value as? realm_binary_t ?: realm_binary_t(value as ByteArray)

    /** The Decimal128 content. */
    fun c(): realm_decimal128_t = value as realm_decimal128_t

    /** The UUID content. */
    fun e(): realm_uuid_t = value as realm_uuid_t
}

/** A native binary value. */
class realm_binary_t(@JvmField val data: ByteArray) {
    @JvmField
    var a: Long = 0
}

/** A native timestamp: seconds and nanoseconds since the epoch. */
class realm_timestamp_t(@JvmField val seconds: Long, @JvmField val nanoseconds: Int)

/** A native Decimal128: its two 64-bit words, low word first. */
class realm_decimal128_t(@JvmField val w: LongArray) {
    @JvmField
    var a: Long = 0
}

/** A native UUID (16 bytes). */
class realm_uuid_t(@JvmField val bytes: ByteArray) {
    @JvmField
    var a: Long = 0
}

/** A native link: the class key (b) and the object's row pointer (c). */
class realm_link_t(@JvmField val b: Long, @JvmField val c: Long)

/** RealmValue: a native value handed to a converter. */
class x_2(@JvmField val a: realm_value_t)

/** The native query arguments: their count (a) and the argument block (b). */
class u_2(@JvmField val a: Long, @JvmField val b: realm_query_arg_t)

/** A native block of query arguments, in the model form of their values. */
class realm_query_arg_t(@JvmField val values: Array<out Any?>) {
    @JvmField
    var a: Long = 0
}

/** Converter of ObjectId bytes to a native value. */
class j_2 private constructor() {
    fun d(bytes: ByteArray): realm_value_t = realm_value_t(realm_object_id_t(bytes.copyOf()))

    companion object {
        @JvmField
        val a = j_2()

        /** The value type of a native type code. */
        @JvmStatic
        fun b(code: Int): d0_2 = d0_2.values().firstOrNull { it.a() == code }
            ?: throw IllegalArgumentException("Unknown value type: $code")

        /** A core log level as the SDK's level number (an index of y_2's levels). */
        @JvmStatic
        fun s(level: Short): Int = level.toInt()

        private val dictionaries = HashMap<Long, HashMap<Any?, Any?>>()

        /**
         * realm_dictionary_insert: puts value under key in the native dictionary; the value it
         * replaced (null for none) and whether the key was new.
         */
        @JvmStatic
        @Synchronized
        fun h(allocator: io.ktor.http.r0_2, dictionary: LongPointerWrapper<*>, key: realm_value_t, value: realm_value_t): Pair<x_2, Boolean> {
            val entries = dictionaries.getOrPut(dictionary.ptr) { HashMap() }
            val isNew = !entries.containsKey(key.value)
            val previous = entries.put(key.value, value.value)
            return x_2(allocator.t(previous)) to isNew
        }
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

    @JvmStatic
    fun realm_uuid_t_bytes_get(ptr: Long, id: realm_uuid_t): ShortArray =
        ShortArray(id.bytes.size) { (id.bytes[it].toInt() and 0xff).toShort() }

    @JvmStatic
    fun realm_binary_t_data_get(ptr: Long, binary: realm_binary_t): ByteArray = binary.data

    @JvmStatic
    fun realm_decimal128_t_w_get(ptr: Long, decimal: realm_decimal128_t): LongArray = decimal.w

    /** Inserts a value into a native set: index the value's position, inserted false when it was there already. */
    @JvmStatic
    fun realm_set_insert(set: Long, valuePtr: Long, value: realm_value_t, index: LongArray, inserted: BooleanArray) {
        val added = NativeSets.insert(set, value.value)
        index[0] = added.first.toLong()
        inserted[0] = added.second
    }

    /** Finds a value in a native set: index its position (-1 if absent), found whether it is there. */
    @JvmStatic
    fun realm_set_find(set: Long, valuePtr: Long, value: realm_value_t, index: LongArray, found: BooleanArray) {
        val position = NativeSets.indexOf(set, value.value)
        index[0] = position.toLong()
        found[0] = position >= 0
    }

    /** The value at [position] of a native set. */
    @JvmStatic
    fun realm_set_get(set: Long, position: Long, valuePtr: Long, value: realm_value_t) {
        value.value = NativeSets.values(set)[position.toInt()]
    }

    /** Removes a value from a native set; erased whether it was there. */
    @JvmStatic
    fun realm_set_erase(set: Long, valuePtr: Long, value: realm_value_t, erased: BooleanArray) {
        erased[0] = NativeSets.erase(set, value.value)
    }

    @JvmStatic
    fun realm_set_clear(set: Long) {
        NativeSets.clear(set)
    }

    @JvmStatic
    fun realm_index_range_t_from_get(ptr: Long, range: realm_index_range_t): Long = range.from

    @JvmStatic
    fun realm_index_range_t_to_get(ptr: Long, range: realm_index_range_t): Long = range.to

    /** Parses [query] on the objects of the class [classKey] in the store of [realm]; gives the query's pointer. */
    @JvmStatic
    fun realm_query_parse(realm: Long, classKey: Long, query: String, argc: Long, argsPtr: Long, args: realm_query_arg_t): Long =
        NativeQueries.parse(realm, classKey, query, args.values)

    /** A new query: [query]'s conditions and [filter]'s. */
    @JvmStatic
    fun realm_query_append_query(query: Long, filter: String, argc: Long, argsPtr: Long, args: realm_query_arg_t): Long =
        NativeQueries.append(query, filter, args.values)

    /** Runs the query; gives the pointer of its results. */
    @JvmStatic
    fun realm_query_find_all(query: Long): Long = NativeQueries.findAll(query)

    /** The largest non-null value of the property [key] among the results; found is false when there is none. */
    @JvmStatic
    fun realm_results_max(results: Long, key: o_2, valuePtr: Long, value: realm_value_t, found: BooleanArray) {
        val max = NativeQueries.max(results, key.a)
        value.value = NativeQueries.nativeForm(max)
        found[0] = max != null
    }
}

/**
 * Native realms, queries and results of the in-memory store by pointer: a realm is a store, a
 * class key a model class, a query an io.realm.kotlin.query.RealmQuery, results the objects found.
 */
object NativeQueries {
    private val realms = HashMap<Long, io.realm.kotlin.internal.store.ObjectStore>()
    private val queries = HashMap<Long, io.realm.kotlin.query.RealmQuery<Any>>()
    private val results = HashMap<Long, Pair<Class<*>, List<Any>>>()
    private val classes = ArrayList<Class<*>>()
    private var next = 1L

    /** The pointer of a store as a native realm. */
    @Synchronized
    fun realmOf(store: io.realm.kotlin.internal.store.ObjectStore): Long {
        realms.entries.firstOrNull { it.value === store }?.let { return it.key }
        val ptr = next++
        realms[ptr] = store
        return ptr
    }

    @Synchronized
    fun store(realm: Long): io.realm.kotlin.internal.store.ObjectStore =
        realms[realm] ?: throw IllegalStateException("Invalid realm pointer: $realm")

    /** The key of a model class. */
    @Synchronized
    fun classKey(type: Class<*>): Long {
        val index = classes.indexOf(type)
        if (index >= 0) return index.toLong()
        classes.add(type)
        return (classes.size - 1).toLong()
    }

    @Synchronized
    fun classOf(key: Long): Class<*>? = classes.getOrNull(key.toInt())

    @Synchronized
    fun classNamed(name: String): Class<*>? = classes.firstOrNull { io.realm.kotlin.internal.store.Models.className(it) == name }

    @Synchronized
    fun parse(realm: Long, classKey: Long, query: String, args: Array<out Any?>): Long {
        val type = classOf(classKey) ?: throw IllegalArgumentException("No class with key $classKey")
        @Suppress("UNCHECKED_CAST")
        val parsed = io.realm.kotlin.query.RealmQuery.create(store(realm), type as Class<Any>, query, args)
        val ptr = next++
        queries[ptr] = parsed
        return ptr
    }

    @Synchronized
    fun append(query: Long, filter: String, args: Array<out Any?>): Long {
        val appended = query(query).query(filter, *args)
        val ptr = next++
        queries[ptr] = appended
        return ptr
    }

    @Synchronized
    fun findAll(query: Long): Long {
        val ptr = next++
        results[ptr] = query(query).type to query(query).find().filterNotNull()
        return ptr
    }

    private fun query(ptr: Long) = queries[ptr] ?: throw IllegalStateException("Invalid query pointer: $ptr")

    /** The objects of a results pointer. */
    @Synchronized
    fun results(ptr: Long): List<Any> = (results[ptr] ?: throw IllegalStateException("Invalid results pointer: $ptr")).second

    /** The native form of a model value as a realm_value_t holds it. */
    fun nativeForm(value: Any?): Any? = when (value) {
        is io.realm.kotlin.internal.m0_2 -> nativeForm(value.value)
        is io.realm.kotlin.internal.b1_2 -> realm_timestamp_t(value.seconds, value.nanoseconds)
        is io.realm.kotlin.internal.w1_2 -> realm_uuid_t(value.bytes.copyOf())
        is t30.l_2 -> realm_decimal128_t(longArrayOf(value.low, value.high))
        is io.realm.kotlin.internal.RealmObjectInternal -> value.io_realm_kotlin_objectReference?.let {
            realm_link_t(classKey(value.javaClass), it.e_2.ptr)
        }
        else -> NativeHeap.toNative(value)
    }

    @Synchronized
    fun max(ptr: Long, propertyKey: Long): Any? {
        val (type, objects) = results[ptr] ?: throw IllegalStateException("Invalid results pointer: $ptr")
        val name = io.realm.kotlin.internal.RealmObjectReference.metadataOf(type).a(propertyKey)?.b
            ?: throw IllegalArgumentException("Invalid property key: $propertyKey")
        return objects.mapNotNull { io.realm.kotlin.internal.store.Models.get(it, name) }
            .maxWithOrNull { a, b -> io.realm.kotlin.internal.store.QueryParser.compare(a, b) ?: 0 }
    }
}

/** Property info of a compiled model's schema. */
typealias n_2 = tg.g

/** Native sets by pointer: their values in insertion order, each once. */
object NativeSets {
    private val sets = HashMap<Long, MutableList<Any?>>()

    /** The value's index, and whether it was added. */
    @Synchronized
    fun insert(set: Long, value: Any?): Pair<Int, Boolean> {
        val values = sets.getOrPut(set) { ArrayList() }
        val index = values.indexOfFirst { equal(it, value) }
        if (index >= 0) return index to false
        values.add(value)
        return values.size - 1 to true
    }

    @Synchronized
    fun values(set: Long): List<Any?> = ArrayList(sets[set] ?: emptyList())

    @Synchronized
    fun indexOf(set: Long, value: Any?): Int = sets[set]?.indexOfFirst { equal(it, value) } ?: -1

    @Synchronized
    fun erase(set: Long, value: Any?): Boolean {
        val index = indexOf(set, value)
        if (index < 0) return false
        sets[set]!!.removeAt(index)
        return true
    }

    @Synchronized
    fun clear(set: Long) {
        sets.remove(set)
    }

    private fun equal(a: Any?, b: Any?): Boolean =
        if (a is realm_link_t && b is realm_link_t) a.b == b.b && a.c == b.c else a == b
}
