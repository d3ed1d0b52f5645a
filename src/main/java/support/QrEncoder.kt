package support

import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix

/** Encodes text as a barcode matrix of at least [size] by [size] (ZXing grows it to what the code needs). */
class QrEncoder(@JvmField val size: Int) {
    fun encode(contents: String, format: BarcodeFormat): BitMatrix =
        MultiFormatWriter().encode(contents, format, size, size)
}
