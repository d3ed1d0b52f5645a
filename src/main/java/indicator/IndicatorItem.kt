package indicator

/** One card of the day's health indicators: its icon, value, name, unit and what the value means. */
data class IndicatorItem(
    val icon: Int,
    val value: String,
    val name: String,
    val unit: String,
    val desc: String
)
