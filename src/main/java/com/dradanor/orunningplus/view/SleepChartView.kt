package com.dradanor.orunningplus.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The sleep day page's stage chart area. rem tells whether the watch reports the REM stage, so
 * that the chart keeps a REM row.
 */
class SleepChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {
    var rem = false
        private set

    fun setRem(rem: Boolean) {
        this.rem = rem
        invalidate()
    }
}
