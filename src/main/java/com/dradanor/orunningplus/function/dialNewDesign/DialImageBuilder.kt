/*
 * Assembles a watch-face binary in memory: a 64-byte header placeholder, the background image,
 * then item images and their lookup tables, and last a block of 48-byte item records. Each draw
 * method takes output.size as the offset of the next image, appends the encoded bytes, and for
 * multi-image items appends a table of 8-byte entries giving width, height and offset. It then
 * queues a record pointing at the image or table in recordBuffer, which is kept apart so every
 * offset into output stays fixed. buildFileHeader appends the records, computes CRC32 over
 * everything after byte 64 and writes the header in place. Image encoding follows styleCode, and
 * setNumberRecord needs drawNumbers to have run first.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import convert.ByteUtil as ByteUtils
import com.dradanor.orunningplus.AppHelper
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import dial.DialDirection
import java.io.IOException
import java.util.zip.CRC32
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Dial binary file builder — processes images into the proprietary binary format
 * for custom watch faces.
 *
 * The dial is built from a background image plus a sequence of positioned items
 * (numbers, weather, battery, temperature units, pointers). Each item is recorded
 * as a 48-byte record.
 *
 * Binary layout:
 * ```
 * [64-byte header] [image data and tables...] [item records (48 bytes each)]
 * ```
 */
class DialImageBuilder(
    background: Bitmap,
    val screenWidth: Int,
    val screenHeight: Int,
    val styleCode: String
) {
    /**
     * Count of records queued so far. Each record writer stores its low byte at record byte 1 and
     * then increments it, and buildFileHeader writes the low 16 bits at header bytes 44–45.
     * Because toByte keeps only 8 bits, the record with sequence 300 stores 44.
     */
    var sequence = 0
    /**
     * Copied verbatim to header bytes 40–43. In this class it changes only through the fontOffset
     * alias, so it stays 0 unless that alias is set.
     */
    var bitmapOffset = 0
    /**
     * Offset in output of the digit table that drawNumbers appends. The value 0 means no table has
     * been appended, and setNumberRecord checks for that. A real table can never sit at 0, because
     * the header alone fills bytes 0–63.
     */
    var numberTableOffset = 0
    var reservedValue = 0

    /** 1 = pointer dial, 0 = flat dial. */
    var dialType = 1

    /** Normal number table (10 entries × 8 bytes, padded to 136 bytes). */
    val numberTableNormal = ByteArray(80 + 56)

    /** Alternate number table (same format). */
    val numberTableAlt = ByteArray(80 + 56)

    /** Accumulation buffer for serialised per-item records. */
    var recordBuffer = ByteArray(0)

    /** Output file buffer — grows as items are appended. Size = header + body. */
    var output = ByteArray(64)

    /**
     * Header dimensions come from the bitmap given to the constructor. A later setDialBackground
     * does not change them.
     */
    val bitmapWidth = background.width
    val bitmapHeight = background.height
    /**
     * Computed from the dimensions at two bytes per pixel, not from bitmapData's length. For
     * example, 240×240 gives 115200, which buildFileHeader writes at header bytes 32–35.
     */
    val bitmapDataSize = bitmapWidth * bitmapHeight * 2

    /** Encoded background image, placed right after the file header. */
    var bitmapData: ByteArray = ByteUtils.bitmapToBytes(background)

    /**
     * For style "101" the background is compressed on the IO dispatcher and the constructor waits
     * for it. For every style the background follows the header before the constructor returns.
     */
    init {
        // bitmapData is declared above this block, and Kotlin runs property initialisers and init
        // blocks in textual order, so appendBitmapData always finds it set. For "101" the plain
        // encoding is replaced by the compressed bytes before anything is appended.
        if (styleCode == "101") {
            // The constructing thread waits here until the compressed background has been
            // appended. Construction therefore ends with output holding exactly the header plus
            // the background.
            runBlocking(Dispatchers.IO) {
                bitmapData = DateUtils.compressBitmap(background, "cut_fill_bg.bin", false)
                appendBitmapData()
            }
        } else {
            appendBitmapData()
        }
    }

    /** Get the per-screen hand layout anchors. */
    fun getHandLayouts() = when {
        // Returns six anchor sets per screen size. The hand and cap methods index this list with
        // the same index whose value plus one names their asset, so index must be 0–5. The first
        // matching branch wins, and 342×342 shares the 360×360 list. Any size not listed, 228×228
        // included, gets the else list. A fresh list is built on every call, and callers read each
        // entry only through hourX/hourY, minuteX/minuteY, secondX/secondY and centerX/centerY.
        screenWidth == 360 && screenHeight == 360 ||
            screenWidth == 342 && screenHeight == 342 -> arrayListOf(
            DeviceCallback(168, 77, 168, 39, 177, 14, 171, 171),
            DeviceCallback(168, 77, 168, 38, 177, 12, 171, 171),
            DeviceCallback(168, 77, 168, 38, 176, 12, 171, 171),
            DeviceCallback(171, 47, 171, 16, 176, 16, 169, 169),
            DeviceCallback(169, 69, 169, 19, 177, 13, 172, 172),
            DeviceCallback(168, 78, 168, 28, 171, 23, 172, 172)
        )

        screenWidth == 240 && screenHeight == 240 -> arrayListOf(
            DeviceCallback(110, 36, 110, 13, 112, 6, 112, 112),
            DeviceCallback(114, 36, 114, 8, 113, 3, 112, 112),
            DeviceCallback(110, 26, 110, 8, 117, 3, 112, 112),
            DeviceCallback(108, 36, 108, 16, 113, 2, 113, 113),
            DeviceCallback(110, 32, 110, 3, 113, 1, 111, 111),
            DeviceCallback(108, 29, 108, 7, 117, 1, 112, 112)
        )

        // The 172×320 screen sits ahead of the 200×320 one, and the two lists differ only in the
        // seventh value of each entry.
        screenWidth == 172 && screenHeight == 320 -> arrayListOf(
            DeviceCallback(79, 109, 79, 85, 83, 80, 81, 155),
            DeviceCallback(82, 101, 82, 83, 81, 79, 80, 154),
            DeviceCallback(79, 103, 79, 85, 83, 79, 79, 153),
            DeviceCallback(78, 102, 78, 83, 82, 78, 81, 155),
            DeviceCallback(78, 100, 78, 79, 81, 79, 80, 154),
            DeviceCallback(78, 98, 78, 80, 83, 79, 80, 154)
        )

        screenWidth == 200 && screenHeight == 320 -> arrayListOf(
            DeviceCallback(79, 109, 79, 85, 83, 80, 95, 155),
            DeviceCallback(82, 101, 82, 83, 81, 79, 94, 154),
            DeviceCallback(79, 103, 79, 85, 83, 79, 93, 153),
            DeviceCallback(78, 102, 78, 83, 82, 78, 95, 155),
            DeviceCallback(78, 100, 78, 79, 81, 79, 94, 154),
            DeviceCallback(78, 98, 78, 80, 83, 79, 94, 154)
        )

        screenWidth == 194 && screenHeight == 368 -> arrayListOf(
            DeviceCallback(79, 129, 79, 105, 103, 100, 91, 179),
            DeviceCallback(82, 121, 82, 103, 101, 99, 90, 178),
            DeviceCallback(79, 123, 79, 105, 103, 99, 89, 177),
            DeviceCallback(78, 122, 78, 103, 102, 98, 91, 179),
            DeviceCallback(78, 120, 78, 99, 101, 99, 90, 178),
            DeviceCallback(78, 118, 78, 100, 103, 99, 90, 178)
        )

        screenWidth == 240 && screenHeight == 280 -> arrayListOf(
            DeviceCallback(110, 56, 110, 33, 112, 26, 112, 132),
            DeviceCallback(114, 56, 114, 28, 113, 23, 112, 132),
            DeviceCallback(110, 46, 110, 28, 117, 23, 112, 132),
            DeviceCallback(110, 57, 108, 36, 113, 22, 113, 133),
            DeviceCallback(110, 52, 109, 23, 113, 21, 111, 131),
            DeviceCallback(108, 49, 108, 27, 117, 21, 112, 132)
        )

        // Both the 286 and the 284 height use this one list for width 240.
        screenWidth == 240 && (screenHeight == 286 || screenHeight == 284) -> arrayListOf(
            DeviceCallback(110, 59, 110, 36, 112, 29, 112, 135),
            DeviceCallback(114, 59, 114, 31, 113, 26, 112, 135),
            DeviceCallback(110, 49, 110, 31, 117, 26, 112, 135),
            DeviceCallback(110, 60, 108, 39, 113, 25, 113, 136),
            DeviceCallback(110, 55, 109, 26, 113, 24, 111, 134),
            DeviceCallback(108, 52, 108, 30, 117, 24, 112, 135)
        )

        screenWidth == 312 && screenHeight == 312 -> arrayListOf(
            DeviceCallback(146, 59, 146, 20, 153, 10, 148, 148),
            DeviceCallback(146, 59, 146, 20, 153, 10, 148, 148),
            DeviceCallback(146, 59, 146, 20, 153, 10, 148, 148),
            DeviceCallback(147, 59, 147, 20, 153, 10, 146, 146),
            DeviceCallback(145, 59, 145, 20, 153, 10, 148, 148),
            DeviceCallback(144, 59, 144, 20, 147, 10, 148, 148)
        )

        screenWidth == 466 && screenHeight == 466 -> arrayListOf(
            DeviceCallback(219, 100, 219, 42, 229, 20, 222, 222),
            DeviceCallback(219, 100, 219, 42, 229, 20, 222, 222),
            DeviceCallback(219, 100, 219, 42, 229, 20, 222, 222),
            DeviceCallback(223, 80, 223, 32, 229, 22, 220, 220),
            DeviceCallback(219, 90, 219, 25, 229, 22, 223, 223),
            DeviceCallback(218, 102, 218, 37, 222, 22, 226, 226)
        )

        screenWidth == 480 && screenHeight == 480 -> arrayListOf(
            DeviceCallback(226, 107, 226, 49, 236, 27, 229, 229),
            DeviceCallback(226, 107, 226, 49, 236, 27, 229, 229),
            DeviceCallback(226, 107, 226, 49, 236, 27, 229, 229),
            DeviceCallback(230, 87, 230, 39, 236, 29, 227, 227),
            DeviceCallback(226, 97, 226, 32, 236, 29, 230, 230),
            DeviceCallback(225, 109, 225, 44, 229, 29, 233, 233)
        )

        screenWidth == 410 && screenHeight == 502 -> arrayListOf(
            DeviceCallback(112, 125, 149, 88, 189, 58, 196, 242),
            DeviceCallback(121, 122, 165, 78, 180, 61, 196, 242),
            DeviceCallback(107, 130, 159, 78, 179, 68, 196, 242),
            DeviceCallback(96, 140, 156, 80, 199, 60, 196, 242),
            DeviceCallback(111, 122, 162, 70, 182, 59, 193, 239),
            DeviceCallback(111, 123, 159, 75, 188, 59, 197, 243)
        )

        // Heights 386 and 385 share a single list for width 320.
        screenWidth == 320 && screenHeight == 386
            || screenWidth == 320 && screenHeight == 385 -> arrayListOf(
            DeviceCallback(88, 93, 117, 64, 147, 41, 153, 185),
            DeviceCallback(94, 91, 129, 56, 137, 47, 153, 185),
            DeviceCallback(85, 96, 125, 56, 141, 47, 153, 185),
            DeviceCallback(65, 105, 122, 58, 141, 44, 153, 185),
            DeviceCallback(86, 91, 127, 50, 142, 42, 151, 183),
            DeviceCallback(88, 91, 125, 54, 146, 42, 153, 185)
        )

        screenWidth == 390 && screenHeight == 390 -> arrayListOf(
            DeviceCallback(100, 84, 158, 35, 146, 41, 185, 185),
            DeviceCallback(100, 84, 158, 35, 146, 41, 185, 185),
            DeviceCallback(100, 84, 158, 35, 146, 41, 185, 185),
            DeviceCallback(118, 67, 159, 26, 146, 41, 184, 184),
            DeviceCallback(108, 75, 162, 21, 146, 41, 186, 186),
            DeviceCallback(97, 85, 151, 31, 140, 47, 189, 189)
        )

        screenWidth == 390 && screenHeight == 450 -> arrayListOf(
            DeviceCallback(106, 106, 141, 71, 179, 42, 187, 217),
            DeviceCallback(116, 102, 158, 60, 127, 66, 187, 217),
            DeviceCallback(102, 110, 152, 60, 127, 77, 187, 217),
            DeviceCallback(92, 119, 92, 119, 126, 92, 187, 217),
            DeviceCallback(105, 103, 144, 56, 124, 102, 184, 214),
            DeviceCallback(105, 104, 148, 61, 144, 77, 187, 217)
        )

        // Matches the 360×360 list except that the last two values are 165 in every entry.
        screenWidth == 338 && screenHeight == 338 -> arrayListOf(
            DeviceCallback(168, 77, 168, 39, 177, 14, 165, 165),
            DeviceCallback(168, 77, 168, 38, 177, 12, 165, 165),
            DeviceCallback(168, 77, 168, 38, 176, 12, 165, 165),
            DeviceCallback(171, 47, 171, 16, 176, 16, 165, 165),
            DeviceCallback(169, 69, 169, 19, 177, 13, 165, 165),
            DeviceCallback(168, 78, 168, 28, 171, 23, 165, 165)
        )

        screenWidth == 340 && screenHeight == 340 -> arrayListOf(
            DeviceCallback(168, 67, 168, 29, 177, 4, 161, 161),
            DeviceCallback(168, 67, 168, 28, 177, 2, 161, 161),
            DeviceCallback(168, 67, 168, 28, 176, 12, 161, 161),
            DeviceCallback(171, 67, 171, 6, 176, 16, 159, 159),
            DeviceCallback(169, 59, 169, 9, 177, 13, 162, 162),
            DeviceCallback(168, 68, 168, 18, 171, 23, 162, 162)
        )

        screenWidth == 240 && screenHeight == 296 -> arrayListOf(
            DeviceCallback(110, 65, 110, 41, 112, 34, 112, 140),
            DeviceCallback(114, 65, 114, 36, 113, 31, 112, 140),
            DeviceCallback(110, 55, 110, 36, 117, 31, 112, 140),
            DeviceCallback(110, 66, 108, 45, 113, 30, 113, 141),
            DeviceCallback(110, 60, 109, 31, 113, 29, 111, 139),
            DeviceCallback(108, 57, 108, 35, 117, 29, 112, 140)
        )

        screenWidth == 368 && screenHeight == 448 -> arrayListOf(
            DeviceCallback(95, 106, 130, 71, 168, 42, 176, 217),
            DeviceCallback(105, 102, 147, 60, 116, 66, 176, 217),
            DeviceCallback(93, 110, 141, 60, 116, 77, 176, 217),
            DeviceCallback(81, 119, 81, 119, 115, 92, 176, 217),
            DeviceCallback(94, 103, 133, 56, 124, 102, 173, 214),
            DeviceCallback(94, 104, 137, 61, 131, 77, 176, 217)
        )

        // The else list below equals this one with 1 added to the second, fourth, sixth, seventh
        // and eighth values of every entry.
        screenWidth == 226 && screenHeight == 226 -> arrayListOf(
            DeviceCallback(112, 55, 112, 26, 117, 14, 107, 107),
            DeviceCallback(112, 57, 112, 26, 117, 16, 107, 107),
            DeviceCallback(112, 55, 112, 26, 117, 14, 107, 107),
            DeviceCallback(113, 55, 113, 26, 117, 14, 105, 105),
            DeviceCallback(111, 55, 111, 26, 117, 14, 106, 106),
            DeviceCallback(110, 55, 110, 26, 113, 14, 106, 106)
        )

        else -> arrayListOf(
            DeviceCallback(112, 56, 112, 27, 117, 15, 108, 108),
            DeviceCallback(112, 58, 112, 27, 117, 17, 108, 108),
            DeviceCallback(112, 56, 112, 27, 117, 15, 108, 108),
            DeviceCallback(113, 56, 113, 27, 117, 15, 106, 106),
            DeviceCallback(111, 56, 111, 27, 117, 15, 107, 107),
            DeviceCallback(110, 56, 110, 27, 113, 15, 107, 107)
        )
    }

    /**
     * Queues a plain record whose dataOffset is the digit table, not a single image. It throws
     * while numberTableOffset is still 0, so drawNumbers must have run on this builder.
     * appendPlainRecord supplies the type code from itemType.code(), writes subType 17 at byte 27
     * and applies the small-screen position shift.
     */
    @Throws(Exception::class)
    fun setNumberRecord(itemType: FirmwareDialogListener, x: Int, y: Int) {
        if (numberTableOffset == 0) throw Exception("未设置数字表盘可变图片‘时’或‘分’")
        val nr = DialRecord(itemType, numberTableOffset, x, y)
        nr.subType = 17
        appendPlainRecord(nr, false)
    }

    /**
     * Appends four icons, each scaled to width×height. It then appends a 32-byte table of four
     * 8-byte entries and queues one weather record pointing at that table. Width and height must
     * both be positive; otherwise scaled stays null and scaled!! throws before that icon is
     * appended, though earlier icons remain in output.
     */
    @Throws(IOException::class)
    suspend fun drawWeatherIcons(x: Int, y: Int, width: Int, height: Int) {
        val paths = arrayOf(
            "RoundDialItem/weather_sunny.png",
            "RoundDialItem/weather_cloudy.png",
            "RoundDialItem/weather_rain.png",
            "RoundDialItem/weather_snow.png")
        // 32 bytes is 4 entries × 8 bytes. Every byte is overwritten in the loop, so unlike the
        // digit table it needs no fill.
        val table = ByteArray(32)
        for (i in paths.indices) {
            val base = i * 8 // 4 icons, each 8 bytes: width(2) + height(2) + offset(4)
            // Taken before the append, so it is the absolute offset where this icon's bytes begin.
            // If output holds 120000 bytes at this point, icon 0 starts at 120000 and icon 1
            // starts right after icon 0's encoded length.
            val dataOffset = output.size

            // BitmapFactory.decodeStream returns null for an asset it cannot decode, and the !!
            // then throws NullPointerException.
            val bmp = AppHelper.getAppContext().assets.open(paths[i])
                .use { BitmapFactory.decodeStream(it) }!!

            // Stays null without a target size
            var scaled: Bitmap? = null
            if (width > 0 && height > 0) {
                val w = bmp.width; val h = bmp.height
                // Separate x and y factors stretch the asset to the requested size. For example, a
                // 64×64 asset with width 32 and height 48 gets factors 0.5 and 0.75, giving a
                // 32×48 bitmap.
                val m = Matrix(); m.postScale(width.toFloat() / w, height.toFloat() / h)
                // The fallbacks of 1 apply only to an empty source. Passing true as the filter
                // argument smooths the scaled pixels.
                scaled = Bitmap.createBitmap(bmp, 0, 0,
                    if (w > 0) w else 1, if (h > 0) h else 1, m, true)
            }

            // The table stores the size of the bitmap actually encoded, which is the createBitmap
            // result rather than the requested width and height.
            val bw = scaled!!.width; val bh = scaled.height
            // Style "100" stores pixel data followed directly by alpha data. The table entry
            // records only where the pixel part starts.
            if (styleCode == CODE_BLE3) {
                val pixels = ByteUtils.bitmapPixels(scaled)
                val alpha = ByteUtils.bitmapAlpha(scaled)
                val buf = ByteArray(output.size + pixels.size + alpha.size)
                System.arraycopy(output, 0, buf, 0, output.size)
                System.arraycopy(pixels, 0, buf, dataOffset, pixels.size)
                System.arraycopy(alpha, 0, buf, dataOffset + pixels.size, alpha.size)
                output = buf
            } else if (styleCode == "101") {
                val prev = output
                val b565 = DateUtils.compressBitmap(scaled, "weather.bin", true)
                val buf = ByteArray(prev.size + b565.size)
                System.arraycopy(prev, 0, buf, 0, prev.size)
                System.arraycopy(b565, 0, buf, dataOffset, b565.size)
                output = buf
            } else {
                val bytes = ByteUtils.bitmapToBytes(scaled)
                val buf = ByteArray(output.size + bytes.size)
                System.arraycopy(output, 0, buf, 0, output.size)
                System.arraycopy(bytes, 0, buf, dataOffset, bytes.size)
                output = buf
            }

            // Each entry holds the width's low byte, the width's high byte, the height's low byte,
            // the height's high byte, and then the 4-byte offset as ByteUtils.intToBytes produces
            // it. Sizes above 65535 lose their upper bits.
            table[base] = (bw and 0xFF).toByte()
            table[base + 1] = (bw shr 8 and 0xFF).toByte()
            table[base + 2] = (bh and 0xFF).toByte()
            table[base + 3] = (bh shr 8 and 0xFF).toByte()
            System.arraycopy(ByteUtils.intToBytes(dataOffset), 0, table, base + 4, 4)
        }

        // Append the weather icon table
        val tableOffset = output.size
        // The table is appended after all four icons, so its offset is larger than every offset it
        // contains.
        val tmp = ByteArray(output.size + table.size)
        System.arraycopy(output, 0, tmp, 0, output.size)
        System.arraycopy(table, 0, tmp, tableOffset, table.size)
        output = tmp

        // The weather table item is a plain record with subType=4
        val weatherRecord = DialRecord(FirmwareDialogListener.ITEM_TYPE_WEATHER_ICON,
            tableOffset, x, y)
        // With sparse false, appendPlainRecord writes 1 at byte 26 for styles "100" and "101".
        weatherRecord.subType = 4
        appendPlainRecord(weatherRecord, false)
    }

    /**
     * Follows the same steps as drawWeatherIcons, using the assets temp_unit_c and then
     * temp_unit_f and a 16-byte table. The record it queues is ITEM_TYPE_TEMP_UNIT with subType 2.
     * Width and height must be positive here too, because scaled!! runs on the result.
     */
    @Throws(IOException::class)
    suspend fun drawTempUnits(x: Int, y: Int, width: Int, height: Int, shadow: Int) {
        val params = arrayOf("dialItem/temp_unit_c.png", "dialItem/temp_unit_f.png")
        // 16 bytes is 2 entries × 8 bytes.
        val table = ByteArray(16)
        for (i in params.indices) {
            val base = i * 8
            val dataOffset = output.size

            val bmp = AppHelper.getAppContext().assets.open(params[i])
                .use { BitmapFactory.decodeStream(it) }!!

            var scaled: Bitmap? = null
            if (width > 0 && height > 0) {
                val w = bmp.width; val h = bmp.height
                val m = Matrix(); m.postScale(width.toFloat() / w, height.toFloat() / h)
                scaled = Bitmap.createBitmap(bmp, 0, 0,
                    if (w > 0) w else 1, if (h > 0) h else 1, m, true)
            }
            // A non-zero shadow (a colour) is painted after scaling; the size stays the scaled
            // one.
            if (shadow != 0) scaled = DateUtils.rotateBitmap(scaled, shadow)

            // The size is read after both scaling and rotateBitmap, so each table entry matches
            // the stored pixels.
            val bw = scaled!!.width; val bh = scaled.height
            if (styleCode == CODE_BLE3) {
                val pixels = ByteUtils.bitmapPixels(scaled)
                val alpha = ByteUtils.bitmapAlpha(scaled)
                val buf = ByteArray(output.size + pixels.size + alpha.size)
                System.arraycopy(output, 0, buf, 0, output.size)
                System.arraycopy(pixels, 0, buf, dataOffset, pixels.size)
                System.arraycopy(alpha, 0, buf, dataOffset + pixels.size, alpha.size)
                output = buf
            } else if (styleCode == "101") {
                val prev = output
                val bytes = DateUtils.compressBitmap(scaled, "temp_unit.bin", true)
                val buf = ByteArray(prev.size + bytes.size)
                System.arraycopy(prev, 0, buf, 0, prev.size)
                System.arraycopy(bytes, 0, buf, dataOffset, bytes.size)
                output = buf
            } else {
                val bytes = ByteUtils.bitmapToBytes(scaled)
                val buf = ByteArray(output.size + bytes.size)
                System.arraycopy(output, 0, buf, 0, output.size)
                System.arraycopy(bytes, 0, buf, dataOffset, bytes.size)
                output = buf
            }

            table[base] = (bw and 0xFF).toByte()
            table[base + 1] = (bw shr 8 and 0xFF).toByte()
            table[base + 2] = (bh and 0xFF).toByte()
            table[base + 3] = (bh shr 8 and 0xFF).toByte()
            System.arraycopy(ByteUtils.intToBytes(dataOffset), 0, table, base + 4, 4)
        }

        val tableOffset = output.size
        val tmp = ByteArray(output.size + table.size)
        System.arraycopy(output, 0, tmp, 0, output.size)
        System.arraycopy(table, 0, tmp, tableOffset, table.size)
        output = tmp

        val tempRecord = DialRecord(FirmwareDialogListener.ITEM_TYPE_TEMP_UNIT,
            tableOffset, x, y)
        tempRecord.subType = 2
        appendPlainRecord(tempRecord, false)
    }

    /**
     * Appends ten digit images, number_0 through number_9, and then a 136-byte table of ten 8-byte
     * entries followed by 56 spare bytes. It sets dialType to 0 and stores the table's offset in
     * numberTableOffset. It queues no record itself; setNumberRecord later adds the records that
     * point at this table.
     */
    @Throws(IOException::class)
    suspend fun drawNumbers(shadow: Int, width: Int, height: Int) {
        dialType = 0

        val table = ByteArray(80 + 56)
        // The 0xFF fill leaves the 56 trailing bytes at 0xFF, both in output and in
        // numberTableNormal.
        java.util.Arrays.fill(table, 0xFF.toByte())

        val pngTemplate = "dialItem/number_%s.png"
        val alt = false
        for (i in 0..9) {
            val base = i * 8
            val dataOffset = output.size
            var bmp: Bitmap? = AppHelper.getAppContext().assets.open(
                    java.lang.String.format(pngTemplate, i))
                .use { BitmapFactory.decodeStream(it) }

            // Unlike drawTempUnits, the colour is painted before scaling.
            if (shadow != 0) bmp = DateUtils.rotateBitmap(bmp, shadow)
            val source: Bitmap = bmp!!
            var scaled: Bitmap? = null
            // These default to the requested size and are replaced by the actual scaled bitmap's
            // size whenever scaling happens. The table therefore records the real dimensions of
            // the stored digit.
            var scaledW = width; var scaledH = height
            if (width > 0 && height > 0) {
                val w = source.width; val h = source.height
                val m = Matrix(); m.postScale(width.toFloat() / w, height.toFloat() / h)
                scaled = Bitmap.createBitmap(source, 0, 0, if (w > 0) w else 1,
                    if (h > 0) h else 1, m, true)
                scaledW = scaled.width; scaledH = scaled.height
            }
            val bw = scaledW; val bh = scaledH

            if (styleCode == CODE_BLE3) {
                val pixels = ByteUtils.bitmapPixels(scaled)
                val alpha = ByteUtils.bitmapAlpha(scaled)
                val buf = ByteArray(output.size + pixels.size + alpha.size)
                System.arraycopy(output, 0, buf, 0, output.size)
                System.arraycopy(pixels, 0, buf, dataOffset, pixels.size)
                System.arraycopy(alpha, 0, buf, dataOffset + pixels.size, alpha.size)
                output = buf
            } else if (styleCode == "101") {
                val prev = output
                val b565 = DateUtils.compressBitmap(scaled!!, "number.bin", true)
                val buf = ByteArray(prev.size + b565.size)
                System.arraycopy(prev, 0, buf, 0, prev.size)
                System.arraycopy(b565, 0, buf, dataOffset, b565.size)
                output = buf
            } else {
                val bytes = ByteUtils.bitmapToBytes(scaled)
                val buf = ByteArray(output.size + bytes.size)
                System.arraycopy(output, 0, buf, 0, output.size)
                System.arraycopy(bytes, 0, buf, dataOffset, bytes.size)
                output = buf
            }

            table[base] = (bw and 0xFF).toByte()
            table[base + 1] = (bw shr 8 and 0xFF).toByte()
            table[base + 2] = (bh and 0xFF).toByte()
            table[base + 3] = (bh shr 8 and 0xFF).toByte()
            System.arraycopy(ByteUtils.intToBytes(dataOffset), 0, table, base + 4, 4)
        }

        // Read before the table is appended, so it is exactly where the table will start.
        val tableOffset = output.size
        // alt is fixed to false in this method, so the table always goes into numberTableNormal
        // and numberTableOffset is always set.
        if (alt) {
            System.arraycopy(table, 0, numberTableAlt, 0, table.size)
        } else {
            System.arraycopy(table, 0, numberTableNormal, 0, table.size)
            numberTableOffset = tableOffset
        }

        // The same 136 bytes are appended to output, right after the tenth digit's data.
        val tmp = ByteArray(output.size + table.size)
        System.arraycopy(output, 0, tmp, 0, output.size)
        System.arraycopy(table, 0, tmp, tableOffset, table.size)
        output = tmp
    }

    /**
     * Finishes the file. It appends all queued records after the image data, computes CRC32 over
     * bytes 64 to the end, and overwrites the 64-byte placeholder at the front of output. Call it
     * once, after every draw call, because each call appends recordBuffer again. It returns the
     * output array itself.
     */
    fun buildFileHeader(time: Long): ByteArray {
        // prevLen is where the records begin, and it is written at header bytes 36–39. For
        // example, if the images end at 180000 and 12 records are queued, prevLen is 180000 and
        // the file is 180576 bytes long.
        val prevLen = output.size
        val newOutput = ByteArray(output.size + recordBuffer.size)
        System.arraycopy(output, 0, newOutput, 0, output.size)
        System.arraycopy(recordBuffer, 0, newOutput, prevLen, recordBuffer.size)
        output = newOutput

        // The checksum covers the image data and records but not the header, which is filled in
        // only after the CRC is computed.
        val bodyLen = output.size - 64
        val body = ByteArray(bodyLen)
        System.arraycopy(output, 64, body, 0, bodyLen)
        // CRC32.value holds an unsigned 32-bit result in a Long. The toInt below keeps exactly
        // those 32 bits.
        val checksum = CRC32().apply { update(body, 0, bodyLen) }.value
        val fileSize = output.size
        val dialTypeValue = dialType

        val header = ByteArray(64)
        // Bytes 50–63 are never set below, so they stay 0xFF.
        java.util.Arrays.fill(header, 0xFF.toByte())
        System.arraycopy(ByteUtils.intToBytes(checksum.toInt()), 0, header, 0, 4)
        // Bytes 4–7 always hold these four ASCII letters.
        header[4] = 'J'.code.toByte(); header[5] = 'K'.code.toByte(); header[6] = 'D'.code.toByte(); header[7] = 'Z'.code.toByte()
        System.arraycopy(ByteUtils.intToBytes(fileSize), 0, header, 8, 4)
        header[12] = 0x40; header[13] = 0; header[14] = 1; header[15] = 0
        // Screen and background dimensions are 16-bit values stored low byte first.
        header[16] = (screenWidth and 0xFF).toByte(); header[17] = (screenWidth shr 8 and 0xFF).toByte()
        header[18] = (screenHeight and 0xFF).toByte(); header[19] = (screenHeight shr 8 and 0xFF).toByte()
        // Only the first four bytes that longToBytes(time) returns are copied. Which half of the
        // long they hold depends on ByteUtils.
        System.arraycopy(ByteUtils.longToBytes(time), 0, header, 20, 4)
        header[24] = (bitmapWidth and 0xFF).toByte(); header[25] = (bitmapWidth shr 8 and 0xFF).toByte()
        header[26] = (bitmapHeight and 0xFF).toByte(); header[27] = (bitmapHeight shr 8 and 0xFF).toByte()
        // Bytes 28–31 hold the header size, which is also the offset where the background begins.
        System.arraycopy(ByteUtils.intToBytes(FILE_HEADER_SIZE), 0, header, 28, 4)
        System.arraycopy(ByteUtils.intToBytes(bitmapDataSize), 0, header, 32, 4)
        System.arraycopy(ByteUtils.intToBytes(prevLen), 0, header, 36, 4)
        System.arraycopy(ByteUtils.intToBytes(bitmapOffset), 0, header, 40, 4)
        header[44] = (sequence and 0xFF).toByte(); header[45] = (sequence shr 8 and 0xFF).toByte()
        header[46] = 0; header[47] = 0 // 0x0000
        // Holds whatever the last drawNumbers or hand or cap call set. If none of them ran, it
        // keeps its initial 1.
        header[48] = (dialTypeValue and 0xFF).toByte()
        header[49] = 0
        // The header overwrites the placeholder in place. The checksum was already taken over the
        // body, which this write does not touch.
        System.arraycopy(header, 0, output, 0, 64)

        LogUtils.info("自定义表盘数据: makefile fileHeadBytes ${header.size}, ${ByteUtils.toHex(header)}")
        return output
    }

    /**
     * Queues a kind-1 record. The type comes from itemType.code(), while the other record writers
     * use ordinal. It stores the position, subType at byte 27, dataOffset at 28–31 and an optional
     * extra at 32–33, and every other byte stays 0xFF. It serves the table-backed items (digits,
     * weather, temperature units, battery) and any record passed through addItem.
     */
    fun appendPlainRecord(item: DialRecord, sparse: Boolean) {
        var px = item.x
        var py = item.y
        // On 228×228 and 226×226 screens the position shifts by (6, 12). For example, (100, 50) is
        // stored as (106, 62).
        if (screenWidth == 228 && screenHeight == 228 || screenWidth == 226 && screenHeight == 226) {
            px += 6; py += 12
        }
        val sub = item.subType
        val rec = ByteArray(48)
        java.util.Arrays.fill(rec, 0xFF.toByte())
        val typeVal: Int = item.itemType.code()

        rec[0] = 0x01 // record kind
        // Post-increment: the first record ever queued gets 0, and sequence ends equal to the
        // number of records.
        rec[1] = sequence++.toByte()
        rec[2] = (typeVal and 0xFF).toByte(); rec[3] = (typeVal shr 8 and 0xFF).toByte()
        rec[4] = (px and 0xFF).toByte(); rec[5] = (px shr 8 and 0xFF).toByte()
        rec[6] = (py and 0xFF).toByte(); rec[7] = (py shr 8 and 0xFF).toByte()
        // Byte 26 is written only for styles "100" and "101": 2 when sparse, otherwise 1. Other
        // styles leave it at 0xFF.
        if (styleCode == CODE_BLE3 || styleCode == "101") rec[26] = if (sparse) 2 else 1
        rec[27] = sub.toByte()
        System.arraycopy(ByteUtils.intToBytes(item.dataOffset), 0, rec, 28, 4)
        // A zero extra leaves bytes 32–33 at 0xFF. The high byte is extra shr 8 cut to 8 bits, so
        // values above 65535 lose their upper bits.
        if (item.extra != 0) { rec[32] = (item.extra and 0xFF).toByte(); rec[33] = (item.extra shr 8).toByte() }
        // recordBuffer grows by exactly 48 bytes per call, so its size is always 48 times the
        // number of records queued.
        val tmp = ByteArray(recordBuffer.size + 48); System.arraycopy(recordBuffer, 0, tmp, 0, recordBuffer.size)
        System.arraycopy(rec, 0, tmp, recordBuffer.size, 48); recordBuffer = tmp
    }

    /**
     * Queues a kind-2 record for a hand. It stores the ordinal type, the image position, the image
     * width and height at 28–31, the image offset at 32–35 and the pivot at 36–39. On 228 and 226
     * screens only the pivot gets the (6, 12) shift; x and y are stored unchanged.
     */
    fun appendRotatingRecord(item: DialRecord) {
        val h = item.height
        val w = item.width
        var rx = item.pivotX
        var ry = item.pivotY
        if (screenWidth == 228 && screenHeight == 228 || screenWidth == 226 && screenHeight == 226) {
            rx += 6; ry += 12
        }
        val rec = ByteArray(48)
        java.util.Arrays.fill(rec, 0xFF.toByte())
        val typeVal = item.itemType.ordinal

        rec[0] = 0x02 // record kind: rotating
        rec[1] = sequence++.toByte()
        rec[2] = (typeVal and 0xFF).toByte(); rec[3] = (typeVal shr 8 and 0xFF).toByte()
        rec[4] = (item.x and 0xFF).toByte(); rec[5] = (item.x shr 8 and 0xFF).toByte()
        rec[6] = (item.y and 0xFF).toByte(); rec[7] = (item.y shr 8 and 0xFF).toByte()
        // For styles "100" and "101" byte 26 is always 1 here, because this writer takes no sparse
        // flag.
        if (styleCode == CODE_BLE3 || styleCode == "101") rec[26] = 1
        rec[28] = (w and 0xFF).toByte(); rec[29] = (w shr 8 and 0xFF).toByte()
        rec[30] = (h and 0xFF).toByte(); rec[31] = (h shr 8 and 0xFF).toByte()
        System.arraycopy(ByteUtils.intToBytes(item.dataOffset), 0, rec, 32, 4)
        rec[36] = (rx and 0xFF).toByte(); rec[37] = (rx shr 8 and 0xFF).toByte()
        rec[38] = (ry and 0xFF).toByte(); rec[39] = (ry shr 8 and 0xFF).toByte()
        val tmp = ByteArray(recordBuffer.size + 48); System.arraycopy(recordBuffer, 0, tmp, 0, recordBuffer.size)
        System.arraycopy(rec, 0, tmp, recordBuffer.size, 48); recordBuffer = tmp
    }

    /**
     * Queues a kind-5 record that carries a colour instead of an image offset. Bytes 24 and 28 are
     * zeroed, and the ARGB value is reduced by toRgb565 and stored low byte first at 36–37. The
     * position gets the same small-screen shift as plain records.
     */
    fun appendStyledRecord(itemType: FirmwareDialogListener, value: Int, x: Int, y: Int) {
        var px = x
        var py = y
        if (screenWidth == 228 && screenHeight == 228 || screenWidth == 226 && screenHeight == 226) {
            px += 6; py += 12
        }
        val rec = ByteArray(48)
        java.util.Arrays.fill(rec, 0xFF.toByte())
        val typeVal = itemType.ordinal

        rec[0] = 0x05 // record kind: colour value
        rec[1] = sequence++.toByte()
        rec[2] = (typeVal and 0xFF).toByte(); rec[3] = (typeVal shr 8 and 0xFF).toByte()
        rec[4] = (px and 0xFF).toByte(); rec[5] = (px shr 8 and 0xFF).toByte()
        rec[6] = (py and 0xFF).toByte(); rec[7] = (py shr 8 and 0xFF).toByte()
        rec[24] = 0
        if (styleCode == CODE_BLE3 || styleCode == "101") rec[26] = 1
        rec[28] = 0
        // Alpha is dropped. For example, 0xFF336699 becomes 0x3333, stored as 0x33 then 0x33.
        val rgb565 = toRgb565(value)
        rec[36] = (rgb565 and 0xFF).toByte(); rec[37] = (rgb565 shr 8 and 0xFF).toByte()
        val tmp = ByteArray(recordBuffer.size + 48); System.arraycopy(recordBuffer, 0, tmp, 0, recordBuffer.size)
        System.arraycopy(rec, 0, tmp, recordBuffer.size, 48); recordBuffer = tmp
    }

    /**
     * Appends the unscaled hour-hand asset numbered index+1 for this screen size. It then queues a
     * rotating record placed at the layout's hourX/hourY, with the pivot at the screen centre, and
     * sets dialType to 1. An index outside 0–5 makes the layout lookup throw before anything is
     * appended.
     */
    @Throws(IOException::class)
    suspend fun drawHourHand(index: Int) {
        dialType = 1
        val layout = getHandLayouts()[index]
        val hx = layout.hourX
        val hy = layout.hourY
        // Integer halves of the screen size: 240×280 gives a pivot of (120, 140), and 172×320
        // gives (86, 160).
        var pivotX = screenWidth / 2
        var pivotY = screenHeight / 2

        // The first matching branch picks the asset folder and file pattern. %s is replaced by
        // index+1, so index 0 loads asset 1.
        val path = when {
            screenWidth == 360 && screenHeight == 360
                || screenWidth == 338 && screenHeight == 338
                || screenWidth == 340 && screenHeight == 340
                || screenWidth == 342 && screenHeight == 342 -> "RoundDialItem/pointer_hour_hand_%s.png"
            screenWidth == 240 && screenHeight == 240 -> "dialItem/pointer_hour_hand_%s.png"
            screenWidth == 172 && screenHeight == 320
                || screenWidth == 200 && screenHeight == 320 -> "dialItem/pointer_hour_hand_%s_172_320.png"
            screenWidth == 194 && screenHeight == 368 -> "dialItem/pointer_hour_hand_%s_172_320.png"
            screenWidth == 240 && screenHeight == 280
                || screenWidth == 240 && screenHeight == 286
                || screenHeight == 284 || screenHeight == 296 -> "dialItem/pointer_hour_hand_%s.png"
            screenWidth == 410 && screenHeight == 502 -> "dialItem/pointer_hour_hand_410_502_%s.png"
            screenWidth == 320 && screenHeight == 386
                || screenWidth == 320 && screenHeight == 385 -> "dialItem/pointer_hour_hand_%s_320_385.png"
            screenWidth == 312 && screenHeight == 312 -> "RoundDialItem/pointer_hour_hand_312_%s.png"
            screenWidth == 466 && screenHeight == 466
                || screenWidth == 480 && screenHeight == 480 -> "RoundDialItem/pointer_hour_hand_466_%s.png"
            screenWidth == 390 && screenHeight == 390 -> "RoundDialItem/pointer_hour_hand_390_%s.png"
            screenWidth == 390 && screenHeight == 450
                || screenWidth == 368 && screenHeight == 448 -> "dialItem/pointer_hour_%s_390_450.png"
            else -> "RoundDialItem/pointer_hour_hand_228_%s.png"
        }
        val imgPath = java.lang.String.format(path, index + 1)
        // Read before the append, so it is the absolute start of the hand's bytes, and the
        // rotating record stores it.
        val dataOffset = output.size
        val bmp = AppHelper.getAppContext().assets.open(imgPath)
            .use { BitmapFactory.decodeStream(it) }
        val bw = bmp.width
        val bh = bmp.height

        val prev = output
        if (styleCode == CODE_BLE3) {
            val pixels = ByteUtils.bitmapPixels(bmp); val alpha = ByteUtils.bitmapAlpha(bmp)
            output = ByteArray(prev.size + pixels.size + alpha.size)
            System.arraycopy(prev, 0, output, 0, prev.size)
            System.arraycopy(pixels, 0, output, dataOffset, pixels.size)
            System.arraycopy(alpha, 0, output, dataOffset + pixels.size, alpha.size)
        } else if (styleCode == "101") {
            val b565 = DateUtils.compressBitmap(bmp, "pointer_hour.bin", true)
            output = ByteArray(prev.size + b565.size)
            System.arraycopy(prev, 0, output, 0, prev.size)
            System.arraycopy(b565, 0, output, dataOffset, b565.size)
        } else {
            val bytes = ByteUtils.bitmapToBytes(bmp)
            output = ByteArray(prev.size + bytes.size)
            System.arraycopy(prev, 0, output, 0, prev.size)
            System.arraycopy(bytes, 0, output, dataOffset, bytes.size)
        }

        // Width and height come from the decoded asset itself, since hands are not scaled.
        val item = DialRecord(FirmwareDialogListener.ITEM_TYPE_ROT_HOUR, dataOffset, hx, hy)
        item.width = bw; item.height = bh; item.pivotX = pivotX; item.pivotY = pivotY
        appendRotatingRecord(item)
    }

    /**
     * Follows the same steps as drawHourHand, using the minute-hand assets and the layout's
     * minuteX/minuteY, and queues an ITEM_TYPE_ROT_MIN rotating record.
     */
    @Throws(IOException::class)
    suspend fun drawMinuteHand(index: Int) {
        dialType = 1
        val layout = getHandLayouts()[index]
        val mx = layout.minuteX
        val my = layout.minuteY
        val pivotX = screenWidth / 2
        val pivotY = screenHeight / 2

        val path = when {
            screenWidth == 360 && screenHeight == 360
                || screenWidth == 338 && screenHeight == 338
                || screenWidth == 340 && screenHeight == 340
                || screenWidth == 342 && screenHeight == 342 -> "RoundDialItem/pointer_minute_hand_%s.png"
            screenWidth == 240 && screenHeight == 240 -> "dialItem/pointer_minute_hand_%s.png"
            screenWidth == 172 && screenHeight == 320
                || screenWidth == 200 && screenHeight == 320 -> "dialItem/pointer_minute_hand_%s_172_320.png"
            screenWidth == 194 && screenHeight == 368 -> "dialItem/pointer_minute_hand_%s_172_320.png"
            screenWidth == 240 && screenHeight == 280
                || screenWidth == 240 && screenHeight == 286
                || screenHeight == 284 || screenHeight == 296 -> "dialItem/pointer_minute_hand_%s.png"
            screenWidth == 410 && screenHeight == 502 -> "dialItem/pointer_minute_hand_410_502_%s.png"
            screenWidth == 320 && screenHeight == 386
                || screenWidth == 320 && screenHeight == 385 -> "dialItem/pointer_minute_hand_%s_320_385.png"
            screenWidth == 312 && screenHeight == 312 -> "RoundDialItem/pointer_minute_hand_312_%s.png"
            screenWidth == 466 && screenHeight == 466
                || screenWidth == 480 && screenHeight == 480 -> "RoundDialItem/pointer_minute_hand_466_%s.png"
            screenWidth == 390 && screenHeight == 390 -> "RoundDialItem/pointer_minute_hand_390_%s.png"
            screenWidth == 390 && screenHeight == 450
                || screenWidth == 368 && screenHeight == 448 -> "dialItem/pointer_minute_%s_390_450.png"
            else -> "RoundDialItem/pointer_minute_hand_228_%s.png"
        }
        val imgPath = java.lang.String.format(path, index + 1)
        val dataOffset = output.size
        val bmp = AppHelper.getAppContext().assets.open(imgPath)
            .use { BitmapFactory.decodeStream(it) }
        val bw = bmp.width
        val bh = bmp.height

        val prev = output
        if (styleCode == CODE_BLE3) {
            val pixels = ByteUtils.bitmapPixels(bmp); val alpha = ByteUtils.bitmapAlpha(bmp)
            output = ByteArray(prev.size + pixels.size + alpha.size)
            System.arraycopy(prev, 0, output, 0, prev.size)
            System.arraycopy(pixels, 0, output, dataOffset, pixels.size)
            System.arraycopy(alpha, 0, output, dataOffset + pixels.size, alpha.size)
        } else if (styleCode == "101") {
            val b565 = DateUtils.compressBitmap(bmp, "pointer_minute.bin", true)
            output = ByteArray(prev.size + b565.size)
            System.arraycopy(prev, 0, output, 0, prev.size)
            System.arraycopy(b565, 0, output, dataOffset, b565.size)
        } else {
            val bytes = ByteUtils.bitmapToBytes(bmp)
            output = ByteArray(prev.size + bytes.size)
            System.arraycopy(prev, 0, output, 0, prev.size)
            System.arraycopy(bytes, 0, output, dataOffset, bytes.size)
        }

        val item = DialRecord(FirmwareDialogListener.ITEM_TYPE_ROT_MIN, dataOffset, mx, my)
        item.width = bw; item.height = bh; item.pivotX = pivotX; item.pivotY = pivotY
        appendRotatingRecord(item)
    }

    /**
     * Works like drawHourHand, using the second-hand assets and secondX/secondY. A non-zero shadow
     * is first passed through rotateBitmap. Afterwards it calls drawPointerCenter with the same
     * index, so the cap's image and record always follow the second hand's.
     */
    @Throws(IOException::class)
    suspend fun drawSecondHand(index: Int, shadow: Int) {
        dialType = 1
        val layout = getHandLayouts()[index]
        val sx = layout.secondX
        val sy = layout.secondY
        val pivotX = screenWidth / 2
        val pivotY = screenHeight / 2

        val path = when {
            screenWidth == 360 && screenHeight == 360
                || screenWidth == 338 && screenHeight == 338
                || screenWidth == 340 && screenHeight == 340
                || screenWidth == 342 && screenHeight == 342 -> "RoundDialItem/pointer_second_hand_%s.png"
            screenWidth == 240 && screenHeight == 240 -> "dialItem/pointer_second_hand_%s.png"
            screenWidth == 172 && screenHeight == 320
                || screenWidth == 200 && screenHeight == 320 -> "dialItem/pointer_second_hand_%s_172_320.png"
            screenWidth == 194 && screenHeight == 368 -> "dialItem/pointer_second_hand_%s_172_320.png"
            screenWidth == 240 && screenHeight == 280
                || screenWidth == 240 && screenHeight == 286
                || screenHeight == 284 || screenHeight == 296 -> "dialItem/pointer_second_hand_%s.png"
            screenWidth == 410 && screenHeight == 502 -> "dialItem/pointer_second_hand_410_502_%s.png"
            screenWidth == 320 && screenHeight == 386
                || screenWidth == 320 && screenHeight == 385 -> "dialItem/pointer_second_hand_%s_320_385.png"
            // Here the 390×450 branch comes before 312×312, unlike the hour and minute lists. The
            // conditions do not overlap, so the chosen asset is the same.
            screenWidth == 390 && screenHeight == 450
                || screenWidth == 368 && screenHeight == 448 -> "dialItem/pointer_second_%s_390_450.png"
            screenWidth == 312 && screenHeight == 312 -> "RoundDialItem/pointer_second_hand_312_%s.png"
            screenWidth == 466 && screenHeight == 466
                || screenWidth == 480 && screenHeight == 480 -> "RoundDialItem/pointer_second_hand_466_%s.png"
            screenWidth == 390 && screenHeight == 390 -> "RoundDialItem/pointer_second_hand_390_%s.png"
            else -> "RoundDialItem/pointer_second_hand_228_%s.png"
        }
        val imgPath = java.lang.String.format(path, index + 1)
        val dataOffset = output.size
        var bmp = AppHelper.getAppContext().assets.open(imgPath)
            .use { BitmapFactory.decodeStream(it) }

        // The size is read after rotateBitmap, so the record describes the stored image.
        if (shadow != 0) bmp = DateUtils.rotateBitmap(bmp, shadow)
        val bw = bmp.width
        val bh = bmp.height

        val prev = output
        if (styleCode == CODE_BLE3) {
            val pixels = ByteUtils.bitmapPixels(bmp); val alpha = ByteUtils.bitmapAlpha(bmp)
            output = ByteArray(prev.size + pixels.size + alpha.size)
            System.arraycopy(prev, 0, output, 0, prev.size)
            System.arraycopy(pixels, 0, output, dataOffset, pixels.size)
            System.arraycopy(alpha, 0, output, dataOffset + pixels.size, alpha.size)
        } else if (styleCode == "101") {
            val b565 = DateUtils.compressBitmap(bmp, "pointer_second.bin", true)
            output = ByteArray(prev.size + b565.size)
            System.arraycopy(prev, 0, output, 0, prev.size)
            System.arraycopy(b565, 0, output, dataOffset, b565.size)
        } else {
            val bytes = ByteUtils.bitmapToBytes(bmp)
            output = ByteArray(prev.size + bytes.size)
            System.arraycopy(prev, 0, output, 0, prev.size)
            System.arraycopy(bytes, 0, output, dataOffset, bytes.size)
        }

        val item = DialRecord(FirmwareDialogListener.ITEM_TYPE_ROT_SEC, dataOffset, sx, sy)
        item.width = bw; item.height = bh; item.pivotX = pivotX; item.pivotY = pivotY
        appendRotatingRecord(item)
        // The cap record is queued right after the second-hand record, so their sequence bytes are
        // consecutive.
        drawPointerCenter(index)
    }

    /**
     * Appends the centre-cap asset numbered index+1 and queues a kind-0 image record at
     * centerX/centerY through appendRecord, with ITEM_TYPE_NONE and sparse false. Unlike the
     * hands, the cap record has no pivot and gets no small-screen position shift. It also sets
     * dialType to 1.
     */
    @Throws(IOException::class)
    suspend fun drawPointerCenter(index: Int) {
        dialType = 1
        val layout = getHandLayouts()[index]
        val cx = layout.centerX
        val cy = layout.centerY

        val path = when {
            screenWidth == 360 && screenHeight == 360
                || screenWidth == 338 && screenHeight == 338
                || screenWidth == 340 && screenHeight == 340
                || screenWidth == 342 && screenHeight == 342 -> "RoundDialItem/pointer_center_%s.png"
            screenWidth == 240 && screenHeight == 240 -> "dialItem/pointer_center_%s.png"
            // The three tall screen sizes share the _172_320 cap assets.
            screenWidth == 172 && screenHeight == 320
                || screenWidth == 200 && screenHeight == 320
                || screenWidth == 194 && screenHeight == 368 -> "dialItem/pointer_center_%s_172_320.png"
            screenWidth == 240 && screenHeight == 280
                || screenWidth == 240 && screenHeight == 286
                || screenHeight == 284 || screenHeight == 296 -> "dialItem/pointer_center_%s.png"
            screenWidth == 410 && screenHeight == 502 -> "dialItem/pointer_center_410_502_%s.png"
            screenWidth == 320 && screenHeight == 386
                || screenWidth == 320 && screenHeight == 385 -> "dialItem/pointer_center_%s_320_385.png"
            screenWidth == 312 && screenHeight == 312 -> "RoundDialItem/pointer_center_312_%s.png"
            screenWidth == 466 && screenHeight == 466
                || screenWidth == 480 && screenHeight == 480 -> "RoundDialItem/pointer_center_466_%s.png"
            screenWidth == 390 && screenHeight == 390 -> "RoundDialItem/pointer_center_390_%s.png"
            screenWidth == 390 && screenHeight == 450
                || screenWidth == 368 && screenHeight == 448 -> "dialItem/pointer_center_%s_390_450.png"
            else -> "RoundDialItem/pointer_center_228_%s.png"
        }
        val imgPath = java.lang.String.format(path, index + 1)
        val dataOffset = output.size
        val bmp = AppHelper.getAppContext().assets.open(imgPath)
            .use { BitmapFactory.decodeStream(it) }
        val bw = bmp.width
        val bh = bmp.height

        val prev = output
        if (styleCode == CODE_BLE3) {
            val pixels = ByteUtils.bitmapPixels(bmp); val alpha = ByteUtils.bitmapAlpha(bmp)
            output = ByteArray(prev.size + pixels.size + alpha.size)
            System.arraycopy(prev, 0, output, 0, prev.size)
            System.arraycopy(pixels, 0, output, dataOffset, pixels.size)
            System.arraycopy(alpha, 0, output, dataOffset + pixels.size, alpha.size)
        } else if (styleCode == "101") {
            val b565 = DateUtils.compressBitmap(bmp, "pointer_center.bin", true)
            output = ByteArray(prev.size + b565.size)
            System.arraycopy(prev, 0, output, 0, prev.size)
            System.arraycopy(b565, 0, output, dataOffset, b565.size)
        } else {
            val bytes = ByteUtils.bitmapToBytes(bmp)
            output = ByteArray(prev.size + bytes.size)
            System.arraycopy(prev, 0, output, 0, prev.size)
            System.arraycopy(bytes, 0, output, dataOffset, bytes.size)
        }

        val prevRecord = DialRecord(FirmwareDialogListener.ITEM_TYPE_NONE, dataOffset, cx, cy)
        prevRecord.width = bw; prevRecord.height = bh
        appendRecord(prevRecord, false)
    }

    /**
     * Appends seven images with suffixes 0 to 6. Vertical picks the pointer_battery assets, and
     * any other direction picks number_battery. It then appends a 56-byte table and queues a plain
     * ITEM_TYPE_BAR record with subType 7 pointing at it. Width and height must be positive, as in
     * drawWeatherIcons.
     */
    @Throws(IOException::class)
    suspend fun drawBattery(x: Int, y: Int, width: Int, height: Int, direction: DialDirection) {
        val pattern = if (direction == DialDirection.Vertical)
            "RoundDialItem/pointer_battery_%s.png"
        else
            "RoundDialItem/number_battery_%s.png"

        // 56 bytes is 7 entries × 8 bytes, every one written, so no spare bytes remain.
        val table = ByteArray(56)
        for (i in 0..6) {
            val base = i * 8
            val dataOffset = output.size
            val bmp = AppHelper.getAppContext().assets.open(
                    java.lang.String.format(pattern, i))
                .use { BitmapFactory.decodeStream(it) }!!

            // Stays null without a target size
            var scaled: Bitmap? = null
            if (width > 0 && height > 0) {
                val w = bmp.width; val h = bmp.height
                val m = Matrix(); m.postScale(width.toFloat() / w, height.toFloat() / h)
                scaled = Bitmap.createBitmap(bmp, 0, 0,
                    if (w > 0) w else 1, if (h > 0) h else 1, m, true)
            }
            val bw = scaled!!.width; val bh = scaled.height

            if (styleCode == CODE_BLE3) {
                val pixels = ByteUtils.bitmapPixels(scaled)
                val alpha = ByteUtils.bitmapAlpha(scaled)
                val buf = ByteArray(output.size + pixels.size + alpha.size)
                System.arraycopy(output, 0, buf, 0, output.size)
                System.arraycopy(pixels, 0, buf, dataOffset, pixels.size)
                System.arraycopy(alpha, 0, buf, dataOffset + pixels.size, alpha.size)
                output = buf
            } else if (styleCode == "101") {
                val prev = output
                val b565 = DateUtils.compressBitmap(scaled, "number_battery.bin", true)
                val buf = ByteArray(prev.size + b565.size)
                System.arraycopy(prev, 0, buf, 0, prev.size)
                System.arraycopy(b565, 0, buf, dataOffset, b565.size)
                output = buf
            } else {
                val bytes = ByteUtils.bitmapToBytes(scaled)
                val buf = ByteArray(output.size + bytes.size)
                System.arraycopy(output, 0, buf, 0, output.size)
                System.arraycopy(bytes, 0, buf, dataOffset, bytes.size)
                output = buf
            }

            table[base] = (bw and 0xFF).toByte()
            table[base + 1] = (bw shr 8 and 0xFF).toByte()
            table[base + 2] = (bh and 0xFF).toByte()
            table[base + 3] = (bh shr 8 and 0xFF).toByte()
            System.arraycopy(ByteUtils.intToBytes(dataOffset), 0, table, base + 4, 4)
        }

        // Append battery table
        val tableOffset = output.size
        val tmp = ByteArray(output.size + table.size)
        System.arraycopy(output, 0, tmp, 0, output.size)
        System.arraycopy(table, 0, tmp, tableOffset, table.size)
        output = tmp

        val batRecord = DialRecord(FirmwareDialogListener.ITEM_TYPE_BAR, tableOffset, x, y)
        batRecord.subType = 7
        appendPlainRecord(batRecord, false)
    }

    /**
     * Copies bitmapData to offset 64. Call it only while output is the bare 64-byte header, as the
     * constructor does, because the copy always targets offset 64 rather than the current end.
     */
    fun appendBitmapData() {
        val prev = output
        output = ByteArray(prev.size + bitmapData.size)
        System.arraycopy(prev, 0, output, 0, prev.size)
        System.arraycopy(bitmapData, 0, output, FILE_HEADER_SIZE, bitmapData.size)
    }

    /**
     * Appends bg as another image at the current end of output. It queues a kind-0 record at (0,
     * 0) with bg's width and height and sparse true, then returns the bytes it appended. The
     * header's background dimensions and size still come from the constructor's bitmap.
     */
    @Throws(IOException::class)
    suspend fun setDialBackground(bg: Bitmap): ByteArray {
        val offset = output.size
        LogUtils.info("自定义表盘数据: setDialBG $offset")
        val w = bg.width
        val h = bg.height
        // bitmapToBytes runs for every style, and for "101" its result is replaced by
        // compressBitmap's.
        var bytes = ByteUtils.bitmapToBytes(bg)
        if (styleCode == "101") {
            bytes = DateUtils.compressBitmap(bg, "cut_fill_bg.bin", false)
        }
        val prev = output
        output = ByteArray(prev.size + bytes.size)
        System.arraycopy(prev, 0, output, 0, prev.size)
        System.arraycopy(bytes, 0, output, offset, bytes.size)

        val item = DialRecord(FirmwareDialogListener.ITEM_TYPE_NONE, offset, 0, 0)
        item.width = w; item.height = h
        appendRecord(item, true)
        return bytes
    }

    /**
     * Queues a kind-0 image record with the ordinal type, an unshifted position, width and height
     * at 28–31 and the data offset at 32–35.
     */
    fun appendRecord(item: DialRecord, sparse: Boolean) {
        val h = item.height
        val w = item.width
        val rec = ByteArray(48)
        java.util.Arrays.fill(rec, 0xFF.toByte())
        val typeVal = item.itemType.ordinal

        rec[0] = 0x00 // record kind: image
        rec[1] = sequence++.toByte()
        rec[2] = (typeVal and 0xFF).toByte(); rec[3] = (typeVal shr 8 and 0xFF).toByte()
        rec[4] = (item.x and 0xFF).toByte(); rec[5] = (item.x shr 8 and 0xFF).toByte()
        rec[6] = (item.y and 0xFF).toByte(); rec[7] = (item.y shr 8 and 0xFF).toByte()
        // Writing -1 stores 0xFF, the same value as the fill. So for styles "100" and "101", only
        // non-sparse records end up with a 1 at byte 26.
        if (styleCode == CODE_BLE3 || styleCode == "101") rec[26] = if (sparse) -1 else 1
        rec[28] = (w and 0xFF).toByte(); rec[29] = (w shr 8 and 0xFF).toByte()
        rec[30] = (h and 0xFF).toByte(); rec[31] = (h shr 8 and 0xFF).toByte()
        System.arraycopy(ByteUtils.intToBytes(item.dataOffset), 0, rec, 32, 4)
        val tmp = ByteArray(recordBuffer.size + 48); System.arraycopy(recordBuffer, 0, tmp, 0, recordBuffer.size)
        System.arraycopy(rec, 0, tmp, recordBuffer.size, 48); recordBuffer = tmp
    }

    companion object {
        /** Fixed per-file header size; the background image starts immediately after. */
        private const val FILE_HEADER_SIZE = 64

        /** Style code whose images are stored as pixel data followed by alpha data. */
        private const val CODE_BLE3 = "100"

        /** RGB565 conversion: (r & 0xF8) << 8 | (g & 0xFC) << 3 | (b & 0xF8) >> 3. */
        @JvmStatic
        fun toRgb565(argb: Int): Int {
            // Red, green and blue come from bits 16–23, 8–15 and 0–7; bits 24–31 are ignored.
            val r = (argb shr 16 and 0xFF); val g = (argb shr 8 and 0xFF); val b = (argb and 0xFF)
            // Red keeps 5 bits in bits 11–15, green 6 bits in bits 5–10 and blue 5 bits in bits
            // 0–4. For example, 0xFFFFFFFF gives 0xFFFF and 0xFF000000 gives 0.
            return (r and 0xF8) shl 8 or ((g and 0xFC) shl 3) or ((b and 0xF8) shr 3)
        }
    }

    // ---- the names the custom dial screen (CustomDialActivity) calls these by

    /** output under the name the screen reads and grows it by. */
    var binData: ByteArray
        get() = output
        set(value) { output = value }

    /** bitmapOffset (header bytes 40–43) under the name the screen sets it by: where its font starts. */
    var fontOffset: Int
        get() = bitmapOffset
        set(value) { bitmapOffset = value }

    /**
     * Delegates to setDialBackground: the image is appended and a sparse record is queued at (0,
     * 0).
     */
    suspend fun addBackground(bg: Bitmap): ByteArray = setDialBackground(bg)

    /** The time's digit pictures (drawNumbers) in the colour and one digit's size. */
    suspend fun setTimeFont(color: Int, width: Int, height: Int) = drawNumbers(color, width, height)

    /**
     * Delegates to setNumberRecord, so it throws unless setTimeFont has already run on this
     * builder.
     */
    fun setItemPosition(itemType: FirmwareDialogListener, x: Int, y: Int) = setNumberRecord(itemType, x, y)

    /**
     * Delegates to drawWeatherIcons, which appends four icons, their table and one record.
     */
    suspend fun addIcon(x: Int, y: Int, width: Int, height: Int) = drawWeatherIcons(x, y, width, height)

    /**
     * Delegates to drawBattery, where direction chooses between the two asset sets.
     */
    suspend fun addDirectionalIcon(x: Int, y: Int, width: Int, height: Int, direction: DialDirection) =
        drawBattery(x, y, width, height, direction)

    /**
     * Delegates to drawTempUnits, with color passed on as the value given to rotateBitmap.
     */
    suspend fun addValueText(x: Int, y: Int, width: Int, height: Int, color: Int) = drawTempUnits(x, y, width, height, color)

    /**
     * Delegates to appendStyledRecord, which queues a colour record with no image data.
     */
    fun addTextItem(itemType: FirmwareDialogListener, color: Int, x: Int, y: Int) = appendStyledRecord(itemType, color, x, y)

    /**
     * Delegates to appendPlainRecord; item's dataOffset, subType and extra go into the record as
     * given.
     */
    fun addItem(item: DialRecord, sparse: Boolean) = appendPlainRecord(item, sparse)

    /**
     * Delegates to drawHourHand, so index must be 0–5.
     */
    suspend fun addPointerImage(index: Int) = drawHourHand(index)

    /**
     * Delegates to drawMinuteHand, so it appends the minute-hand image and its rotating record.
     */
    suspend fun addPointerPosition(index: Int) = drawMinuteHand(index)

    /** The second hand (and the centre cap) in the colour. */
    suspend fun setPointerColor(index: Int, color: Int) = drawSecondHand(index, color)

    /**
     * Delegates to buildFileHeader. Call it once, after every other call on the builder.
     */
    fun build(time: Long): ByteArray = buildFileHeader(time)
}
