/*
 * Handles clicks on the motion settings screen: mode 0 closes the activity, and every other mode
 * opens a wheel picker for the voice broadcast frequency, styled with the activity's theme colors.
 */
package com.dradanor.orunningplus.function.main.startSport

import android.view.View
import android.view.ViewGroup
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.pickerView.builder.OptionsPickerBuilder
import com.dradanor.orunningplus.view.pickerView.view.OptionsPickerView
import res.StringRes

class MotionSettingsClickListener(
    val activity: MotionSettingsActivity,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        with(activity) {
            when (mode) {
                0 -> finish()
                else -> {
                    // The stored setting is one-based while the picker index is zero-based, so the
                    // default of 2 preselects index 1.
                    val voiceBroadcast = SpUtils.getInt("REPEAT_VOICE_DISTANCE", 2)
                    val title = this.getString(StringRes.broadcast_frequency)
                    // The picker attaches to the activity's content root, its wheels stop at both
                    // ends instead of wrapping, and the confirm listener receives the activity.
                    val pickerView: OptionsPickerView<Any> = OptionsPickerBuilder(
                        this,
                        com.jieli.jl_rcsp.tool.callback.OptionsConfirmListener(22, title, this)
                    ).setTitleColor(titleColor)
                        .setSubmitColor(iconColor)
                        .setCancelColor(iconColor)
                        .setTextColorCenter(iconColor)
                        .setTitleText(title)
                        .setDecorView(window.decorView.findViewById<View>(android.R.id.content) as ViewGroup)
                        .setSelectOptions(voiceBroadcast - 1)
                        .setCyclic(false, false, false)
                        .setSubmitText(getString(StringRes.ok))
                        .setCancelText(getString(StringRes.button_cancel))
                        .setLabels(labels, null, null)
                        .setTitleBgColor(bgColor)
                        .setBgColor(bgColor)
                        .build()
                    // Only the first wheel is filled, from the activity's selectedIndex; the
                    // second and third get null.
                    pickerView.setNPicker(
                        selectedIndex,null,null
                    )
                    pickerView.show()
                }
            }
        }
    }
}
