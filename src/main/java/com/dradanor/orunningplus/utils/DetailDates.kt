package com.dradanor.orunningplus.utils

import com.dradanor.db.model.DataColorModel
import java.util.Calendar
import java.util.Date

/** The chosen theme, or the default theme's values before one is chosen. */
fun currentTheme(): DataColorModel = LogUtils.getThemeColor() ?: DataColorModel()

/** The month, 1 to 12. */
fun Date.monthOfYear(): Int = DateUtils.getMonth(this)

fun Date.daysInMonth(): Int = Calendar.getInstance().apply { time = this@daysInMonth }.getActualMaximum(Calendar.DAY_OF_MONTH)

/** The first day of the month, at midnight. */
fun Date.firstDayOfMonth(): Date = DateUtils.getMonthStart(this)

fun Date.nextDay(): Date = DateUtils.addDays(this, 1)

/** A time in seconds (as the watch's records keep it) in milliseconds. */
fun Long.msBeijingLong(): Long = this * 1000L
