package app.utils

import advertising.LogTags
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import io.realm.kotlin.internal.RealmInitializer
import io.realm.kotlin.internal.interop.e0_2
import io.realm.kotlin.internal.interop.q_2
import io.realm.kotlin.internal.interop.realm_index_range_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.r_2
import ranges.IndexRange
import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.UUID

/**
 * Retrieves the files dir path.
 */
public fun getFilesDirPath(): String {
    return RealmInitializer.filesDir.absolutePath
}

fun logDebug(argToBind: Any?, tag_name: String, s: String) {
    val tag = "TRuntime.$tag_name"
    if (Log.isLoggable(tag, Log.DEBUG)) {
        // Formatting happens only when the tag is loggable, so disabled logging skips the cost.
        Log.d(tag, String.format(s, argToBind))
    }
}

fun logErrorWithException(tag_name: String, s: String, e: Exception) {
    val tag = "TRuntime.$tag_name"
    if (Log.isLoggable(tag, Log.ERROR)) {
        Log.e(tag, s, e)
    }
}

fun Context.getMessagingPreferences(): SharedPreferences {
    // prefer the application context when there is one
    val protectedAppContext = applicationContext
    if (protectedAppContext != null) {
        return protectedAppContext.getSharedPreferences(
            "com.google.firebase.messaging",
            Context.MODE_PRIVATE
        )
    }
    return this.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE)
}

fun r_2.takeCommand(n: q_2, card: LongArray) {
    // toInt keeps only the low 32 bits of each value.
    val indices = card.map { it.toInt() }.toIntArray()
    n.set(indices)
}

fun r_2.setIndexRanges(n: q_2, ranges: realm_index_range_t, size: Long) {
    val indexRanges: Array<IndexRange> = Array(size.toInt()) { index ->
        val fromRange = e0_2.a(ranges, index)
        val from = realmcJNI.realm_index_range_t_from_get(fromRange.a, fromRange).toInt()
        val toRange = e0_2.a(ranges, index)
        val to = realmcJNI.realm_index_range_t_to_get(toRange.a, toRange).toInt()
        // A native [from, to) range becomes (from, to - from), e.g. 3 and 7 give (3, 4).
        IndexRange(from, to - from)
    }
    n.set(indexRanges)
}

/**
 * Parsing function to parse byte array from bluetooth advertisement.
 *
 * Complete packet should be ordered in little endian.
 *
 * The device name bytes are contained within the advertisement bytes. The details can be found under the `Complete Local Name`.
 *
 * @param advData the advData bytes from the advertisement
 *
 * @return Log Tags model object with the device name and list of all the service UUIDs
 */
@Suppress("NestedBlockDepth")
fun parseAdvertisementData(advData: ByteArray?): LogTags {
    // Parsed results
    var deviceName: String? = null
    val tags = arrayListOf<UUID>()

    // Check if advertisement data was null
    if (advData == null) {
        return LogTags(deviceName, tags)
    }

    // default byte order is big endian
    val byteBuffer = ByteBuffer.wrap(advData).order(ByteOrder.LITTLE_ENDIAN)

    // Loop through all the types and extract the relevant types depending on the AD types
    while (byteBuffer.remaining() > 2) {
        // The length counts the type byte plus the data, so the data is codes - 1 bytes. A zero
        // length marks the padding at the end.
        val codes = byteBuffer.get().toInt() and 0xFF
        if (codes == 0) break
        val bluetooth: Byte = byteBuffer.get()
        // Stops when the declared data runs past the buffer, rather than reading out of bounds.
        if (codes - 1 > byteBuffer.remaining()) break

        when (bluetooth.toInt()) {
            // Complete device name
            9 -> {
                val bytes = ByteArray(codes - 1)
                byteBuffer.get(bytes)
                try {
                    deviceName = bytes.toString(Charsets.UTF_8)
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                }
            }

            // All 16-bit service UUIDs
            2, 3 -> {
                var index = codes - 1
                while (index >= 2) {
                    // Each 16-bit UUID is read little-endian and placed in the Bluetooth base
                    // UUID, e.g. bytes 0D 18 give "0000180d-0000-1000-8000-00805f9b34fb". A
                    // negative short formats as its unsigned value.
                    val uuidString = String.format("%08x-0000-1000-8000-00805f9b34fb", byteBuffer.short)
                    val shortUUID = UUID.fromString(uuidString)
                    tags.add(shortUUID)
                    index -= 2
                }
            }

            // All 128-bit service UUIDs
            6, 7 -> {
                var index = codes - 1
                while (index >= 16) {
                    // In little-endian order the first eight bytes are the least significant half
                    // of the UUID.
                    val lowSigBits = byteBuffer.long
                    val highSigBits = byteBuffer.long
                    val longUUID = UUID(highSigBits, lowSigBits)
                    tags.add(longUUID)
                    index -= 16
                }
            }

            else -> {
                // Interested only in the above item types
                byteBuffer.position(byteBuffer.position() + codes - 1)
            }
        }
    }

    return LogTags(deviceName, tags)
}

/**
 * Copy file source.
 *
 * @param sourceFile the source
 * @param destFile   the destination
 *
 * @return true if successful
 */
fun copyFile(sourceFile: String, destFile: String): Boolean {
    try {
        // The whole file is buffered in memory before writing. The destination is created or
        // truncated, and both streams are closed by use.
        FileInputStream(sourceFile).use { source ->
                FileOutputStream(destFile).use { destination ->
                    val byteArray = ByteArrayOutputStream().use { baos ->
                        val buffer = ByteArray(1024)
                        var len: Int = -1
                        while (source.read(buffer).also { len = it } != -1) {
                            baos.write(buffer, 0, len)
                        }
                        baos.toByteArray()
                    }
                    destination.write(byteArray)
                }
        }
        return true
    } catch (e: FileNotFoundException) {
        Log.e("SdmLocationLite", "FileNotFoundException")
    } catch (e: IOException) {
        Log.e("SdmLocationLite", "IOException")
    }
    // Reached only after a missing file or an I/O error.
    return false
}
