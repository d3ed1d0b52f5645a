/*
 * Moves the blood-oxygen month page one month back or forward, then shows that month in the month
 * view and reloads its data.
 */
package bodetail

import android.view.View
import com.dradanor.orunningplus.function.details.boDeatails.month.BoDetailMonthFragment
import java.util.Calendar

/** The blood-oxygen month page's arrows: index 0 shows the previous month, 1 the next. */
class IndexClickListener(private val fragment: BoDetailMonthFragment, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val month = Calendar.getInstance()
        month.time = fragment.monthDate
        // Calendar.add rolls the year over, so January with index 0 becomes December of the year
        // before.
        month.add(Calendar.MONTH, if (index == 0) -1 else 1)
        fragment.monthDate = month.time
        fragment.mBind.monthView.setMonthTime(fragment.monthDate)
        fragment.loadMonthData()
    }
}
