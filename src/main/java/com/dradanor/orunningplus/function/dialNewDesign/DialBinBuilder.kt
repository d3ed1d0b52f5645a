package com.dradanor.orunningplus.function.dialNewDesign

import android.graphics.Bitmap
import convert.ByteUtil
import dial.DialDirection
import java.io.ByteArrayOutputStream

/**
 * Builds the custom watch face file the watch takes (dial.bin): a header, the item table and the
 * data block ([binData]) with the pictures (preview, background, icons cut from it) and the font or
 * digit table that the items point into. Pictures are RGB565, two bytes a pixel, row by row.
 *
 * All numbers little-endian:
 * - header, 24 bytes: "DIAL", face id (4), width (2), height (2), platform id (4, 0 when not a
 *   number), item count (2), item size (2, always 20), data block size (4);
 * - each item, 20 bytes: type (1), flags (1: bit 0 offset into a digit table), gravity (1),
 *   style (1), x (2), y (2), width (2), height (2), colour (2, RGB565), reserved (2), data
 *   offset (4, -1 for none, else counted from the data block's first byte);
 * - the data block.
 */
class DialBinBuilder(
    thumbnail: Bitmap?,
    val width: Int,
    val height: Int,
    val platformId: String,
) {
    /** The data block; callers append font and digit data to it themselves. */
    var binData = ByteArray(0)

    /** Where the font block starts in [binData], -1 while there is none. */
    var fontOffset = -1

    /** Where the digit table starts in [binData], 0 while there is none. */
    var numberTableOffset = 0

    val items = ArrayList<DialItem>()

    private var background: Bitmap? = null
    private var timeColor = 0
    private var timeWidth = 0
    private var timeHeight = 0

    init {
        if (thumbnail != null) {
            val item = DialItem(DialItemType.ITEM_TYPE_PREVIEW, append(ByteUtil.bitmapToBytes(thumbnail)), 0, 0)
            item.width = thumbnail.width
            item.height = thumbnail.height
            items.add(item)
        }
    }

    /** Appends the bytes to [binData] and gives where they start. */
    private fun append(bytes: ByteArray): Int {
        val offset = binData.size
        val data = ByteArray(offset + bytes.size)
        System.arraycopy(binData, 0, data, 0, offset)
        System.arraycopy(bytes, 0, data, offset, bytes.size)
        binData = data
        return offset
    }

    fun addBackground(bitmap: Bitmap) {
        background = bitmap
        val item = DialItem(DialItemType.ITEM_TYPE_BACKGROUND, append(ByteUtil.bitmapToBytes(bitmap)), 0, 0)
        item.width = bitmap.width
        item.height = bitmap.height
        items.add(item)
    }

    /** The colour and one digit's size of the time's four digits. */
    fun setTimeFont(color: Int, width: Int, height: Int) {
        timeColor = color
        timeWidth = width
        timeHeight = height
    }

    /** Places one of the time's digits (ITEM_TYPE_HOUR_H to ITEM_TYPE_MIN_L), drawn with the font. */
    fun setItemPosition(type: Int, x: Int, y: Int) {
        items.removeAll { it.type == type }
        val item = DialItem(type, fontOffset, x, y)
        item.width = timeWidth
        item.height = timeHeight
        item.color = toRgb565(timeColor)
        items.add(item)
    }

    /** An icon: its picture is cut from the background at that place (none without a background). */
    fun addIcon(x: Int, y: Int, w: Int, h: Int) {
        items.add(iconItem(DialItemType.ITEM_TYPE_ICON, x, y, w, h))
    }

    /** An icon whose value runs horizontally or vertically beside it. */
    fun addDirectionalIcon(x: Int, y: Int, w: Int, h: Int, direction: DialDirection) {
        val item = iconItem(DialItemType.ITEM_TYPE_DIRECTIONAL_ICON, x, y, w, h)
        item.style = direction.ordinal
        items.add(item)
    }

    private fun iconItem(type: Int, x: Int, y: Int, w: Int, h: Int): DialItem {
        var offset = -1
        val bitmap = background
        // The area is kept inside the background; an area wholly outside it has no picture.
        val left = x.coerceIn(0, bitmap?.width ?: 0)
        val top = y.coerceIn(0, bitmap?.height ?: 0)
        val right = (x + w).coerceIn(0, bitmap?.width ?: 0)
        val bottom = (y + h).coerceIn(0, bitmap?.height ?: 0)
        if (bitmap != null && right > left && bottom > top) {
            offset = append(ByteUtil.bitmapToBytes(Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top)))
        }
        val item = DialItem(type, offset, x, y)
        item.width = w
        item.height = h
        return item
    }

    /** A value drawn with the font in a box of that size. */
    fun addValueText(x: Int, y: Int, w: Int, h: Int, color: Int) {
        val item = DialItem(DialItemType.ITEM_TYPE_VALUE_TEXT, fontOffset, x, y)
        item.width = w
        item.height = h
        item.color = toRgb565(color)
        items.add(item)
    }

    /** A value of that type (steps, date, week...) drawn with the font. */
    fun addTextItem(type: Int, color: Int, x: Int, y: Int) {
        val item = DialItem(type, fontOffset, x, y)
        item.color = toRgb565(color)
        items.add(item)
    }

    /** Adds the item as it is; fromTable says its offset is that of a digit table. */
    fun addItem(item: DialItem, fromTable: Boolean) {
        item.fromTable = fromTable
        items.add(item)
    }

    private fun pointer(style: Int): DialItem =
        items.firstOrNull { it.type == DialItemType.ITEM_TYPE_POINTER && it.style == style }
            ?: DialItem(DialItemType.ITEM_TYPE_POINTER, -1, 0, 0).also {
                it.style = style
                items.add(it)
            }

    /** The hands of that style (the watch holds their pictures). */
    fun addPointerImage(style: Int) {
        pointer(style)
    }

    /** The hands of that style turn about the face's centre. */
    fun addPointerPosition(style: Int) {
        val item = pointer(style)
        item.x = width / 2
        item.y = height / 2
        item.width = width
        item.height = height
    }

    fun setPointerColor(style: Int, color: Int) {
        pointer(style).color = toRgb565(color)
    }

    /** The whole file for the face with that id. */
    fun build(id: Long): ByteArray {
        val out = ByteArrayOutputStream()
        out.write(byteArrayOf('D'.code.toByte(), 'I'.code.toByte(), 'A'.code.toByte(), 'L'.code.toByte()))
        out.write(ByteUtil.intToBytes(id.toInt()))
        out.write(short(width))
        out.write(short(height))
        out.write(ByteUtil.intToBytes(platformId.toIntOrNull() ?: 0))
        out.write(short(items.size))
        out.write(short(ITEM_SIZE))
        out.write(ByteUtil.intToBytes(binData.size))
        for (item in items) {
            out.write(item.type and 0xFF)
            out.write(if (item.fromTable) 1 else 0)
            out.write(item.gravity and 0xFF)
            out.write(item.style and 0xFF)
            out.write(short(item.x))
            out.write(short(item.y))
            out.write(short(item.width))
            out.write(short(item.height))
            out.write(short(item.color))
            out.write(short(0))
            out.write(ByteUtil.intToBytes(item.offset))
        }
        out.write(binData)
        return out.toByteArray()
    }

    private fun short(value: Int): ByteArray = byteArrayOf((value and 0xFF).toByte(), ((value shr 8) and 0xFF).toByte())

    companion object {
        const val HEADER_SIZE = 24
        const val ITEM_SIZE = 20

        /** An ARGB colour as RGB565, as the watch draws it (the same as the pictures' pixels). */
        @JvmStatic
        fun toRgb565(color: Int): Int {
            val r = (color shr 19) and 0x1F
            val g = (color shr 10) and 0x3F
            val b = (color shr 3) and 0x1F
            return (r shl 11) or (g shl 5) or b
        }
    }
}
