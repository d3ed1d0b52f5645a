package dialdesign

import com.dradanor.orunningplus.function.diaChildDesign.CustomChildDialActivity
import com.dradanor.orunningplus.view.CommonDialog

/**
 * The kids designer's remove confirmation: OK takes the selected element off the dial (when one
 * is selected), both buttons close the dialog.
 */
class ConfirmClickListener(val activity: CustomChildDialActivity) : CommonDialog.OnClickBottomListener {
    override fun onOkClick() {
        val dialView = activity.mBind.dialView
        val children = dialView.childViewList
        if (activity.selectedIndex in children.indices) {
            dialView.removeChildView(children[activity.selectedIndex])
            activity.selectedIndex = -1
        }
        activity.confirmDialog.dismiss()
    }

    override fun onCancelClick() {
        activity.confirmDialog.dismiss()
    }
}
