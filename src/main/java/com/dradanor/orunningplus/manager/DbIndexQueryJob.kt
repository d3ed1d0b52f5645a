/*
 * Runs a RealmBlockAction built from the given index and the fixed value 5 inside a write on
 * RealmHolder.db, returning what that write yields.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.function.googleDrive.RealmBlockAction
import data.RealmHolder

/**
 * 功能描述：协程任务 - DbIndexQueryJob
 * 在数据库写事务中执行 RealmBlockAction
 */
class DbIndexQueryJob(private val index: Int) {

    suspend operator fun invoke(): Any? {
        val db = RealmHolder.db
        val result = db.write(RealmBlockAction(index, 5))
        return result
    }
}
