/*
 * Fetches every LogModel from the shared Realm with a match-all predicate, returning a mutable
 * list; LoadExportDataCoroutine runs it on Dispatchers.IO.
 */
package com.dradanor.orunningplus.function.settings

import com.dradanor.db.model.LogModel
import data.RealmHolder

class QueryLogsCoroutine {
    fun run(): MutableList<LogModel> {
        return RealmHolder.db.query(LogModel::class, "TRUEPREDICATE").find().toMutableList()
    }
}
