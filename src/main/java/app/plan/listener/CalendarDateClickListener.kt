/*
 * Handles a tap on a calendar day in the running-plan setup screen. It shifts the tapped date back
 * 1900 years and formats it by the time_format preference into the start-date text, then saves its
 * epoch milliseconds as training_start_time. Finally it hides the calendar views and shows the
 * start date, training-day choice and confirm sections.
 */
package app.plan.listener

import android.view.View
import android.widget.TextView
import bitmap.DateUtils
import com.dradanor.orunningplus.function.plan.InitializeRunningActivity
import com.dradanor.orunningplus.utils.Logger
import com.dradanor.orunningplus.utils.PreferenceUtils2
import com.dradanor.orunningplus.view.calendarNewView.Day
import com.dradanor.orunningplus.view.calendarWeekView.OneCalendarView
import java.util.Calendar
import java.util.Date

class CalendarDateClickListener(private val activity: InitializeRunningActivity) :
    OneCalendarView.OneCalendarClickListener {
    override fun dateOnClick(day: Day?, position: Int) {
        val date: Date? = day?.date
        val calendar: Calendar = Calendar.getInstance()
        calendar.time = date
        // Moves the year back by 1900 before formatting and saving; a Day whose date reads year
        // 3924 comes out as 2024.
        calendar.add(Calendar.YEAR, -1900)
        val time: Date = calendar.time
        val view: TextView = activity.mBind.startDateText
        when {
            // time_format 0, 1 and 2 pick year-first, year-day-month and month-first patterns; any
            // other value, including the default 3, gives dd-MM-yyyy.
            PreferenceUtils2.getInt("time_format", 3) == 0 -> {
                activity.dateFormat = "yyyy-MM-dd"
            }
            PreferenceUtils2.getInt("time_format", 3) == 1 -> {
                activity.dateFormat = "yyyy-dd-MM"
            }
            PreferenceUtils2.getInt("time_format", 3) == 2 -> {
                activity.dateFormat = "MM-dd-yyyy"
            }
            else -> {
                activity.dateFormat = "dd-MM-yyyy"
            }
        }
        view.text = DateUtils.date2Str(activity.dateFormat, time)
        // Saves the shifted date in epoch milliseconds; putLong takes the value first and the key
        // second.
        PreferenceUtils2.putLong(time.time, "training_start_time")
        Logger.log("输出getSecond" + time.time)
        activity.mBind.startDateLayout.visibility = View.VISIBLE
        activity.mBind.calendarLayout.visibility = View.GONE
        activity.mBind.calendarTipLayout.visibility = View.GONE
        activity.mBind.trainingDaysLayout.visibility = View.VISIBLE
        activity.mBind.confirmLayout.visibility = View.VISIBLE
    }

    /**
     * Long presses on a day are ignored.
     */
    override fun dateOnLongClick(day: Day?, position: Int) {
    }
}
