package listener

import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref

/**
 * The notification tip's buttons: confirm stores "do not remind" ("NOTIFICATION_CHANGE_X") when
 * its checkbox is ticked; both close the dialog.
 */
class BottomClickListener(private val dialog: CommonDialog, private val checked: Ref.BooleanRef) :
    CommonDialog.OnClickBottomListener {
    override fun onOkClick() {
        if (checked.element) {
            SpUtils.put(true, "NOTIFICATION_CHANGE_X")
        }
        dialog.dismiss()
    }

    override fun onCancelClick() {
        dialog.dismiss()
    }
}
