/*
 * Bundles three separate jobs, picked by the constructor that runs and recorded in kind: taking
 * the maximum of a property over a native Realm query, describing an archive of packed streams in
 * toString, and encrypting segments with AES-CTR followed by a truncated HMAC. On the query path,
 * the constructor checks the property and output types, then runSearch finds all matching rows,
 * asks the native layer for the maximum and converts the raw value. That value becomes either a
 * RealmAny or passes through the converter chosen at construction. On the encryption path, keys
 * are derived once in the constructor, and each e or f call uses and then advances the counter
 * kept in classKey, so those calls are @Synchronized.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package realm.query

import io.realm.kotlin.internal.b1_2
import io.realm.kotlin.internal.f0_2
import io.realm.kotlin.internal.i0_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.p_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.x_2
import io.realm.kotlin.internal.m0_2
import io.realm.kotlin.internal.r1_2
import io.realm.kotlin.internal.w1_2

import io.realm.kotlin.internal.query.QueryResultNotifiable

import java.nio.Buffer
import java.nio.ByteBuffer
import java.security.GeneralSecurityException

import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import t30.l_2

import x8.k_2
import x8.q_2
import x8.s_2
import kotlin.reflect.KClass
import org.mongodb.kbson.BsonObjectId
import io.realm.kotlin.internal.Mediator
import io.realm.kotlin.types.RealmAny

/**
 * Shared holder whose fields are used according to [kind]:
 * 0 - max aggregation over a Realm query,
 * 1 - summary of an archive with packed streams,
 * 2 - AES-CTR/HMAC segment encrypter.
 */
class QueryAggregator : i0_2, s_2 {
    /**
     * Set by the constructor: 0 for the query constructor, 1 for the no-argument constructor and 2
     * for the encryption constructor; toString branches on it.
     */
    @JvmField
    val kind: Int
    /**
     * Holds the r1_2 realm reference for kind 0, the pack-size array for kind 1 and the AES
     * SecretKeySpec for kind 2.
     */
    @JvmField
    var context: Any? = null
    /**
     * Holds the KClass of the queried objects for kind 0, the folder array for kind 1 and the Mac
     * for kind 2.
     */
    @JvmField
    var clazz: Any? = null
    /**
     * Holds the ow.b property descriptor for kind 0, the file array for kind 1 and the header
     * ByteBuffer for kind 2.
     */
    @JvmField
    var propertyInfo: Any? = null
    /**
     * Holds the native query pointer for kind 0 and the HMAC SecretKeySpec for kind 2.
     */
    @JvmField
    var pointer: Any? = null
    /**
     * Holds the Mediator for kind 0, the CRC array read by toString for kind 1 and the Cipher for
     * kind 2.
     */
    @JvmField
    var mediator: Any? = null
    /**
     * Holds the class key for kind 0, the stream start offset for kind 1 and, for kind 2, the
     * segment counter that feeds each nonce and is then incremented.
     */
    @JvmField
    var classKey: Long = 0L
    /**
     * Holds the requested output KClass for kind 0 and the nonce prefix bytes for kind 2.
     */
    @JvmField
    var type: Any? = null
    /**
     * Holds a Function1 from x_2 for kind 0 and the x8.a_2 parameters for kind 2; for kind 1
     * toString appends it last.
     */
    @JvmField
    var converter: Any? = null

    /**
     * Checks that the property can be aggregated into the requested output type and picks the
     * converter that runSearch uses; any mismatch throws IllegalArgumentException from here.
     */
    constructor(
        context: r1_2,
        pointer: LongPointerWrapper<*>,
        mediator: Mediator,
        classKey: Long,
        clazz: KClass<*>,
        propertyInfo: ow.b,
        type: KClass<*>,
    ) {
        kind = 0
        this.context = context
        this.pointer = pointer
        this.mediator = mediator
        this.classKey = classKey
        this.clazz = clazz
        this.propertyInfo = propertyInfo
        this.type = type
        val propertyType = propertyInfo.f
        // The converter is chosen by the ordinal of the property type, and ordinals other than 0,
        // 4, 5, 6, 7 and 10 throw here, before the checks below run.
        converter = when (propertyType.ordinal) {
            0 -> AggregateConverter(this, 0)
            10 -> AggregateConverters.decimal128
            4 -> AggregateConverters.mixed
            5 -> AggregateConverters.timestamp
            6 -> AggregateConverter(this, 1)
            7 -> AggregateConverter(this, 2)
            else -> throw IllegalArgumentException("Conversion not possible between '$type' and '${type.h()}'.")
        }
        // Mixed, Decimal128 and timestamp properties each accept exactly one output type, so a
        // mixed property requested as Int throws.
        if (propertyType == p_2.RLM_PROPERTY_TYPE_MIXED) {
            if (type != RealmAny::class) {
                throw IllegalArgumentException(
                    "RealmAny properties cannot be aggregated as '${type.h()}'. Use RealmAny as output type instead."
                )
            }
        } else if (propertyType == p_2.RLM_PROPERTY_TYPE_DECIMAL128) {
            if (type != l_2::class) {
                throw IllegalArgumentException(
                    "Decimal128 properties cannot be aggregated as '${type.h()}'. Use Decimal128 as output type instead."
                )
            }
        } else if (propertyType == p_2.RLM_PROPERTY_TYPE_TIMESTAMP) {
            if (type != vw.g::class) {
                throw IllegalArgumentException("Conversion not possible between '$propertyType' and '${type.h()}'.")
            }
        } else {
            // Any other property must be requested as a numeric or Char type and must itself be
            // int, float or double; a Long request on an int property passes both checks.
            if (type != Short::class &&
                type != Int::class &&
                type != Byte::class &&
                type != Char::class &&
                type != Long::class &&
                type != Float::class &&
                type != Double::class
            ) {
                throw IllegalArgumentException("Conversion not possible between '$propertyType' and '${type.h()}'.")
            }
            if (propertyType != p_2.RLM_PROPERTY_TYPE_INT &&
                propertyType != p_2.RLM_PROPERTY_TYPE_FLOAT &&
                propertyType != p_2.RLM_PROPERTY_TYPE_DOUBLE
            ) {
                throw IllegalArgumentException("Conversion not possible between '$propertyType' and '${type.h()}'.")
            }
        }
    }

    /**
     * Starts an archive summary with no pack sizes and the default folder and file values;
     * mediator stays null, which toString prints as (null) for the CRCs.
     */
    constructor() {
        kind = 1
        context = LongArray(0)
        clazz = x00.j_2.j
        propertyInfo = x00.l_2.q
    }

    /**
     * Creates the cipher and Mac once; every segment call re-initializes them with a fresh nonce.
     */
    @Throws(GeneralSecurityException::class)
    constructor(params: x8.a_2, associatedData: ByteArray) {
        kind = 2
        converter = params
        classKey = 0L
        mediator = k_2.b.a.d("AES/CTR/NoPadding") as Cipher
        val macAlgorithm = params.b
        clazz = k_2.c.a.d(macAlgorithm) as Mac
        classKey = 0L
        val keySize = params.a
        val salt = q_2.a(keySize)
        val noncePrefix = q_2.a(7)
        type = noncePrefix
        // The header is the length byte params.e(), then the salt, then the value of q_2.a(7) that
        // also serves as the nonce prefix; the flip that follows makes reads start at the length
        // byte.
        val header = ByteBuffer.allocate(params.e())
        propertyInfo = header
        header.put(params.e().toByte())
        header.put(salt)
        header.put(noncePrefix)
        (header as Buffer).flip()
        // Derive the AES key followed by a 32 byte HMAC key
        val keyMaterial = com.google.crypto.tink.subtle.Hkdf.computeHkdf(params.f, params.g, salt, associatedData, keySize + 32)
        // With keySize 16 the derived material is 48 bytes: bytes 0 to 15 become the AES key and
        // bytes 16 to 47 the HMAC key for params.b's algorithm.
        context = SecretKeySpec(keyMaterial, 0, keySize, "AES")
        pointer = SecretKeySpec(keyMaterial, keySize, 32, macAlgorithm)
    }

    /**
     * Runs the query again on every call, asks the native layer for the maximum of the column
     * property.d and turns the filled realm_value_t into a Kotlin value.
     */
    fun runSearch(): Any? {
        val queryPointer = (pointer as LongPointerWrapper<*>).ptr
        val resultsPointer = LongPointerWrapper<Any>(realmcJNI.realm_query_find_all(queryPointer))
        val property = propertyInfo as ow.b
        val realmValue = realm_value_t()
        val found = BooleanArray(1)
        realmcJNI.realm_results_max(resultsPointer.ptr, property.d, realmValue.a, realmValue, found)
        val result: Any?
        if ((type as KClass<*>) == RealmAny::class) {
            // If we are asking for it as a RealmAny then convert the native value to it directly
            val nullType = io.realm.kotlin.internal.interop.d0_2.RLM_TYPE_NULL
            // A native null value yields a plain Kotlin null, not a RealmAny that wraps null.
            result = if (realmcJNI.realm_value_t_type_get(realmValue.a, realmValue) == nullType.a()) {
                null
            } else {
                val valueType = io.realm.kotlin.internal.interop.j_2.b(
                    realmcJNI.realm_value_t_type_get(realmValue.a, realmValue)
                )
                // Each case wraps the native value in m0_2, tagged with the matching vw.d kind and
                // Kotlin class; ordinals 12 and 13 throw IllegalStateException, and unknown
                // ordinals throw IllegalArgumentException.
                when (valueType.ordinal) {
                    0 -> null
                    1 -> m0_2(
                        vw.d.INT,
                        Long::class,
                        realmcJNI.realm_value_t_integer_get(realmValue.a, realmValue)
                    )
                    2 -> m0_2(
                        vw.d.BOOL,
                        Boolean::class,
                        realmcJNI.realm_value_t__boolean_get(realmValue.a, realmValue)
                    )
                    3 -> m0_2(
                        vw.d.STRING,
                        String::class,
                        realmcJNI.realm_value_t_string_get(realmValue.a, realmValue)
                    )
                    4 -> {
                        val binary = realmValue.a()
                        m0_2(vw.d.BINARY, ByteArray::class, realmcJNI.realm_binary_t_data_get(binary.a, binary))
                    }
                    5 -> m0_2(
                        vw.d.TIMESTAMP,
                        vw.g::class,
                        b1_2(io.realm.kotlin.internal.interop.s_2.b(realmValue))
                    )
                    6 -> m0_2(
                        vw.d.FLOAT,
                        Float::class,
                        realmcJNI.realm_value_t_fnum_get(realmValue.a, realmValue)
                    )
                    7 -> m0_2(
                        vw.d.DOUBLE,
                        Double::class,
                        realmcJNI.realm_value_t_dnum_get(realmValue.a, realmValue)
                    )
                    // The copied decimal words are passed to t30.k_2.a in reverse order, element 1
                    // first and then element 0.
                    8 -> {
                        val decimal = realmValue.c()
                        val words = realmcJNI.realm_decimal128_t_w_get(decimal.a, decimal)
                        val wordsCopy = words.copyOf(words.size)
                        m0_2(vw.d.DECIMAL128, l_2::class, t30.k_2.a(wordsCopy[1], wordsCopy[0]))
                    }
                    // The object id arrives as a short array, and each element is narrowed into a
                    // 12-byte buffer, so a short holding 255 becomes byte -1.
                    9 -> {
                        val bytes = ByteArray(12)
                        val objectId = realmValue.d()
                        val shorts = realmcJNI.realm_object_id_t_bytes_get(objectId.a, objectId)
                        shorts.mapIndexed { index, value -> bytes[index] = value.toByte() }
                        m0_2(vw.d.OBJECT_ID, BsonObjectId::class, org.mongodb.kbson.BsonObjectId.Companion.c(bytes))
                    }
                    // The link's class key is resolved through the schema of the realm reference
                    // in context; a key missing from that schema throws before any object is
                    // built.
                    10 -> {
                        val reference = context as r1_2
                        val targetClass = reference.b().b(io.realm.kotlin.internal.interop.s_2.a(realmValue).b)
                        val targetType = targetClass?.h
                            ?: throw IllegalArgumentException(
                                "The object class is not present in the current schema - are you using an outdated schema version?"
                            )
                        var linked: Any? = null
                        if (realmcJNI.realm_value_t_type_get(realmValue.a, realmValue) != nullType.a()) {
                            linked = ah.c_2.r(
                                io.realm.kotlin.internal.interop.s_2.a(realmValue),
                                targetType,
                                mediator as Mediator,
                                reference
                            )
                        }
                        val realmObject = linked as vw.l_2?
                        m0_2(vw.d.OBJECT, targetType, realmObject!! as vw.i)
                    }
                    // Uses the same short-to-byte narrowing as the object id case, but into 16
                    // bytes for w1_2.
                    11 -> {
                        val bytes = ByteArray(16)
                        val uuid = realmValue.e()
                        val shorts = realmcJNI.realm_uuid_t_bytes_get(uuid.a, uuid)
                        shorts.mapIndexed { index, value -> bytes[index] = value.toByte() }
                        m0_2(vw.d.UUID, vw.k_2::class, w1_2(bytes))
                    }
                    12 -> throw IllegalStateException("Cannot handled embedded lists")
                    13 -> throw IllegalStateException("Cannot handled embedded dictionaries")
                    else -> throw IllegalArgumentException("Unsupported type: ${valueType.name}")
                }
            }
        } else {
            // Any other output type goes through the converter picked in the constructor, which
            // reads the wrapped native value.
            @Suppress("UNCHECKED_CAST")
            result = (converter as Function1<x_2, Any?>).invoke(x_2(realmValue))
        }
        return result
    }

    /**
     * Returns a read-only view with its own position, so callers can read the header without
     * moving the shared buffer or changing its bytes.
     */
    override fun c(): ByteBuffer {
        return (propertyInfo as ByteBuffer).asReadOnlyBuffer()
    }

    /**
     * Encrypts buffer and then buffer1 into buffer2 as one segment, then writes an HMAC over the
     * nonce and this call's ciphertext. The nonce comes from the prefix and the current counter
     * with the flag false, and the counter advances right after cipher init, so the next segment
     * gets a different nonce.
     */
    @Synchronized
    @Throws(GeneralSecurityException::class)
    override fun e(buffer: ByteBuffer, buffer1: ByteBuffer, buffer2: ByteBuffer) {
        val position = buffer2.position()
        val nonce = x8.a_2.i(converter as x8.a_2, type as ByteArray, classKey, false)
        (mediator as Cipher).init(Cipher.ENCRYPT_MODE, context as SecretKeySpec, IvParameterSpec(nonce))
        classKey += 1L
        (mediator as Cipher).update(buffer, buffer2)
        (mediator as Cipher).doFinal(buffer1, buffer2)
        // The duplicate is flipped and moved to the saved start, so the MAC covers only the bytes
        // this call wrote while buffer2 keeps its position for the tag.
        val ciphertext = buffer2.duplicate()
        (ciphertext as Buffer).flip()
        (ciphertext as Buffer).position(position)
        (clazz as Mac).init(pointer as SecretKeySpec)
        (clazz as Mac).update(nonce)
        (clazz as Mac).update(ciphertext)
        // Only the first params.c bytes of the Mac output are written; for example, with c set to
        // 16 and a 32-byte Mac result, 16 bytes are appended.
        buffer2.put((clazz as Mac).doFinal(), 0, (converter as x8.a_2).c)
    }

    /**
     * Works like e for a single input, but builds the nonce with the flag true; the ciphertext and
     * then the tag are appended to buffer1.
     */
    @Synchronized
    @Throws(GeneralSecurityException::class)
    override fun f(buffer: ByteBuffer, buffer1: ByteBuffer) {
        val position = buffer1.position()
        val nonce = x8.a_2.i(converter as x8.a_2, type as ByteArray, classKey, true)
        (mediator as Cipher).init(Cipher.ENCRYPT_MODE, context as SecretKeySpec, IvParameterSpec(nonce))
        classKey += 1L
        (mediator as Cipher).doFinal(buffer, buffer1)
        val ciphertext = buffer1.duplicate()
        (ciphertext as Buffer).flip()
        (ciphertext as Buffer).position(position)
        (clazz as Mac).init(pointer as SecretKeySpec)
        (clazz as Mac).update(nonce)
        (clazz as Mac).update(ciphertext)
        // The tag is truncated to params.c bytes in the same way as in e.
        buffer1.put((clazz as Mac).doFinal(), 0, (converter as x8.a_2).c)
    }

    /**
     * Calls find_all again on each call and wraps the new results pointer together with classKey,
     * clazz and mediator.
     */
    override fun p(): f0_2 {
        val queryPointer = (pointer as LongPointerWrapper<*>).ptr
        val resultsPointer = LongPointerWrapper<Any>(realmcJNI.realm_query_find_all(queryPointer))
        return QueryResultNotifiable(resultsPointer, classKey, clazz as KClass<*>, mediator as Mediator)
    }

    override fun toString(): String {
        // Only kind 1 gets a summary, built from classKey as the offset and from the sizes of
        // context, mediator, clazz and propertyInfo, with converter appended last.
        return when (kind) {
            1 -> {
                val crcs = mediator as LongArray?
                val files = propertyInfo as Array<x00.l_2>?
                StringBuilder("Archive with packed streams starting at offset ")
                    .append(classKey).append(", ").append((context as LongArray).size.toString())
                    .append(" pack sizes, ")
                    .append(if (crcs == null) "(null)" else crcs.size.toString())
                    .append(" CRCs, ").append((clazz as Array<x00.j_2>).size.toString()).append(" folders, ")
                    .append(if (files != null) files.size.toString() else "(null)").append(" files and ")
                    .append(converter as r8.k_2?).toString()
            }
            else -> super.toString()
        }
    }
}
