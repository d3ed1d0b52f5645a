package listener

import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref

/** Keeps the dialog's checkbox state in checked, for the dialog's confirm listener. */
class CheckBoxStateListener(private val checked: Ref.BooleanRef) : CommonDialog.OnCheckBoxListener {
    override fun onCheckBoxEnable(isCheck: Boolean) {
        checked.element = isCheck
    }
}
