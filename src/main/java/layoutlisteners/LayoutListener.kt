package layoutlisteners

import android.view.ViewTreeObserver
import com.dradanor.orunningplus.function.details.caloriesDeatails.day.CaloriesDetailDayFragment

/**
 * After a layout pass of the calories day page in the partner layout, the numbers row is made at
 * least as tall as the comparison block. kind is 5, the calories day page.
 */
class LayoutListener(private val fragment: CaloriesDetailDayFragment, private val kind: Int) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        fragment.mBind.apply {
            if (llNums.minimumHeight != llContrast.height) {
                llNums.minimumHeight = llContrast.height
            }
        }
    }
}
