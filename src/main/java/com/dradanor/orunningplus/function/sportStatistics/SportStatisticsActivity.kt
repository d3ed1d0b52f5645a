package com.dradanor.orunningplus.function.sportStatistics

import android.view.ViewGroup
import android.widget.PopupWindow
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivitySportStatisticsBinding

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
    }

    override fun initData() {
    }
}
