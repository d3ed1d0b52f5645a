package com.dradanor.orunningplus.function.main.ixbeBex.mvp

import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.utils.DateUtils
import kotlinx.coroutines.CoroutineScope

/**
 * On the main thread: hands the sports to the page and shows the totals (time, distance text,
 * count, days, calories).
 */
class SportSummaryUpdate(
    private val presenter: LimitStartSportPresenter,
    private val totalTime: Long,
    private val distanceText: String,
    private val list: List<SportModel>,
    private val totalDays: Int,
    private val totalCal: Float
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val view = presenter.view ?: return
        view.showSportList(list)
        view.showNetWeightRecords(
            DateUtils.formatDuration(totalTime),
            distanceText,
            list.size.toString(),
            totalDays.toString(),
            totalCal.toInt().toString()
        )
    }
}
