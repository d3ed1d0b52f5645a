/*
 * Edits the ring's brightness the same way as the watch display screen, but under its own key.
 * initView loads the stored value (50 when none is stored) into screenConfig and the seek bar, and
 * SeekBarListener gets kind 2. saveSetting then stores screenConfig.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting

import android.view.View
import android.widget.SeekBar
import app.bridge.SeekBarListener
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivitySettingsDisplayScreenRingBinding
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.CommonDialog

/**
 * The ring's screen settings: the screen brightness (0 to 100), kept under
 * "screen_ring_brightness" when a drag ends.
 */
class ScreenRingDisplayActivity : BaseActivity<ActivitySettingsDisplayScreenRingBinding>() {

    /** The settings being edited. */
    class DisplaySetting(var brightness: Int)

    var screenConfig: DisplaySetting? = null
    var dialog: CommonDialog? = null

    override fun getLayoutId(): Int = R.layout.activity_settings_display_screen_ring

    override fun initView() {
        setTitle(R.string.display_settings_title)
        // This value is stored apart from device_display_brightness, so the ring's and the watch's
        // brightness do not overwrite each other.
        screenConfig = DisplaySetting(SpUtils.getInt("screen_ring_brightness", 50))
        val bar = mBind.root.findViewById<SeekBar>(R.id.sb_brightness)
        bar.progress = screenConfig!!.brightness
        bar.setOnSeekBarChangeListener(SeekBarListener(this, 2))
    }

    override fun initData() {
    }

    override fun initInfo() {
    }

    override fun onClick(v: View) {
    }

    /** Keeps the brightness set. */
    fun saveSetting() {
        // Returns without writing while screenConfig is still null, that is, before initView has
        // run.
        val setting = screenConfig ?: return
        SpUtils.putInt(setting.brightness, "screen_ring_brightness")
    }
}
