package dialdesign

import android.view.View
import com.dradanor.orunningplus.function.diaChildDesign.CustomChildDialActivity

/**
 * The kids designer's taps by [index]: 0-4 the tool buttons (the tapped tool becomes the selected
 * one, the previous one is kept in lastIndex), 5 the text colour panel, 6 the colour panel, 7 the
 * dial itself (closes an open panel).
 */
class IndexedClickListener(
    val activity: CustomChildDialActivity,
    val index: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (index) {
            5 -> CustomChildDialActivity.onTextDetailClick(activity, view)
            6 -> CustomChildDialActivity.onTaxDetailClick(activity, view)
            7 -> {
                if (!activity.isPanelOpen) {
                    activity.isPanelOpen = true
                    activity.popupWindow?.dismiss()
                }
            }
            else -> {
                activity.lastIndex = activity.selectedIndex
                activity.selectedIndex = index
            }
        }
    }
}
