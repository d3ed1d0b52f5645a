package com.dradanor.orunningplus.function.childAward

/** A value logged after its label (the value first, as the watch code passes it). */
object i {
    @JvmStatic
    fun x(value: Any?, label: String) = LogHelper.logValue(label, value)
}
