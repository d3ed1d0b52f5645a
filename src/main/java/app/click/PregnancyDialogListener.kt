package app.click

import android.content.Intent
import com.dradanor.orunningplus.function.womensHealth.PhysiologyGoalsSettingActivity
import com.dradanor.orunningplus.function.womensHealth.PhysiologyGoalsSettingPregnancyActivity
import com.dradanor.orunningplus.view.CommonDialog

/**
 * The women's health settings' "switch to pregnancy" prompt: OK opens the pregnancy settings, and
 * both buttons close the dialog.
 */
class PregnancyDialogListener(
    val dialog: CommonDialog,
    val activity: PhysiologyGoalsSettingActivity,
) : CommonDialog.OnClickBottomListener {

    override fun onOkClick() {
        dialog.dismiss()
        activity.startActivity(Intent(activity, PhysiologyGoalsSettingPregnancyActivity::class.java))
    }

    override fun onCancelClick() {
        dialog.dismiss()
    }
}
