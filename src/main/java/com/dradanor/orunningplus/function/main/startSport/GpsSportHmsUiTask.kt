/*
 * Runs one of three UI updates on GpsSportActivityHms, picked by the type given at construction.
 * Type 0 hides the warning icon and clears its animation. Type 1 shows the icon and starts its
 * flicker animation. Any other type writes the formatted elapsed time into the time views.
 */
package com.dradanor.orunningplus.function.main.startSport

import androidx.core.view.isVisible
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.utils.DateUtils

/**
 * GpsSportActivityHms专用的UI任务处理器
 */
class GpsSportHmsUiTask(
    val activity: GpsSportActivityHms,
    val type: Int
) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                // Exceptions from the view updates are printed and swallowed, so a failure here
                // does not escape run().
                try {
                    activity.mBind.includeSport.ivWarning.isVisible = false
                    activity.mBind.includeSport.ivWarning.animation = null
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }

            1 -> {
                try {
                    activity.mBind.includeSport.ivWarning.isVisible = true
                    activity.setFlickerAnimation(activity.mBind.includeSport.ivWarning)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }

            else -> {
                // answerTime is cut to Int before formatting. The same string goes to three
                // views and to sport item slot 2.
                val time = DateUtils.formatElapsedTime(activity.answerTime.toInt())
                activity.mBind.includeSport.tvTime.text = time // 设置时间
                activity.mBind.includeSport.tvTimeLarge.text = time // 设置时间
                activity.mBind.includeMap.tvMapTime.text = time // 设置时间
                activity.updateDisplayItem(2, time, activity.getString(R.string.sport_chart_time))
            }
        }
    }

}
