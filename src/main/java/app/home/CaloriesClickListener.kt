package app.home

import android.content.Intent
import android.view.View
import com.dradanor.orunningplus.function.details.DetailsActivity
import com.dradanor.orunningplus.function.main.today.mvp.TodayAdapter
import event.EventMessage
import org.greenrobot.eventbus.EventBus

/**
 * The step card's calories (tile 0) and distance (tile 1): opens their details (TodayDataType 72
 * and 71, as on the limit page) for the day the adapter shows.
 */
class CaloriesClickListener(private val adapter: TodayAdapter, private val tile: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val intent = Intent(v.context, DetailsActivity::class.java)
        intent.putExtra("TodayDataType", if (tile == 0) 72 else 71)
        v.context.startActivity(intent)
        // The details screen reads the day from this sticky event.
        EventBus.getDefault().postSticky(EventMessage("TodayDate", adapter.mCurrDate))
    }
}
