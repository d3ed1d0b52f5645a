package com.dradanor.orunningplus.function.dialNewDesign

/**
 * One item of a custom watch face file: what it is (a [DialItemType]), where it sits on the face
 * and where its picture or font data starts in the file's data block (-1 for none).
 */
class DialItem(
    var type: Int,
    var offset: Int,
    var x: Int,
    var y: Int,
) {
    var width = 0
    var height = 0

    /** Android gravity of the text around (x, y); 17 centres it. */
    var gravity = 0

    /** RGB565 colour ([DialBinBuilder.toRgb565]). */
    var color = 0

    /** The direction of a directional icon, or the pointer style. */
    var style = 0

    /** The offset is that of a digit table (ten pictures), not of a font. */
    var fromTable = false

    override fun toString(): String =
        "DialItem(type=$type, offset=$offset, x=$x, y=$y, width=$width, height=$height, gravity=$gravity, color=$color, style=$style, fromTable=$fromTable)"
}
