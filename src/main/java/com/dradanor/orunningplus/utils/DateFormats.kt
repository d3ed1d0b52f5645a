package com.dradanor.orunningplus.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Date patterns of the charts, and the day and hour arithmetic of the monthly sleep chart. */
object DateFormats {
    @JvmField val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    @JvmField val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    @JvmField val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

    /** The package helper, for code that is handed one. */
    @JvmField val configKey = ColorUtils

    /** The day of the month: the number of days of the month up to the date. */
    @JvmStatic fun toDay(date: Date): Int = DateUtils.getDay(date)
    @JvmStatic fun getDayOfMonth(date: Date): Int = DateUtils.getDay(date)
    @JvmStatic fun getHour(date: Date): Int = DateUtils.getHour(date)

    /** The date's day at 00:00. */
    @JvmStatic fun formatDate(date: Date): Date = DateUtils.getStartOfDay(date)

    /**
     * Hours from the boundary hour of a night to the sleep's start: the night is the given day of
     * the start's month (0 is the last day of the month before), the start is in minutes since
     * 1970. A start before the boundary gives a negative number.
     */
    @JvmStatic
    fun getSleepHour(nightDay: Int, boundaryHour: Int, startMinutes: Long): Float {
        val start = startMinutes * 60000L
        val boundary = Calendar.getInstance().apply {
            timeInMillis = start
            set(Calendar.DAY_OF_MONTH, 1)
            set(Calendar.HOUR_OF_DAY, boundaryHour)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
            add(Calendar.DAY_OF_MONTH, nightDay - 1)
        }.timeInMillis
        return (start - boundary) / 3600000f
    }
}
