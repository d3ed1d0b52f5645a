package com.dradanor.orunningplus.utils

import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.view.progress.LevelProgressRoundBar
import com.dradanor.orunningplus.view.them.ThemeTextView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Small helpers the detail pages call as plain functions: theme colour strings, resources, log
 * lines and the parts of a date.
 */

/** The colour written in the string ("#RRGGBB"), white when empty or unreadable. */
fun String?.parseColorOrWhite(): Int = ColorUtils.parseColorOrWhite(this)

fun resString(id: Int): String = AppUtils.getString(id)

fun resColor(id: Int): Int = AppUtils.getColorCompat(id)

fun logDebug(msg: String) {
    LogUtils.d(msg)
}

/** 00:00 of the date's day. */
fun normalizeDate(date: Date): Date = DateUtils.getStartOfDay(date)

/** Whole minutes from start to end. */
fun dateDiff(end: Date, start: Date): Long = (end.time - start.time) / 60000L

/** Two times for a log line. */
fun diffText(start: String, end: String): String = "$start - $end"

/** The colour of a sleep stage: 0 awake, 1 light, 2 deep, 3 REM. */
fun getTypeColor(sleepMode: Int): Int = resColor(
    when (sleepMode) {
        1 -> ColorRes.blue_sleep_color
        2 -> ColorRes.deepblue_sleep_color
        3 -> ColorRes.rem_sleep_color
        else -> ColorRes.yellow_sleep_color
    }
)

fun Date.year(): Int = DateUtils.getYear(this)

/** The month, 1 to 12. */
fun Date.month(): Int = DateUtils.getMonth(this)

/** The text read with the format, in milliseconds; 0 when it does not match. */
fun parseTime(text: String, format: SimpleDateFormat): Long = DateUtils.parseTime(text, format)

/** The date the given number of days before. */
fun shiftDays(days: Int, date: Date): Date = Calendar.getInstance().apply {
    time = date
    add(Calendar.DAY_OF_MONTH, -days)
}.time

/** The breathing rate's level: title, bar and hint, by the user's age. */
fun updateRespiratoryRateLevel(
    title: ThemeTextView?,
    progressTitle: ThemeTextView?,
    value: Int,
    progress: LevelProgressRoundBar?,
    suggest: ThemeTextView?
) {
    AppUtils2.setRespiratoryRateLevel(title, progressTitle, value, progress, suggest)
}
