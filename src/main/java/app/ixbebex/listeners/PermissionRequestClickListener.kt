package app.ixbebex.listeners

import com.dradanor.orunningplus.function.main.ixbeBex.LimitStartSportTypeActivity
import com.dradanor.orunningplus.view.CommonDialog
import com.permissionx.guolindev.request.p_2

class PermissionRequestClickListener( activity: LimitStartSportTypeActivity, permissions: Array<String>, dialog: CommonDialog) :
    CommonDialog.OnClickBottomListener {
    private val activity: LimitStartSportTypeActivity = activity
    private val dialog: CommonDialog = dialog
    private val permissions: Array<String> = permissions

    /**
     * Each of the two calls gets its own LimitPermissionCallback; both act only on this activity.
     */
    override fun onOkClick() {
        val request: p_2 = ah.c_2.i(activity).o(permissions.toList())
        request.o = LimitPermissionCallback(activity)
        request.j(
            LimitPermissionCallback(activity)
        )
        // Dismissed after the request is built so the rationale dialog does not stay under the
        // system prompt.
        dialog.dismiss()

    }

    override fun onCancelClick(){
        dialog.dismiss()
    }
}
