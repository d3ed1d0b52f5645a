package format

/**
 * The date formats the "time_format" setting picks by index (TimeFormatActivity's rows; the same
 * patterns as the plan calendar's date): 0 year-month-day, 1 year-day-month, 2 month-day-year,
 * 3 (the default) day-month-year.
 */
enum class TimeFormat(val pattern: String) {
    YYYY_MM_DD("yyyy-MM-dd"),
    YYYY_DD_MM("yyyy-dd-MM"),
    MM_DD_YYYY("MM-dd-yyyy"),
    DD_MM_YYYY("dd-MM-yyyy"),
}
