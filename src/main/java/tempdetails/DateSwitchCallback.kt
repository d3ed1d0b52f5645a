package tempdetails

/** The temperature details page as its presenter fills it: the day's highest, lowest and mean. */
interface DateSwitchCallback {
    fun showTempStats(maxTemp: String, maxTime: String?, minTemp: String, minTime: String?, avgTemp: String)
}
