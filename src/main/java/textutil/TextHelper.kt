package textutil

import android.widget.TextView

/** Small text setters the detail pages share. */
object TextHelper {
    /** Shows the number followed by the suffix, as "35%". */
    @JvmStatic
    fun setIntTextWithSuffix(value: Int, suffix: String, view: TextView) {
        view.text = "$value$suffix"
    }
}
