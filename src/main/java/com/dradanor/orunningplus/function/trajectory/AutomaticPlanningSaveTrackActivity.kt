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

    /** The name the track is saved under (a saved route with the same name is looked up by it). */
    var name: String = ""

    /** The loading dialog shown while the track is saved. */
    val k = com.google.crypto.tink.internal.t_2()
}
