package sleep

/** One day's column of the sleep week chart: the day's label and the stage icons stacked in it. */
class MoodSleepChart(val month: String, val icon: ArrayList<Int>?)
