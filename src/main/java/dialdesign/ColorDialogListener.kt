package dialdesign

import android.graphics.Bitmap
import com.dradanor.orunningplus.function.diaChildDesign.CustomChildDialActivity
import com.dradanor.orunningplus.manager.DeviceManager
import com.dradanor.orunningplus.view.CommonDialog
import java.io.File

/**
 * The kids designer's push confirmation: OK draws the designed face (as the screen shows it) into
 * a picture file and hands it to the watch as the store's faces go (the screen shows the push's
 * progress and end); both buttons close [dialog].
 */
class ColorDialogListener(
    val dialog: CommonDialog,
    val activity: CustomChildDialActivity
) : CommonDialog.OnClickBottomListener {
    override fun onOkClick() {
        dialog.dismiss()
        val dialView = activity.mBind.dialView
        val face = dialView.createThumbnail(dialView.width, dialView.height)
        val file = File(core.AppDirs.rootDir, "DialDesign" + File.separator + "child" + File.separator + "dial.png")
        file.parentFile?.mkdirs()
        file.outputStream().use { face.compress(Bitmap.CompressFormat.PNG, 100, it) }
        DeviceManager.getInstance().sendDialFile(file.absolutePath)
    }

    override fun onCancelClick() {
        dialog.dismiss()
    }
}
