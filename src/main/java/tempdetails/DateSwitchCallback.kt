package tempdetails

/** The temperature details page as its presenter fills it: the day's readings, highest, lowest and mean. */
interface DateSwitchCallback {
    fun showTemps(temps: List<com.dradanor.db.model.TempModel>)
    fun showTempStats(maxTemp: String, maxTime: String?, minTemp: String, minTime: String?, avgTemp: String)
}
