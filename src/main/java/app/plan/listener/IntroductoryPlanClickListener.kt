/*
 * Handles the buttons of the introductory running-plan screen. Index 0 closes the activity. Any
 * other index builds a dialog with the reminder title and the leave-app share tip, adds cancel and
 * OK buttons, hands the button clicks to IntroductoryDialogClickListener and shows the dialog
 * through the activity's fragment manager.
 */
package app.plan.listener

import android.view.View
import com.valbelia.bluetooth.conn.ConnHelper
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.function.plan.IntroductoryRunningPlanActivity
import com.dradanor.orunningplus.view.DbQueryUtils
import res.StringRes

class IntroductoryPlanClickListener(private val activity: IntroductoryRunningPlanActivity, private val index: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            0 -> {
                activity.finish()
            }
            else -> {
                // Title and message come from string resources, read through two different
                // helpers.
                val dialog = activity.getDialog(
                    ConnHelper.getStringResource(OSportApplication.helper, StringRes.reminder, "getString(...)"),
                    DbQueryUtils.getString(StringRes.leave_app_share_tip, "getString(...)")
                )
                // Each button helper returns the dialog it was given, so each step is passed the
                // result of the one before.
                val dialog1 = ConnHelper.setNegativeButton(StringRes.picture_cancel, "getString(...)", dialog)
                val dialog2 = ConnHelper.setPositiveButton(StringRes.ok, "getString(...)", dialog1)
                // The bottom-button listener gets both the dialog and the activity, so it can act
                // on either.
                dialog2.setOnClickBottomListener(IntroductoryDialogClickListener(dialog2, activity))
                // Shown under the tag "IntroductoryRunningPlanActivity" in the activity's fragment
                // manager.
                dialog2.show(
                    activity.supportFragmentManager,
                    "IntroductoryRunningPlanActivity"
                )
            }
        }
    }
}
