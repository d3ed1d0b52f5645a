package globallayout

import android.view.ViewTreeObserver
import com.dradanor.orunningplus.function.details.distanceDeatails.week.DistanceDetailWeekFragment

/**
 * After a layout pass of the distance week page in the partner layout, the included summary is
 * made at least as tall as the content block. kind is 10, the distance week page.
 */
class LayoutListener(private val fragment: DistanceDetailWeekFragment, private val kind: Int) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        fragment.mBind.apply {
            if (includeLayout.minimumHeight != contentLayout.height) {
                includeLayout.minimumHeight = contentLayout.height
            }
        }
    }
}
