package clicks

import android.content.Intent
import android.view.View
import com.dradanor.orunningplus.function.details.DetailsActivity
import com.dradanor.orunningplus.function.main.todayRotary.TodayRotaryAdapter

/**
 * The rotary today page's step card: its calories row (0) and distance row (1) open their details
 * (TodayDataType 72 and 71, as the other today pages' step cards do).
 */
class StepCardClickListener(private val adapter: TodayRotaryAdapter, private val row: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val intent = Intent(v.context, DetailsActivity::class.java)
        intent.putExtra("TodayDataType", if (row == 0) 72 else 71)
        v.context.startActivity(intent)
    }
}
