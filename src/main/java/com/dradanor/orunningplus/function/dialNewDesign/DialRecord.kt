package com.dradanor.orunningplus.function.dialNewDesign

/**
 * One item of a custom watch face file as [DialImageBuilder] writes it: its kind, where its
 * picture or table starts in the file (dataOffset), where it sits (x, y), and per kind its size,
 * sub type (the text gravity of a value, 17 centred), extra (a value's RGB565 colour) and the
 * pivot a hand turns about.
 */
class DialRecord(
    var itemType: FirmwareDialogListener,
    var dataOffset: Int,
    var x: Int,
    var y: Int,
) {
    var width = 0
    var height = 0
    var subType = 0
    var extra = 0
    var pivotX = 0
    var pivotY = 0

    /** subType under the name the custom dial screen sets it by. */
    var gravity: Int
        get() = subType
        set(value) { subType = value }

    /** extra under the name the custom dial screen sets it by (RGB565). */
    var color: Int
        get() = extra
        set(value) { extra = value }

    override fun toString(): String =
        "DialRecord(itemType=$itemType, dataOffset=$dataOffset, x=$x, y=$y, width=$width, height=$height, subType=$subType, extra=$extra, pivotX=$pivotX, pivotY=$pivotY)"
}
