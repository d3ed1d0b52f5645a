package com.dradanor.orunningplus.function.dialNewDesign

/**
 * Where one hand style's pictures sit on a screen size ([DialImageBuilder.getHandLayouts]): the
 * hour, minute and second hands' top-left corners and the centre cap's.
 */
data class DeviceCallback(
    val hourX: Int,
    val hourY: Int,
    val minuteX: Int,
    val minuteY: Int,
    val secondX: Int,
    val secondY: Int,
    val centerX: Int,
    val centerY: Int,
)
