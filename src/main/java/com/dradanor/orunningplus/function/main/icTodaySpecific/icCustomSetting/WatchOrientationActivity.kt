package com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting

import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityWatchOrientationBinding

/**
 * The watch's screen orientation setting, opened from the watch settings rows.
 */
class WatchOrientationActivity : BaseActivity<ActivityWatchOrientationBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_watch_orientation

    override fun initView() {
    }

    override fun initData() {
    }
}
