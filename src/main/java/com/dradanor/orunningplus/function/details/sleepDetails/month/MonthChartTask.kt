package com.dradanor.orunningplus.function.details.sleepDetails.month

import com.dradanor.orunningplus.function.details.oslSleepDetails.month.showWakingMoods
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/**
 * Main-thread part of the month read: the waking moods of the month (0 excellent, 1 calm,
 * 2 droopy, 3 sleepy, 4 sad) against its [dayCount] days, and the refreshed pre-sleep state list.
 */
class MonthChartTask(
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
        fragment.mBind.h.adapter?.notifyDataSetChanged()
    }
}

/** An empty month: no mood on any day, all [dayCount] days unrecorded. */
class EmptyMonthChartTask(
    private val fragment: SleepDetailMonthFragment,
    private val dayCount: Float
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        showWakingMoods(fragment.mBind.sleepPresleepStateWakingBinding, dayCount, IntArray(5))
    }
}
