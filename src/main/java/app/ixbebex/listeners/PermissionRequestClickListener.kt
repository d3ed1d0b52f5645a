/*
 * Acts on the buttons of a dialog that comes before a permission request. OK asks PermissionX for
 * the given permissions, with LimitPermissionCallback handling both the settings hand-off and the
 * final result. Both buttons close the dialog.
 */
package app.ixbebex.listeners

import com.dradanor.orunningplus.function.main.ixbeBex.LimitStartSportTypeActivity
import com.dradanor.orunningplus.view.CommonDialog
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.request.PermissionBuilder

class PermissionRequestClickListener( activity: LimitStartSportTypeActivity, permissions: Array<String>, dialog: CommonDialog) :
    CommonDialog.OnClickBottomListener {
    private val activity: LimitStartSportTypeActivity = activity
    private val dialog: CommonDialog = dialog
    private val permissions: Array<String> = permissions

    override fun onOkClick() {
        val request: PermissionBuilder = PermissionX.init(activity).permissions(permissions.toList())
        // Separate instances fill the two callback roles; they share only the activity.
        request.forwardToSettingsCallback = LimitPermissionCallback(activity)
        request.request(
            LimitPermissionCallback(activity)
        )
        dialog.dismiss()

    }

    override fun onCancelClick(){
        dialog.dismiss()
    }
}
