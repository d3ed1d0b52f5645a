package com.dradanor.orunningplus.function.diaChildDesign

/** The kids face designer's choices kept while it is open: the font colour's place in the list. */
object ChildDialFontColor {
    private var fontColorIndex = 0

    @JvmStatic
    fun setFontColorPosition(position: Int) {
        fontColorIndex = position
    }

    @JvmStatic
    fun getFontColorPosition(): Int = fontColorIndex
}
