package com.dradanor.orunningplus.function.googleDrive

import com.dradanor.orunningplus.utils.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The reset of the Drive screen, launched on the IO dispatcher: the sync file is deleted from the
 * Drive and the helper's callback gets 4 (or 6 when the Drive refused).
 */
class ConnectionStatus(val helper: DriveSyncHelper, val completion: Continuation<Any?>?) :
    (CoroutineScope, Continuation<in Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        try {
            helper.deleteDriveSyncFile()
        } catch (e: Exception) {
            LogUtils.e("deleteDriveSyncFile: failure", e)
            helper.callErrorCode(6)
        }
        return Unit
    }
}
