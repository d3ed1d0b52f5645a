// Stand-in for KBSON's org.mongodb.kbson.BsonObjectId (the ObjectId type Realm Kotlin uses as a
// primary key): 12 bytes made of a timestamp, a per-process random value and a counter.
package org.mongodb.kbson

import java.security.SecureRandom
import java.util.concurrent.atomic.AtomicInteger

class BsonObjectId(private val bytes: ByteArray) : Comparable<BsonObjectId> {

    constructor() : this(next())

    /** The 12 bytes of this id. */
    fun c(): ByteArray = bytes.copyOf()

    fun toByteArray(): ByteArray = c()

    fun toHexString(): String = bytes.joinToString("") { "%02x".format(it) }

    override fun compareTo(other: BsonObjectId): Int {
        for (i in bytes.indices) {
            val diff = (bytes[i].toInt() and 0xff) - (other.bytes[i].toInt() and 0xff)
            if (diff != 0) return diff
        }
        return 0
    }

    override fun equals(other: Any?): Boolean = other is BsonObjectId && bytes.contentEquals(other.bytes)

    override fun hashCode(): Int = bytes.contentHashCode()

    override fun toString(): String = "BsonObjectId(${toHexString()})"

    companion object {
        private val random = SecureRandom()
        private val processValue = ByteArray(5).also { random.nextBytes(it) }
        private val counter = AtomicInteger(random.nextInt())

        private fun next(): ByteArray {
            val time = (System.currentTimeMillis() / 1000).toInt()
            val count = counter.getAndIncrement()
            val b = ByteArray(12)
            b[0] = (time shr 24).toByte(); b[1] = (time shr 16).toByte(); b[2] = (time shr 8).toByte(); b[3] = time.toByte()
            System.arraycopy(processValue, 0, b, 4, 5)
            b[9] = (count shr 16).toByte(); b[10] = (count shr 8).toByte(); b[11] = count.toByte()
            return b
        }

        /** A new id. */
        @JvmStatic
        fun a(): BsonObjectId = BsonObjectId()

        /** The id made of these 12 bytes. */
        @JvmStatic
        fun c(bytes: ByteArray): BsonObjectId {
            require(bytes.size == 12) { "invalid byteArray.size() ${bytes.size} != 12" }
            return BsonObjectId(bytes.copyOf())
        }

    }
}
