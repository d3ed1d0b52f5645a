package com.dradanor.orunningplus.function.weeklyNewspaper

import android.os.Handler
import android.os.Looper
import android.view.View
import app.bridge.DelayedFlagResetTask
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityWeeklyNewspaperBinding
import com.dradanor.orunningplus.utils.DateUtils
import kotlin.jvm.internal.Ref

/**
 * The weekly report, opened from the today page's weekly card.
 */
class WeeklyNewspaperActivity : BaseActivity<ActivityWeeklyNewspaperBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_weekly_newspaper

    override fun initView() {
    }

    override fun initData() {
    }

    companion object {
        /**
         * The share button: shares a screenshot of the screen once, then ignores clicks until the
         * flag is cleared a second later.
         */
        @JvmStatic
        fun onShareClick(activity: WeeklyNewspaperActivity, flag: Ref.BooleanRef, view: View?) {
            if (!flag.element) {
                flag.element = true
                DateUtils.shareScreenshot(activity, activity)
            }
            Handler(Looper.getMainLooper()).postDelayed(DelayedFlagResetTask(flag, 3), 1000L)
        }
    }
}
