package com.dradanor.orunningplus.function.dialNewDesign

/**
 * The kinds of item a custom watch face file holds ([DialImageBuilder] writes their ordinal, or
 * code() in a plain record): none (a bare picture: the background, the hands' centre cap), the
 * time's four digits, the values drawn with the digit table, the week, the weather icons and the
 * temperature unit, the battery bar, and the three rotating hands.
 */
enum class FirmwareDialogListener {
    ITEM_TYPE_NONE,
    ITEM_TYPE_HOUR_H,
    ITEM_TYPE_HOUR_L,
    ITEM_TYPE_MIN_H,
    ITEM_TYPE_MIN_L,
    ITEM_TYPE_STEP_VALUE,
    ITEM_TYPE_BAR_VALUE,
    ITEM_TYPE_TEMP_VALUE,
    ITEM_TYPE_DATE_DAY,
    ITEM_TYPE_HRS_VALUE,
    ITEM_TYPE_KM_VALUE,
    ITEM_TYPE_KCAL_VALUE,
    ITEM_TYPE_WEEK,
    ITEM_TYPE_WEATHER_ICON,
    ITEM_TYPE_TEMP_UNIT,
    ITEM_TYPE_BAR,
    ITEM_TYPE_ROT_HOUR,
    ITEM_TYPE_ROT_MIN,
    ITEM_TYPE_ROT_SEC;

    /** The number a plain record carries for the item: its place in this list. */
    fun code(): Int = ordinal
}
