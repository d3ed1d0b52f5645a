package com.dradanor.orunningplus.function.main.sport

import com.dradanor.db.model.SportModel
import data.RealmHolder
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body of the sport history's delete dialog: the record with sportId is marked deleted
 * (the history leaves out deleted records) and taken off the list.
 */
class SportConfirmAction(
    private val sportId: Int,
    private val deleted: Boolean,
    private val fragment: SportFragment,
    private val unused: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        RealmHolder.db.K {
            query(SportModel::class, "id == \$0", sportId).find().forEach { it.setDeleted(if (deleted) 1 else 0) }
        }
        if (deleted) {
            fragment.mData.removeAll { it.id == sportId }
            fragment.mAdapter.notifyDataSetChanged()
        }
    }
}
