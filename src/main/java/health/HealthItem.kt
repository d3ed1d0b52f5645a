package health

/** One row of a today card's health list: the value ("-" when there is none), its name and unit. */
data class HealthItem(val value: Any, val name: String, val unit: String?)
