package com.dradanor.orunningplus.function.details.sleepDetails.month

import io.realm.kotlin.MutableRealm
import sleep.SleepStage
import java.util.Calendar
import java.util.Date

/**
 * The legacy database (Realm Java, where the raw sleep records r are kept) as the month page's
 * write block reads it: `it` inside DbManager.db.K { }.
 */
internal val MutableRealm.it: io.realm.Realm
    get() = io.realm.Realm.getDefaultInstance()

/** A record's stage data: the numbers of the text, in order (a time, then the state from it on). */
fun tempDecode(data: String?): ArrayList<Long> {
    val list = ArrayList<Long>()
    data?.split(",")?.forEach { part ->
        part.trim().toLongOrNull()?.let { list.add(it) }
    }
    return list
}

/**
 * Whether the time (ms) lies in the month of date moved by monthOffset months, that month
 * widened by days days: before its start when days is negative, after its end otherwise.
 */
fun Long.isInCertainMonthDay(date: Date, days: Int, monthOffset: Int): Boolean {
    val start = Calendar.getInstance().apply {
        time = date
        add(Calendar.MONTH, monthOffset)
        set(Calendar.DAY_OF_MONTH, 1)
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }
    val end = (start.clone() as Calendar).apply { add(Calendar.MONTH, 1) }
    if (days < 0) start.add(Calendar.DAY_OF_MONTH, days) else end.add(Calendar.DAY_OF_MONTH, days)
    return this >= start.timeInMillis && this < end.timeInMillis
}

/** Whether the time (ms) lies within half a month of the month of date moved by monthOffset. */
fun Long.isNearlyMonth(date: Date, monthOffset: Int): Boolean =
    isInCertainMonthDay(date, -15, monthOffset) || isInCertainMonthDay(date, 15, monthOffset)

/**
 * One night of the month page: from startDate to endDate (ms), with its timestamps (a time, then
 * the state from that time on, in turn) and a label for each of its parts (putDataToMap).
 */
class SleepUnit(
    val startDate: Long,
    val endDate: Long,
    val timestamps: ArrayList<Long>,
    val currentDate: Date,
    val monthOffset: Int,
) {
    private val dataMap = LinkedHashMap<Int, String>()

    /** The label of part index, e.g. "sleepState:weak". */
    fun putDataToMap(index: Int, data: String) {
        dataMap[index] = data
    }

    /**
     * The night as the month chart keeps it: its start (s) and one stage per labelled part (awake
     * for "sensitive", light for "normal", deep for "weak"), its length in minutes up to the next
     * time. The nights already collected (list) are not changed.
     */
    fun getDailyStatsByDaySleepState(list: ArrayList<DailySleep>): DailySleep? {
        val stages = ArrayList<SleepStage>()
        for ((index, label) in dataMap) {
            val from = timestamps.getOrNull(index * 2) ?: continue
            val to = timestamps.getOrNull(index * 2 + 2) ?: endDate
            val type = when (label.substringAfter(":")) {
                "sensitive" -> 0
                "normal" -> 1
                else -> 2
            }
            stages.add(SleepStage(type, (to - from) / 60000f))
        }
        return DailySleep(startDate / 1000, stages)
    }
}
