package com.dradanor.orunningplus.function.googleDrive

import com.dradanor.orunningplus.utils.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The "sync now" of the Drive screen, launched on the IO dispatcher: the sync file's missing
 * records are restored, the records go to the sync file, and the step reached goes to the helper's
 * callback ([onStep]: 1 synced, 6 the sync file could not be made, 3 the records could not be read
 * or written).
 */
class DriveSyncTask(val helper: DriveSyncHelper, val completion: Continuation<Any?>?) :
    (CoroutineScope, Continuation<in Unit>) -> Any? {

    val onStep: (Int) -> Unit = { helper.callErrorCode(it) }

    /** The same callback as [onStep], read under this name by the Drive failure listeners. */
    val stateListener: (Int) -> Unit
        get() = onStep

    /** The same callback again, under the name MultiRoleHandler's Drive failure listener reads. */
    val stateCallback: (Int) -> Unit
        get() = onStep

    override fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        try {
            helper.createDriveSyncFile()
        } catch (e: Exception) {
            LogUtils.e("deleteDriveSyncFile: Couldn't create file.", e)
            onStep(6)
            return Unit
        }
        try {
            // The records of the sync file that are not stored are restored first, then the
            // stored records go to the file (the helper gives 1 when they are on the Drive).
            helper.syncDriverToData()
            helper.syncDataToDriver()
        } catch (e: Exception) {
            LogUtils.e("syncDriverToData: Couldn't read file. ", e)
            onStep(3)
        }
        return Unit
    }
}
