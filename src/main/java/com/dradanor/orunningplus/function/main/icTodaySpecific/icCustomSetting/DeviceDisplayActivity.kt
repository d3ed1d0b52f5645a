/*
 * Edits the watch's brightness. initView loads the stored value (50 when none is stored) into
 * displaySetting and the seek bar, then attaches SeekBarListener with kind 1. saveSetting writes
 * displaySetting back under the same key.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting

import android.view.View
import android.widget.SeekBar
import app.bridge.SeekBarListener
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivitySettingsDisplayBinding
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.CommonDialog

/**
 * The watch's display settings: the screen brightness (0 to 100), kept under
 * "device_display_brightness" when a drag ends.
 */
class DeviceDisplayActivity : BaseActivity<ActivitySettingsDisplayBinding>() {

    /** The settings being edited. */
    class DisplaySetting(var brightness: Int)

    var displaySetting: DisplaySetting? = null
    var dialog: CommonDialog? = null

    override fun getLayoutId(): Int = R.layout.activity_settings_display

    override fun initView() {
        setTitle(R.string.display_settings_title)
        displaySetting = DisplaySetting(SpUtils.getInt("device_display_brightness", 50))
        val bar = mBind.root.findViewById<SeekBar>(R.id.sb_brightness)
        // displaySetting was assigned on the line above, so the !! cannot throw here.
        bar.progress = displaySetting!!.brightness
        bar.setOnSeekBarChangeListener(SeekBarListener(this, 1))
    }

    override fun initData() {
    }

    override fun initInfo() {
    }

    override fun onClick(v: View) {
    }

    /** Keeps the brightness set. */
    fun saveSetting() {
        // Nothing is written before initView has created the setting.
        val setting = displaySetting ?: return
        // SpUtils.putInt takes the value first and the key second.
        SpUtils.putInt(setting.brightness, "device_display_brightness")
    }
}
