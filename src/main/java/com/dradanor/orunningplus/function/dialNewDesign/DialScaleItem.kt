package com.dradanor.orunningplus.function.dialNewDesign

/**
 * One choice of the watch-face designer's grids (scale, number, pointer or colour): its
 * background, the image it shows, the frame drawn over it while selected, and the colour it
 * stands for. Pointer choices give their hour and second hands and their background as
 * resPointerHour, resPointerSecond and res. A colour given as colorValue is the same colour.
 */
open class DialScaleItem(
    isSelected: Boolean = false,
    val id: Int = 0,
    val bgDrawable: Int = 0,
    val select: Int = 0,
    val drawableRes2: Int = 0,
    color: Int = 0,
    val resPointerHour: Int = 0,
    val resPointerSecond: Int = 0,
    val res: Int = 0,
    colorValue: Int = 0
) {
    var isSelected: Boolean = isSelected

    var selected: Boolean
        get() = isSelected
        @JvmName("setSelectedFlag") set(value) { isSelected = value }

    val color: Int = if (color != 0) color else colorValue

    val colorValue: Int
        get() = color

    /** The image shown: the item's own, or a pointer choice's hour hand. */
    val resId: Int
        get() = if (drawableRes2 != 0) drawableRes2 else resPointerHour

    val normalRes: Int
        get() = resId

    val selectedRes: Int
        get() = select

    /** The background: the item's own, or a pointer choice's. */
    val background: Int
        get() = if (bgDrawable != 0) bgDrawable else res

    /** The selection under the name the scale page uses. */
    var isSelect: Boolean
        get() = isSelected
        set(value) {
            isSelected = value
        }

    /** The first choice of a grid (id 0) is its default. */
    val isDefault: Boolean
        get() = id == 0
}
