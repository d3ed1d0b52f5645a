package app.share

import com.dradanor.orunningplus.function.plan.share.PlanShareActivity
import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref

/**
 * The buttons of the plan share screen's storage permission dialog: OK goes on to the image
 * picker (which asks for the permission first where it is needed), and both buttons close the
 * dialog held in dialogRef.
 */
class PhotoPermissionClickListener(
    private val dialogRef: Ref.ObjectRef<CommonDialog>,
    private val activity: PlanShareActivity,
) : CommonDialog.OnClickBottomListener {
    override fun onOkClick() {
        dialogRef.element.dismiss()
        activity.openImagePicker()
    }

    override fun onCancelClick() {
        dialogRef.element.dismiss()
    }
}
