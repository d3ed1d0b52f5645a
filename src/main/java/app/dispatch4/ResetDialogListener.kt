package app.dispatch4

import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.view.CommonDialog

/** The watch settings' reset dialog: OK resets the connected watch, cancel only closes it. */
class ResetDialogListener(private val dialog: CommonDialog) : CommonDialog.OnClickBottomListener {
    override fun onOkClick() {
        dialog.dismiss()
        ServiceLocator.getDeviceManager().operationView?.resetWatch()
    }

    override fun onCancelClick() {
        dialog.dismiss()
    }
}
