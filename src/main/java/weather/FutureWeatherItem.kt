package weather

/** One day of the weather sent to the watch: its high, low and current temperature and its code. */
class FutureWeatherItem {
    var highTemp = 0
    var lowTemp = 0
    var temp = 0
    var code = 0
}
