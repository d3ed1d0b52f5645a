/*
 * Persists voice settings to SpUtils: e saves a switch state under a key picked by mode and shows
 * or hides the matching row, while onSelect shows the picked text and stores it under a key picked
 * by the text's format.
 */
package com.dradanor.orunningplus.function.main.startSport

import android.view.View
import com.dradanor.orunningplus.function.main.profile.activity.UserLogWriter
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.DbQueryUtils
import com.dradanor.orunningplus.view.pickerScrollView.PickerScrollView
import com.suke.widget.SwitchButton
import br.b
import data.RealmHolder

class VoiceSettingsListener(
    private val activity: MotionSettingsActivity,
    private val mode: Int
) : b, PickerScrollView.onSelectListener {
    override fun e(button: SwitchButton?, z: Boolean) {
        when (mode) {
            // Mode 0 is the voice broadcast switch; every other mode is the high heart rate
            // switch.
            0 -> {
                // 处理播报模式
                SpUtils.putValue(z, "IS_VOICE_OPEN")
                if (z) {
                    activity.mBind.layoutVoice.llVoiceBroadcast.setVisibility(View.VISIBLE)
                } else {
                    activity.mBind.layoutVoice.llVoiceBroadcast.setVisibility(View.GONE)
                }
            }
            
            else -> {
                // 处理心率过高模式
                SpUtils.putValue(z, "voice_high_heart_rate")
                if (z) {
                    activity.mBind.layoutVoice.llHeartRateAlarm.setVisibility(View.VISIBLE)
                } else {
                    activity.mBind.layoutVoice.llHeartRateAlarm.setVisibility(View.GONE)
                }
            }
        }
    }

    override fun onSelect(text: String?) {
        val bind = activity.mBind
        bind.layoutPicker.tvSelected.setText(text)
        
        // A dot marks distance: "2.5" is stored as 2.5f, after the user info and text go through
        // UserLogWriter to RealmHolder.db.K.
        if (text!!.contains(".")) {
            val userInfoModel = DbQueryUtils.queryUserInfo(RealmHolder.db)
            RealmHolder.db.K(UserLogWriter(userInfoModel, text))
            SpUtils.putValue(text.toFloat(), "VOICE_DISTANCE")
        } else if (text.contains(":")) {
            val times = text.split(":")
            val realVoiceTime = times[1].toInt() * 60
            SpUtils.putValue(realVoiceTime, "VOICE_TIME")
        } else {
            SpUtils.putValue(text.toInt(), "VOICE_CALORIES")
        }
    }
}
