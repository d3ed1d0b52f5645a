package todaycallbacks

import android.view.View
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragment

/**
 * Clicks on cards 0, 1, 6 and 11 (index 0 to 3 in that order): the details of heart rate, sleep,
 * stress and the sport record (card kinds 1, 2, 7 and 12).
 */
class ToggleClickAction(private val fragment: TodaySpecificFragment, private val index: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        CardDetails.open(fragment, intArrayOf(1, 2, 7, 12)[index])
    }
}
