package com.dradanor.orunningplus.function.trajectory

import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningSearchFirstBinding

/**
 * Searches the start point of an automatic route on the Google map.
 */
class AutomaticPlanningSearchFirstActivity : BaseActivity<ActivityAutomaticPlanningSearchFirstBinding>() {

    /** The address of the point last looked up. */
    var address: String = ""

    override fun getLayoutId(): Int = R.layout.activity_automatic_planning_search_first

    override fun initView() {
    }

    override fun initData() {
    }
}
