package com.dradanor.orunningplus.function.details.ixvaVio.more

/**
 * A row of the more-data list: its value text ("0" a date title row, "00" a no-data row) and its
 * time or date text.
 */
class NestedItem(var data: String = "", var time: String = "")
