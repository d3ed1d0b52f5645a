package app.dispatch4

import com.dradanor.orunningplus.view.CommonDialog

/**
 * The watch settings' power-off dialog (row 17): both buttons close it. No device manager of the
 * app has a power-off command to send (DeviceOperationView holds none), so OK sends nothing.
 */
class PowerOffDialogListener(private val dialog: CommonDialog) : CommonDialog.OnClickBottomListener {
    override fun onOkClick() {
        dialog.dismiss()
    }

    override fun onCancelClick() {
        dialog.dismiss()
    }
}
