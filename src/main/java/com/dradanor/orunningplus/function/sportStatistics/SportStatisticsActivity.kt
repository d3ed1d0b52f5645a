package com.dradanor.orunningplus.function.sportStatistics

import android.view.ViewGroup
import android.widget.PopupWindow
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivitySportStatisticsBinding
import com.dradanor.orunningplus.function.sportStatistics.week.WeekStatisFragment

/**
 * The sport statistics by week: the sport type picked in the type popup (selectedModelType) is
 * shown in sportTypeText and posted to the week pages.
 */
class SportStatisticsActivity : BaseActivity<ActivitySportStatisticsBinding>() {

    /** The sport type the statistics show; 0 before one is picked. */
    var selectedModelType: Int = 0

    /** The popup the sport types are picked from. */
    val typePopup: PopupWindow = PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun getLayoutId(): Int = R.layout.activity_sport_statistics

    override fun initView() {
        // the week page, of a run until another type is picked (WeekStatisFragment's default type)
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_sport_statistics, WeekStatisFragment(1, 2))
            .commit()
    }

    override fun initData() {
    }
}
