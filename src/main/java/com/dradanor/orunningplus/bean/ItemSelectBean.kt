package com.dradanor.orunningplus.bean

/** A tile of a picker: the drawable it shows and whether it is the chosen one. */
data class ItemSelectBean(val viewId: Int, var selected: Boolean)
