package com.dradanor.orunningplus.manager

import callbacks.AuthCallback
import com.dradanor.orunningplus.utils.LogUtils
import kotlin.jvm.internal.Ref

/**
 * Follows a data sync with the YC watch: each answer counts as one finished part
 * ([finishedCount]), a successful answer's data is kept in [dataBuffer]. [currentIndex] and
 * [totalCount] are shared with the sync that sets them.
 */
class SyncProgressCallback(
    val currentIndex: Ref.IntRef,
    val dataBuffer: Ref.ObjectRef<Any>,
    val totalCount: Ref.IntRef,
    val finishedCount: Ref.IntRef
) : AuthCallback {
    override fun onResponse(result: Any?, status: Int) {
        finishedCount.element++
        if (status == 0 && result != null) {
            dataBuffer.element = result
        }
        LogUtils.log("同步进度 ${finishedCount.element}/${totalCount.element} status=$status")
    }
}
