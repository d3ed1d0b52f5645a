package cm

/**
 * A row of the multi-type home lists under its generated name: a type and its data (TodayData).
 */
typealias k_2 = app.home.TodayData
