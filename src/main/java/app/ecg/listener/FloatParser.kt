package app.ecg.listener

import nv.o_2

object FloatParser : o_2<String, Float> {
    /**
     * Empty or non-numeric text throws NumberFormatException. For example, "12.5" gives 12.5f.
     */
    override fun apply(s: String): Float {
        return s.toFloat()
    }
}
