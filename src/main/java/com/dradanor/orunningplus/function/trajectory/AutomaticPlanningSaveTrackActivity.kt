package com.dradanor.orunningplus.function.trajectory

import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningSaveTrackBinding

/**
 * Saves a planned route as a track.
 */
class AutomaticPlanningSaveTrackActivity : BaseActivity<ActivityAutomaticPlanningSaveTrackBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_automatic_planning_save_track

    override fun initView() {
    }

    override fun initData() {
    }
}
