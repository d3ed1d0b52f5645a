/*
 * Handles the two bottom buttons of the share dialog: confirm calls AppUtils.shareScreenshot with
 * the fragment's activity and context, and either button then dismisses the dialog.
 */
package app.ralmemex

import com.dradanor.orunningplus.function.main.ralmeMex.RalmeMexFragment
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.view.CommonDialog

class DialogBottomClickListener(
    val dialog: CommonDialog,
    val fragment: RalmeMexFragment
) : CommonDialog.OnClickBottomListener {

    override fun onOkClick() {
        AppUtils.shareScreenshot(fragment.requireActivity(),fragment.requireContext())
        dialog.dismiss()
    }

    override fun onCancelClick() {
        dialog.dismiss()
    }


}
