package app.sleep2

/** One day's column of the sleep week chart: the day's label and the stage icons stacked in it. */
class SleepColumn(val label: String, val icons: List<Int>)
