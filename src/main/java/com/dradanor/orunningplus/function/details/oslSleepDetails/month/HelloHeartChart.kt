package com.dradanor.orunningplus.function.details.oslSleepDetails.month

/** The sleep month page's chart; the page keeps a list of its points. */
class HelloHeartChart {
    /** One point of the chart. */
    class ChartData
}
