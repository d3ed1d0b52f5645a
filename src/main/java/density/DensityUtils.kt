package density

import android.content.Context

/** Converts density-independent pixels to pixels on the given context's screen. */
object DensityUtils {
    @JvmStatic
    fun dp2px(context: Context, dpValue: Float): Int =
        (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()
}
