package com.dradanor.orunningplus.function.dialNewDesign

/** The kinds of item a custom watch face file holds, as the face builder numbers them. */
object DialItemType {
    const val ITEM_TYPE_HOUR_H = 1
    const val ITEM_TYPE_HOUR_L = 2
    const val ITEM_TYPE_MIN_H = 3
    const val ITEM_TYPE_MIN_L = 4
    const val ITEM_TYPE_STEP_VALUE = 5
    const val ITEM_TYPE_BAR_VALUE = 6
    const val ITEM_TYPE_TEMP_VALUE = 7
    const val ITEM_TYPE_DATE_DAY = 8
    const val ITEM_TYPE_HRS_VALUE = 9
    const val ITEM_TYPE_KM_VALUE = 10
    const val ITEM_TYPE_KCAL_VALUE = 11
    const val ITEM_TYPE_WEEK = 12

    /** The items the face builder adds itself: the background and preview pictures, icons cut
     *  from the background (plain or turned with the value's direction), value texts, the hands. */
    const val ITEM_TYPE_BACKGROUND = 20
    const val ITEM_TYPE_PREVIEW = 21
    const val ITEM_TYPE_ICON = 22
    const val ITEM_TYPE_DIRECTIONAL_ICON = 23
    const val ITEM_TYPE_VALUE_TEXT = 24
    const val ITEM_TYPE_POINTER = 25
}
