package com.dradanor.orunningplus.function.googleDrive

import com.dradanor.orunningplus.utils.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The "sync now" of the Drive screen, launched on the IO dispatcher: the records go to the sync
 * file, and the step reached goes to the helper's callback ([onStep]: 1 synced, 6 the sync file
 * could not be made, 3 the records could not be read or written).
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
            helper.syncDataToDriver()
            onStep(1)
        } catch (e: Exception) {
            LogUtils.e("syncDataToDriver: failure", e)
            onStep(3)
        }
        return Unit
    }
}
