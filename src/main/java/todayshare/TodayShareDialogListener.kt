package todayshare

import com.dradanor.orunningplus.function.main.today.TodayFragment
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.view.CommonDialog

/**
 * The buttons of the today page's share dialog: OK shares a screenshot of the screen, and both buttons
 * close the dialog.
 */
class TodayShareDialogListener(
    private val dialog: CommonDialog,
    private val fragment: TodayFragment,
) : CommonDialog.OnClickBottomListener {
    override fun onOkClick() {
        DateUtils.shareScreenshot(fragment.requireActivity(), fragment.requireActivity())
        dialog.dismiss()
    }

    override fun onCancelClick() {
        dialog.dismiss()
    }
}
