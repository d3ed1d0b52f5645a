// Stand-in for Realm Kotlin's value implementations under their generated names: m0_2 (RealmAny,
// holding a value of one type), b1_2 (RealmInstant of a native timestamp) and w1_2 (RealmUUID of
// 16 bytes).
package io.realm.kotlin.internal

import io.realm.kotlin.internal.interop.realm_timestamp_t
import kotlin.reflect.KClass
import io.realm.kotlin.types.RealmAny

class m0_2(@JvmField val type: vw.d, @JvmField val clazz: KClass<*>, @JvmField val value: Any?) : RealmAny {
    /** The realm object this value holds, as [clazz]; throws if it holds another type. */
    fun <T : Any> k(clazz: KClass<T>): T {
        if (type != vw.d.OBJECT) throw IllegalStateException("RealmAny type mismatch, wanted a 'OBJECT' but value is of type '$type'.")
        return clazz.javaObjectType.cast(value)
    }

    override fun equals(other: Any?): Boolean = other is m0_2 && other.type == type && other.value == value
    override fun hashCode(): Int = 31 * type.hashCode() + (value?.hashCode() ?: 0)
    override fun toString(): String = "RealmAny{type=$type, value=$value}"
}

class b1_2(@JvmField val seconds: Long, @JvmField val nanoseconds: Int) : vw.g, Comparable<b1_2> {
    constructor(timestamp: realm_timestamp_t) : this(timestamp.seconds, timestamp.nanoseconds)

    override fun compareTo(other: b1_2): Int = compareValuesBy(this, other, { it.seconds }, { it.nanoseconds })

    override fun equals(other: Any?): Boolean = other is b1_2 && other.seconds == seconds && other.nanoseconds == nanoseconds
    override fun hashCode(): Int = 31 * seconds.hashCode() + nanoseconds
    override fun toString(): String = "RealmInstant(epochSeconds=$seconds, nanosecondsOfSecond=$nanoseconds)"
}

class w1_2(bytes: ByteArray) : vw.k_2 {
    @JvmField
    val bytes: ByteArray = bytes.copyOf()

    init {
        require(bytes.size == 16) { "byteArray must have length 16" }
    }

    override fun equals(other: Any?): Boolean = other is w1_2 && other.bytes.contentEquals(bytes)
    override fun hashCode(): Int = bytes.contentHashCode()
    override fun toString(): String = java.nio.ByteBuffer.wrap(bytes).let { java.util.UUID(it.long, it.long).toString() }
}
