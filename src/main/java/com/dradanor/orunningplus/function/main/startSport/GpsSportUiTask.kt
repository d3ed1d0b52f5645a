/*
 * Performs the same three UI updates for GpsSportActivity, but with the type numbers reordered.
 * Type 0 writes the formatted elapsedTime into three time views and display slot 2. Type 1 hides
 * the warning icon and clears its animation. Any other type shows the icon with the flicker
 * animation.
 */
package com.dradanor.orunningplus.function.main.startSport

import androidx.core.view.isVisible
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.utils.DateUtils

class GpsSportUiTask(val activity: GpsSportActivity, val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                // elapsedTime is converted with toInt() before formatting, so the same string
                // feeds all three views and slot 2.
                val time = DateUtils.formatElapsedTime(activity.elapsedTime.toInt())
                activity.mBind.includeSport.tvTime.text = time // 设置时间
                activity.mBind.includeSport.tvTimeLarge.text = time // 设置时间
                activity.mBind.includeMap.tvMapTime.text = time // 设置时间
                activity.updateDisplayItem(2, time, activity.getString(R.string.sport_chart_time))
            }

            1 -> {
                try {
                    activity.mBind.includeSport.ivWarning.isVisible = false
                    activity.mBind.includeSport.ivWarning.animation =null
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }

            else -> {
                try {
                    activity.mBind.includeSport.ivWarning.isVisible =true
                    activity.setFlickerAnimation(activity.mBind.includeSport.ivWarning)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
