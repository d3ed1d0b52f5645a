package com.dradanor.orunningplus.function.main.ixbeBex.mvp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date

/**
 * Loads the sports of [type] (0 every type) of the device at [address] on the day of [date], and
 * hands them to the presenter's page on the main thread.
 */
class DaySportsLoader(
    private val type: Int,
    private val presenter: LimitStartSportPresenter,
    private val address: String,
    private val date: Date
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val list = SportDayQuery.query(address, date, false, type)
        withContext(Dispatchers.Main) {
            presenter.view?.showSportList(list)
        }
    }
}
