/*
 * Shows the sport settings screen: the goal pickers and the voice-announcement switches. initView
 * fills the picker entry lists and attaches every listener; initData then restores each switch
 * from SpUtils and selects the first tab. The six announcement switches are paired by index with
 * two things: ConnectCallbackHandler kinds 7 to 12 and the preference keys in initData. All three
 * lists must keep the same order.
 */
package com.dradanor.orunningplus.function.main.startSport

import android.graphics.Color
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityMotionSettingsBinding
import com.dradanor.orunningplus.function.connect.ConnectCallbackHandler
import com.dradanor.orunningplus.function.connect.DispatchingTouchListener
import com.dradanor.orunningplus.utils.SpUtils

/**
 * The sport settings: goals and voice announcements.
 */
class MotionSettingsActivity : BaseActivity<ActivityMotionSettingsBinding>() {

    /** The voice picker's entries per tab (VoiceTabSelectListener): km with a dot, "00:minutes", kcal. */
    @JvmField val distanceData = ArrayList<String>()
    @JvmField val timeData = ArrayList<String>()
    @JvmField val caloriesData = ArrayList<String>()

    /** The broadcast-frequency picker (MotionSettingsClickListener): its background, unit label and entries (its title colour is the activity's own, set below; dark behind the theme's icon colour, white by default). */
    val bgColor: Int = Color.DKGRAY
    val labels: String? = null
    val selectedIndex = ArrayList<Any>()

    /**
     * The order of this list is the index for both the handler kind (distance 7, screen on 12) and
     * keys[i] in initData. Reordering it here alone pairs a switch with another switch's kind and
     * stored value.
     */
    private fun voiceSwitches() = with(mBind.layoutVoice) {
        listOf(switchDistance, switchTime, switchHeart, switchCalories, switchGpsNotification, switchScreenOn)
    }

    override fun getLayoutId(): Int = R.layout.activity_motion_settings

    override fun initView() {
        setTitleColor(Color.WHITE)
        // Twenty entries, from "1.0" to "20.0".
        for (km in 1..20) distanceData.add("$km.0")
        // Minutes are not zero-padded, so 5 gives "00:5" and 60 gives "00:60": twelve entries in
        // all.
        for (minutes in 5..60 step 5) timeData.add("00:$minutes")
        // Ten entries, from "100" to "1000".
        for (kcal in 100..1000 step 100) caloriesData.add(kcal.toString())
        // Five entries, "1" to "5", for the broadcast-frequency picker.
        for (times in 1..5) selectedIndex.add(times.toString())

        mBind.ivBack.setOnClickListener(MotionSettingsClickListener(this, 0))
        mBind.layoutVoice.tvBroadcastFrequency.setOnClickListener(MotionSettingsClickListener(this, 1))
        mBind.layoutVoice.switchVoice.setOnCheckedChangeListener(VoiceSettingsListener(this, 0))
        mBind.layoutVoice.switchHeartRate.setOnCheckedChangeListener(VoiceSettingsListener(this, 1))
        // what is announced, the goal notification and the screen kept on (ConnectCallbackHandler 7-12)
        voiceSwitches().forEachIndexed { i, switch -> switch.setOnCheckedChangeListener(ConnectCallbackHandler(7 + i)) }
        mBind.voiceLayout.voicePicker.setOnSelectListener(VoiceSettingsListener(this, 0))
        mBind.voiceLayout.voicePicker.setOnTouchListener(DispatchingTouchListener(this, 1))
        mBind.voiceLayout.tabStrip.setTitles(
            getString(R.string.motion_settings_distance),
            getString(R.string.motion_settings_time),
            getString(R.string.motion_settings_calories)
        )
        mBind.voiceLayout.tabStrip.setOnTabStripSelectedIndexListener(VoiceTabSelectListener(this))
    }

    override fun initData() {
        // A value never stored reads as false, so on first use every switch starts off.
        mBind.layoutVoice.switchVoice.setChecked(SpUtils.getBoolean("IS_VOICE_OPEN", false))
        mBind.layoutVoice.switchHeartRate.setChecked(SpUtils.getBoolean("voice_high_heart_rate", false))
        // Six keys for the six switches of voiceSwitches(), so keys[i] never runs past the end.
        val keys = listOf("IS_SHOW_DISTANCE", "IS_SHOW_TIME", "IS_SHOW_HEART", "IS_SHOW_CALORIES", "is_gps_notification_open", "gps_screen_always_on")
        voiceSwitches().forEachIndexed { i, switch -> switch.setChecked(SpUtils.getBoolean(keys[i], false)) }
        // Tab 0 is the distance tab, the first of the titles set in initView.
        mBind.voiceLayout.tabStrip.setTabIndex(0, true)
    }
}
