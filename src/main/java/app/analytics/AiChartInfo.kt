package app.analytics

/**
 * What the AI analysis page shows around one metric's chart: its icon and title, the analysis
 * texts of the last seven days and of the last month, the two month labels, the value unit, the
 * metric's colour (a colour resource) and its chart style number.
 */
class AiChartInfo(
    var icon: Int = 0,
    var title: String = "",
    var sevenDayAnalytics: String = "",
    var lastMonthAnalytics: String = "",
    var currentMonthTitle: String = "",
    var lastMonthTitle: String = "",
    var unit: String = "",
    var color: Int = 0,
    var chartOption: Int = 0
)
