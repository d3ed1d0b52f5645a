/*
 * Opens an options picker for the plan reminder time when clicked. The current hour and minute
 * positions and the label are read from shared Ref holders at click time, so the picker starts at
 * whatever values they hold then. Its columns are filled from mListWeek and mListHour, and
 * selections go to a PickerSelectListener built from the same lists, mListMinute and the label.
 */
package app.plan.listener

import android.view.View
import android.view.ViewGroup
import com.dradanor.orunningplus.function.plan.PlanSettingRemindersActivity
import com.dradanor.orunningplus.view.pickerView.builder.OptionsPickerBuilder
import com.dradanor.orunningplus.view.pickerView.view.OptionsPickerView
import res.StringRes
import kotlin.jvm.internal.Ref

class PlanReminderClickListener(
    private val activity: PlanSettingRemindersActivity,
    private val mListWeek: ArrayList<Any>,
    private val mListHour: ArrayList<Any>,
    private val hourPosition: Ref.IntRef,
    private val minutePosition: Ref.IntRef,
    private val mListMinute: String,
    private val labelsText: Ref.ObjectRef<String>
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        val title = activity.getString(StringRes.plan_reminder_time)
        // The Refs are read on each click, not when the listener is built, so updates made to them
        // between clicks are picked up.
        val hourIndex = hourPosition.element
        val minuteIndex = minutePosition.element
        val label = labelsText.element
        activity.getString(StringRes.time_unit_h)
        activity.getString(StringRes.minuteshort)
        val pvOptionsHour: OptionsPickerView<Any> =
            OptionsPickerBuilder(
                activity,
                androidx.work.PickerSelectListener(
                    activity,
                    mListWeek,
                    mListHour,
                    mListMinute,
                    label,
                    6
                )
            )
                .setTitleColor(activity.titleTextColor)
                .setSubmitColor(activity.iconColor)
                .setCancelColor(activity.iconColor)
                .setTitleText(title)
                .setSubmitText(activity.getString(StringRes.ok))
                .setCancelText(activity.getString(StringRes.button_cancel))
                .setSelectOptions(hourIndex, minuteIndex)
                .setLabels(mListMinute, label, null)
                .isCenterLabel(true)
                .setTextColorCenter(activity.iconColor)
                .setDecorView(activity.window.decorView.findViewById<ViewGroup>(android.R.id.content))
                .setTitleBgColor(activity.pickerBgColor)
                .setBgColor(activity.pickerBgColor)
                .build()

        // Fills only two columns, mListWeek and mListHour, with no third; this runs after build
        // and before show, so the picker has its data when it appears.
        pvOptionsHour.setNPicker(mListWeek, mListHour, null)
        pvOptionsHour.show()
    }
}
