/*
 * Steps the blood-pressure month page one month from the month its time selector shows, moves the
 * selector there and reloads the page for it.
 */
package gj

import android.view.View
import com.dradanor.orunningplus.function.details.bpDeatails.month.BpDetailMonthFragment
import java.util.Calendar

/** The blood-pressure month page's arrows: index 0 shows the previous month, 1 the next. */
class ClickListenerAdapter(private val fragment: BpDetailMonthFragment, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val month = Calendar.getInstance()
        month.time = fragment.mBind.timeSelector.monthTime
        // Calendar.add carries the year, so a step back from January gives the previous December.
        month.add(Calendar.MONTH, if (index == 0) -1 else 1)
        fragment.mBind.timeSelector.setMonthTime(month.time)
        fragment.loadMonth(month.time)
    }
}
