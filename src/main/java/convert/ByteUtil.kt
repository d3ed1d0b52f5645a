package convert

import android.graphics.Bitmap
import bitmap.ByteUtils as PictureBytes
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** Bytes of the watch face file. */
object ByteUtil {
    /** The int as four bytes, lowest first. */
    @JvmStatic
    fun intToBytes(value: Int): ByteArray =
        ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array()

    /** The bitmap's pixels as 16-bit RGB565, two bytes each, lowest first. */
    @JvmStatic
    fun bitmapToBytes(bitmap: Bitmap?): ByteArray {
        bitmap!!
        val out = ByteArray(bitmap.width * bitmap.height * 2)
        var index = 0
        for (y in 0 until bitmap.height) {
            for (x in 0 until bitmap.width) {
                val pixel = bitmap.getPixel(x, y)
                val r = (pixel shr 19) and 0x1F
                val g = (pixel shr 10) and 0x3F
                val b = (pixel shr 3) and 0x1F
                val rgb565 = (r shl 11) or (g shl 5) or b
                out[index++] = (rgb565 and 0xFF).toByte()
                out[index++] = ((rgb565 shr 8) and 0xFF).toByte()
            }
        }
        return out
    }

    /** The long as eight bytes, lowest first. */
    @JvmStatic
    fun longToBytes(value: Long): ByteArray =
        ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(value).array()

    /** The bitmap's RGB565 pixels ([PictureBytes.bitmapPixels]). */
    @JvmStatic
    fun bitmapPixels(bitmap: Bitmap?): ByteArray = PictureBytes.bitmapPixels(bitmap)

    /** The bitmap's alpha, one byte a pixel ([PictureBytes.bitmapAlpha]). */
    @JvmStatic
    fun bitmapAlpha(bitmap: Bitmap?): ByteArray = PictureBytes.bitmapAlpha(bitmap)

    @JvmStatic
    fun toHex(bytes: ByteArray): String = PictureBytes.toHex(bytes)
}
