package app.bridge

import android.Manifest
import androidx.core.app.ActivityCompat
import com.dradanor.orunningplus.function.todayQuote.TodayQuoteBackgroundActivity
import com.dradanor.orunningplus.view.CommonDialog

/**
 * The buttons of the quote background screen's storage permission dialog: OK asks for the
 * permission, and both buttons close the dialog.
 */
class BluetoothDialogListener(
    private val dialog: CommonDialog,
    private val activity: TodayQuoteBackgroundActivity,
) : CommonDialog.OnClickBottomListener {
    override fun onOkClick() {
        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 1)
        dialog.dismiss()
    }

    override fun onCancelClick() {
        dialog.dismiss()
    }
}
