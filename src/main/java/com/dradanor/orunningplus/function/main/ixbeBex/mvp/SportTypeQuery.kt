package com.dradanor.orunningplus.function.main.ixbeBex.mvp

import com.dradanor.db.model.SportModel
import kotlinx.coroutines.CoroutineScope
import java.util.Date

/** The sports of one [type] of the device at [address] in the day (or month) of [date]. */
class SportTypeQuery(
    private val wholeMonth: Boolean,
    private val address: String,
    private val date: Date,
    private val type: Int
) : suspend (CoroutineScope) -> List<SportModel> {

    override suspend fun invoke(scope: CoroutineScope): List<SportModel> =
        SportDayQuery.query(address, date, wholeMonth, type)
}
