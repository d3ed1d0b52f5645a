/*
 * Holds one dial element's type, name, icon resources and mutable selection flag; the getters
 * expose the constructor fields under other names.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import dial.DialElementType

data class ElementImageModel(
    var selected: Boolean,
    val elementType: DialElementType,
    val selectIconRees:Int,
    val iconRes1:Int,
    val dialElementName: String,
) {
    val iconRes: Int get() = iconRes1
    val selectIconRes: Int get() = selectIconRees
    fun isSelected(): Boolean = selected
    val type: DialElementType get() = elementType
}
