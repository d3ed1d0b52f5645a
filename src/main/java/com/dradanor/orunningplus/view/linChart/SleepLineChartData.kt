package com.dradanor.orunningplus.view.linChart

/**
 * One night for the sleep line chart: its stages in order, the total sleep in minutes and the time
 * the first plotted stage starts ("yyyy-MM-dd HH:mm:ss"). A night without data has null stages and
 * time.
 */
class SleepLineChartData(val chartData: List<SleepData>?, val totalSleep: Float, val sleepDate: String?) {
    /** The stages, as the chart reads them. */
    val dataList: List<SleepData>?
        get() = chartData

    /** The start time, as the chart reads it. */
    val sleepLatency: String?
        get() = sleepDate
}
