/*
 * Handles three kinds of click on the physiology goals settings screen, chosen by the type given
 * at construction. Type 0 opens the reminder screen and switches the page to show its reminder
 * views. Type 1, and every other type, opens its next screen only when MENSTRUAL_CYCLE_SETTING
 * holds one specific value. Otherwise it shows a prompt dialog whose listener receives both the
 * dialog and the activity.
 */
package app.click

import android.content.Intent
import android.view.View
import com.dradanor.orunningplus.databinding.ActivityPhysiologyGoalsSettingBinding
import com.dradanor.orunningplus.function.womensHealth.PhysiologyGoalsSettingActivity
import com.dradanor.orunningplus.function.womensHealth.PhysiologyGoalsSettingPregnancyActivity
import com.dradanor.orunningplus.function.womensHealth.PhysiologyGoalsSettingRemindActivity
import com.dradanor.orunningplus.utils.PreferenceUtils2

class PhysiologyGoalsClickListener(
    val activity: PhysiologyGoalsSettingActivity,
    val type: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            // Some views are set more than once, and the last assignment wins. This leaves
            // remindTip, remindEntry and remindStatus visible, and goalsCycleTip, pregnancyEntry
            // and pregnancyTip gone. startActivity does not block, so these changes apply to this
            // screen immediately.
            0 -> {
                activity.startActivity(
                    Intent(activity, PhysiologyGoalsSettingRemindActivity::class.java),
                )
                (activity.mBind as ActivityPhysiologyGoalsSettingBinding).goalsCycleTip.visibility = View.GONE
                (activity.mBind as ActivityPhysiologyGoalsSettingBinding).remindTip.visibility = View.GONE
                (activity.mBind as ActivityPhysiologyGoalsSettingBinding).pregnancyEntry.visibility = View.GONE
                (activity.mBind as ActivityPhysiologyGoalsSettingBinding).remindTip.visibility = View.VISIBLE
                (activity.mBind as ActivityPhysiologyGoalsSettingBinding).remindEntry.visibility = View.VISIBLE
                (activity.mBind as ActivityPhysiologyGoalsSettingBinding).pregnancyTip.visibility = View.GONE
                (activity.mBind as ActivityPhysiologyGoalsSettingBinding).remindStatus.visibility = View.VISIBLE
                (activity.mBind as ActivityPhysiologyGoalsSettingBinding).remindTip.visibility = View.VISIBLE
            }
            1 -> {
                // The pregnancy screen opens only when the stored setting is 2. With nothing
                // stored, the default 0 leads to the dialog.
                if (PreferenceUtils2.getInt("MENSTRUAL_CYCLE_SETTING", 0) == 2) {
                    activity.startActivity(
                        Intent(activity, PhysiologyGoalsSettingPregnancyActivity::class.java),
                    )
                } else {
                    val dialog = activity.getDialog(
                        activity.getString(
                            com.dradanor.orunningplus.R.string.womensHealth_setting_womensHealth,
                        ),
                        activity.getString(
                            com.dradanor.orunningplus.R.string.pregnancy_alertPrompt,
                        ),
                    )
                    dialog.setOnClickBottomListener(PregnancyDialogListener(dialog, activity))
                    // This tag differs from the one used for the cycle dialog below, so the two
                    // dialogs are registered separately in the fragment manager.
                    dialog.show(activity.supportFragmentManager, "rlSettingPregnancy")
                }
            }
            else -> {
                // Any type other than 0 or 1 lands here. A setting of 1 opens the reminder screen;
                // any other value, including the default 0 and the value 2, shows the cycle
                // prompt.
                if (PreferenceUtils2.getInt("MENSTRUAL_CYCLE_SETTING", 0) == 1) {
                    activity.startActivity(
                        Intent(activity, PhysiologyGoalsSettingRemindActivity::class.java),
                    )
                } else {
                    val dialog = activity.getDialog(
                        activity.getString(
                            com.dradanor.orunningplus.R.string.womensHealth_setting_womensHealth,
                        ),
                        activity.getString(
                            com.dradanor.orunningplus.R.string.cycleMenstrual_alertPrompt,
                        ),
                    )
                    dialog.setOnClickBottomListener(CycleDialogListener(dialog, activity))
                    dialog.show(activity.supportFragmentManager, "rlSettingGoalsCycle")
                }
            }
        }
    }
}
