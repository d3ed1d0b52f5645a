package app.click

import android.content.Intent
import com.dradanor.orunningplus.function.womensHealth.PhysiologyGoalsSettingActivity
import com.dradanor.orunningplus.function.womensHealth.PhysiologyGoalsSettingRemindActivity
import com.dradanor.orunningplus.view.CommonDialog

/**
 * The women's health settings' "switch to the menstrual cycle" prompt: OK opens the cycle reminder
 * settings, and both buttons close the dialog.
 */
class CycleDialogListener(
    val dialog: CommonDialog,
    val activity: PhysiologyGoalsSettingActivity,
) : CommonDialog.OnClickBottomListener {

    override fun onOkClick() {
        dialog.dismiss()
        activity.startActivity(Intent(activity, PhysiologyGoalsSettingRemindActivity::class.java))
    }

    override fun onCancelClick() {
        dialog.dismiss()
    }
}
