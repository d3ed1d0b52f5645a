package app.analytics

import com.github.mikephil.charting.data.Entry

/**
 * Today's calories on the AI analysis page against the day before: the totals, the two curves by
 * minute of the day (0 to 1439) with their colour resources, the left axis range and the hour of
 * the limit line.
 */
class AiCaloriesInfo(
    var analytics: String = "",
    var today: Float = 0f,
    var lastDay: Float = 0f,
    var lastDayValue: Float = 0f,
    var todayEntries: List<Entry> = ArrayList(),
    var lastDayEntries: List<Entry> = ArrayList(),
    var todayColor: Int = 0,
    var lastDayColor: Int = 0,
    var axisMinimum: Float = 0f,
    var axisMaximum: Float = 0f,
    var limitHour: Int = 0
)
