package com.dradanor.orunningplus.function.dialSelect

/**
 * One watch face of the selection grid: its kind (1 a face stored on the phone), its id on the
 * watch (-1 while unknown), the icon shown until a preview exists, the preview's path and its
 * place in the grid.
 */
class DialItem @JvmOverloads constructor(
    var type: Int = 0,
    var dialId: Long = -1L,
    var iconRes: Int = 0,
    var previewPath: String? = null,
    var position: Int = 0
) {
    /** The address of the matching face stored on the phone, once one is found. */
    var address: String? = null

    /** The face chosen in the grid (one at a time). */
    var isSelected: Boolean = false

    override fun toString(): String =
        "DialItem(type=$type, dialId=$dialId, iconRes=$iconRes, previewPath=$previewPath, position=$position)"
}
