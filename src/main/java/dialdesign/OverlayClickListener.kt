package dialdesign

import android.view.View
import android.widget.LinearLayout
import com.dradanor.orunningplus.function.diaChildDesign.CustomChildDialActivity

/**
 * The dimming layer under an open colour panel of the kids designer (code 1 the background panel,
 * 0 the text panel): a tap closes the panel and removes the layer, so the next icon tap opens a
 * panel again.
 */
class OverlayClickListener(
    val activity: CustomChildDialActivity,
    val overlay: LinearLayout,
    val code: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.isPanelOpen = true
        activity.popupWindow?.dismiss()
        activity.mBind.layoutRoot.removeView(overlay)
    }
}
