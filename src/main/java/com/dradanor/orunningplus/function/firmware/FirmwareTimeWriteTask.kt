/*
 * Updates a stored FirmwareUpdateTimeModel inside a write scope, choosing the change by
 * dbWriteRequest. Each branch acts on the object that O returns for timeModel and does nothing
 * when it returns null. Requests 2 and 3 refresh updateTime to the current date, and 0 does the
 * same and also clears synced. Request 1 and any other code only clear synced.
 */
package com.dradanor.orunningplus.function.firmware

import com.dradanor.db.model.FirmwareUpdateTimeModel
import com.dradanor.orunningplus.utils.DateUtils
import io.realm.kotlin.internal.h2_2
import realmscope.RealmWriteScope

/** Block passed to `writeBlocking(...)` that updates the stored [timeModel]. */
class FirmwareTimeWriteTask(private val timeModel: FirmwareUpdateTimeModel, private val dbWriteRequest: Int):
    (RealmWriteScope) -> Any? {
    /**
     * Returns Unit from let when there is an object to change, and null otherwise.
     */
    override operator fun invoke(p1: RealmWriteScope): Any? {
        return when (dbWriteRequest) {
            2 -> {
                val orCreate = (p1 as h2_2).O(timeModel)
                orCreate?.let { obj ->
                    obj.updateTime = DateUtils.currentDate()
                }
            }

            // Request 3 makes exactly the same change as request 2.
            3 -> {
                val orCreate = (p1 as h2_2).O(timeModel)
                orCreate?.let { obj ->
                    obj.updateTime = DateUtils.currentDate()
                }

            }

            0 -> {
                val orCreate = (p1 as h2_2).O(timeModel)
                orCreate?.let { obj ->
                    obj.updateTime = DateUtils.currentDate()
                    // Clearing synced alongside the new time marks the changed row as not yet
                    // synced.
                    obj.synced = false
                }

            }

            1 -> {
                (p1 as h2_2).O(timeModel)?.let { obj ->
                    obj.synced = false
                }
            }

            else -> {
                (p1 as h2_2).O(timeModel)?.let { obj -> obj.synced = false }
            }
        }
    }
}
