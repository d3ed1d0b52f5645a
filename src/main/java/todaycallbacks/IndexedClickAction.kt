package todaycallbacks

import android.view.View
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragment
import com.dradanor.orunningplus.utils.Logger

/**
 * The today detail page's clicks by action code (TodaySpecificFragment.initView). A card layout N
 * opens the details of card kind N + 1; the measuring entries open the manual-measuring menu under
 * the view. The other codes (toolbar icon, header, extra and custom-device entries) are only logged.
 */
class IndexedClickAction(private val fragment: TodaySpecificFragment, private val index: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            // cardLayout3, 4, 2, 9, 7, 8, 10, 14, 17, 16, 15, 18
            2 -> CardDetails.open(fragment, 4)
            7 -> CardDetails.open(fragment, 5)
            8 -> CardDetails.open(fragment, 3)
            11 -> CardDetails.open(fragment, 10)
            14 -> CardDetails.open(fragment, 8)
            15 -> CardDetails.open(fragment, 9)
            16 -> CardDetails.open(fragment, 11)
            20 -> CardDetails.open(fragment, 15)
            22 -> CardDetails.open(fragment, 18)
            24 -> CardDetails.open(fragment, 17)
            26 -> CardDetails.open(fragment, 16)
            27 -> CardDetails.open(fragment, 19)
            // measureEntry1 to 5 and the ring's entry
            3, 4, 5, 6, 21, 25 -> fragment.showPopupWindow(view)
            else -> Logger.log("today specific click $index")
        }
    }
}
