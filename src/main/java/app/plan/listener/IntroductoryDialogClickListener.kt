package app.plan.listener

import com.dradanor.orunningplus.function.plan.IntroductoryRunningPlanActivity
import com.dradanor.orunningplus.view.CommonDialog

/** The leave-confirmation dialog of the introductory plan: OK closes the dialog and the screen, cancel only the dialog. */
class IntroductoryDialogClickListener(
    private val dialog: CommonDialog,
    private val activity: IntroductoryRunningPlanActivity
) : CommonDialog.OnClickBottomListener {
    override fun onOkClick() {
        dialog.dismiss()
        activity.finish()
    }

    override fun onCancelClick() {
        dialog.dismiss()
    }
}
