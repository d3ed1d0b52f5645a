package realm.query

import io.realm.kotlin.internal.b1_2
import io.realm.kotlin.internal.interop.d0_2
import io.realm.kotlin.internal.interop.realm_decimal128_t
import io.realm.kotlin.internal.interop.realm_timestamp_t
import io.realm.kotlin.internal.interop.x_2
import kotlin.reflect.KClass

/** The simple name of a class, as the aggregator's messages print it. */
internal fun KClass<*>.h(): String? = simpleName

/**
 * Converts the native result of an aggregate over an INT (kind 0), FLOAT (1) or DOUBLE (2) property
 * to the aggregator's output type. A missing result (null) stays null.
 */
class AggregateConverter(private val aggregator: QueryAggregator, private val kind: Int) : (x_2) -> Any? {
    override fun invoke(value: x_2): Any? {
        val number = value.a.value as Number? ?: return null
        val read: Number = when (kind) {
            0 -> number.toLong()
            1 -> number.toFloat()
            else -> number.toDouble()
        }
        return when (aggregator.type as KClass<*>) {
            Short::class -> read.toShort()
            Int::class -> read.toInt()
            Byte::class -> read.toByte()
            Char::class -> read.toInt().toChar()
            Long::class -> read.toLong()
            Float::class -> read.toFloat()
            Double::class -> read.toDouble()
            else -> throw IllegalArgumentException("Conversion not possible to '${(aggregator.type as KClass<*>).h()}'.")
        }
    }
}

/** Converters of native aggregate results of Decimal128, RealmAny and timestamp properties. */
object AggregateConverters {
    @JvmField
    val decimal128: (x_2) -> Any? = { value ->
        (value.a.value as realm_decimal128_t?)?.let { t30.k_2.a(it.w[1], it.w[0]) }
    }

    /** A RealmAny result is read by the aggregator itself; this gives the native value's content. */
    @JvmField
    val mixed: (x_2) -> Any? = { value ->
        if (d0_2.of(value.a.value) == d0_2.RLM_TYPE_NULL) null else value.a.value
    }

    @JvmField
    val timestamp: (x_2) -> Any? = { value ->
        (value.a.value as realm_timestamp_t?)?.let { b1_2(it) }
    }
}
