package com.dradanor.orunningplus.bean

/** A background the quote card can take: the built-in one (isDefault) or a downloaded picture. */
data class TodayQuoteBackgroundBean(
    var id: Int = 0,
    var imagePath: String = "",
    var isSelect: Boolean = false,
    var isDefault: Boolean = false,
)
