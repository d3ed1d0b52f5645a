package app.analytics

import com.github.mikephil.charting.data.BarEntry

/**
 * One metric of the AI analysis page: the last seven days as chart entries, their average, the
 * current and last month's averages, and the texts around them.
 */
class AiChartData(
    var entryList: List<BarEntry> = ArrayList(),
    var avg: Float = 0f,
    var currentMonth: Float = 0f,
    var lastMonth: Float = 0f,
    var info: AiChartInfo = AiChartInfo()
)
