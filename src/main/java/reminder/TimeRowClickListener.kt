package reminder

import android.view.View
import com.dradanor.orunningplus.function.advanced.TimeSettingAdapter

/**
 * A row's interval (row 0), start time (1) or end time (2) tapped: the adapter's matching
 * listener hears the row's position with the shown value.
 */
class TimeRowClickListener(
    private val adapter: TimeSettingAdapter,
    private val position: Int,
    private val item: RemindRule,
    private val row: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (row) {
            0 -> adapter.onIntervalSet?.invoke(position, item.intervalValue ?: 0)
            1 -> adapter.onStartTimeSet?.invoke(position, item.startTime ?: "")
            2 -> adapter.onEndTimeSet?.invoke(position, item.endTime ?: "")
        }
    }
}
