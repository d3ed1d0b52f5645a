package com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting

import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivitySettingsVibrationBinding

/**
 * The watch's vibration setting, opened from the watch settings rows.
 */
class VibrationActivity : BaseActivity<ActivitySettingsVibrationBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_settings_vibration

    override fun initView() {
    }

    override fun initData() {
    }
}
