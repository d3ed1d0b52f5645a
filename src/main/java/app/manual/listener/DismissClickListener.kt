package app.manual.listener

import android.view.View
import androidx.appcompat.app.AlertDialog

/** A dialog button that closes its dialog (kind numbers the caller's button). */
class DismissClickListener(private val dialog: AlertDialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
