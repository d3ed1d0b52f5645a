package com.dradanor.orunningplus.function.dialNewDesign

/**
 * A colour or number choice of the watch-face designer, under the names its screens give it: the
 * selection frame (selectRes, selectcolor or colorSelect), the image (imageRes or colorDrawable)
 * and the colour (colorRes or whitecolor). Where whitecolor gives the colour, color is the image;
 * otherwise color is the colour.
 */
class DialColorItem(
    isSelected: Boolean = false,
    id: Int = 0,
    bgRes: Int = 0,
    selectRes: Int = 0,
    imageRes: Int = 0,
    color: Int = 0,
    selectcolor: Int = 0,
    whitecolor: Int = 0,
    colorSelect: Int = 0,
    colorDrawable: Int = 0,
    colorRes: Int = 0
) : DialScaleItem(
    isSelected,
    id,
    bgDrawable = bgRes,
    select = firstSet(selectRes, selectcolor, colorSelect),
    drawableRes2 = firstSet(imageRes, colorDrawable, if (whitecolor != 0) color else 0),
    color = firstSet(colorRes, whitecolor, if (whitecolor == 0) color else 0)
)

private fun firstSet(vararg values: Int): Int = values.firstOrNull { it != 0 } ?: 0
