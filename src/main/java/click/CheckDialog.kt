/*
 * Answers taps and long presses on the women's health calendar's days by logging the day's date.
 */
package click

import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.view.calendarNewView.Day
import com.dradanor.orunningplus.view.calendarNewView.OneCalendarNewView

/** The women's health calendar's day clicks. */
class CheckDialog : OneCalendarNewView.OneCalendarClickListener {
    /**
     * Only logs; the position is not used.
     */
    override fun dateOnClick(day: Day, position: Int) = LogUtils.log("calendar dateOnClick ${day.date}")

    override fun dateOnLongClick(day: Day, position: Int) = LogUtils.log("calendar dateOnLongClick ${day.date}")
}
