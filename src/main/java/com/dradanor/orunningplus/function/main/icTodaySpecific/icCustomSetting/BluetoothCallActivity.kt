package com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting

import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivitySettingsBtCallBinding

/**
 * The watch's Bluetooth call setting, opened from the watch settings rows.
 */
class BluetoothCallActivity : BaseActivity<ActivitySettingsBtCallBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_settings_bt_call

    override fun initView() {
    }

    override fun initData() {
    }
}
