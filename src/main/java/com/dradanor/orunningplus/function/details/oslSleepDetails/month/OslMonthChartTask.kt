package com.dradanor.orunningplus.function.details.oslSleepDetails.month

import android.widget.ProgressBar
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.databinding.ItemSleepPresleepStateWakingBinding
import com.dradanor.orunningplus.view.them.ThemeTextView
import kotlinx.coroutines.CoroutineScope
import res.StringRes
import kotlin.jvm.internal.Ref

/**
 * Main-thread part of the month read: shows the waking moods counted over the month (mood 0
 * excellent, 1 calm, 2 droopy, 3 sleepy, 4 sad) as a share of the month's [dayCount] days, the
 * rest as unrecorded, and refreshes the pre-sleep state list filled by the read.
 */
class OslMonthChartTask(
    private val dayCount: Float,
    private val excellent: Ref.IntRef,
    private val fragment: SleepDetailMonthFragment,
    private val calm: Ref.IntRef,
    private val droopy: Ref.IntRef,
    private val sleepy: Ref.IntRef,
    private val sad: Ref.IntRef
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        showWakingMoods(
            fragment.mBind.sleepPresleepStateWakingBinding, dayCount,
            intArrayOf(excellent.element, calm.element, droopy.element, sleepy.element, sad.element)
        )
        fragment.mBind.lrvPresleepState.adapter?.notifyDataSetChanged()
    }
}

/** An empty month: no mood on any day, all [dayCount] days unrecorded. */
class OslEmptyMonthChartTask(
    private val fragment: SleepDetailMonthFragment,
    private val dayCount: Float
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        showWakingMoods(fragment.mBind.sleepPresleepStateWakingBinding, dayCount, IntArray(5))
    }
}

/**
 * Fills the waking-mood rows: per mood its percent of the month (as text and bar) and its day
 * count; the days without a mood go to the unrecorded row. Percents are cut to whole numbers.
 */
fun showWakingMoods(rows: ItemSleepPresleepStateWakingBinding, dayCount: Float, moodDays: IntArray) {
    val daysLabel = OSportApplication.getContext().getString(StringRes.physiological_days)
    val values = arrayOf(rows.excellentValue, rows.calmValue, rows.droopyValue, rows.sleepyValue, rows.sadValue)
    val days = arrayOf(rows.excellentDays, rows.calmDays, rows.droopyDays, rows.sleepyDays, rows.sadDays)
    val bars = arrayOf(rows.excellentProgress, rows.calmProgress, rows.droopyProgress, rows.sleepyProgress, rows.sadProgress)
    for (i in moodDays.indices) {
        showMoodRow(values[i], days[i], bars[i], moodDays[i], dayCount, daysLabel)
    }
    val unrecorded = (dayCount.toInt() - moodDays.sum()).coerceAtLeast(0)
    showMoodRow(rows.unrecordedValue, rows.unrecordedDays, rows.unrecordedProgress, unrecorded, dayCount, daysLabel)
}

private fun showMoodRow(value: ThemeTextView, days: ThemeTextView, bar: ProgressBar, count: Int, dayCount: Float, daysLabel: String) {
    val percent = if (dayCount > 0f) (count / dayCount * 100).toInt() else 0
    value.text = "$percent%"
    days.text = "$count$daysLabel"
    bar.progress = percent
}
