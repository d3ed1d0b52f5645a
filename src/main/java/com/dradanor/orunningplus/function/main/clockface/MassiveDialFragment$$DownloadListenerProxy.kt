/*
 * Relays Aria running-task callbacks to a MassiveDialFragment. setListener must bind the fragment
 * first. After that, each update for the fragment's download id disposes the pending timeout
 * subscription once and logs progress.
 */
package com.dradanor.orunningplus.function.main.clockface

import com.arialyy.aria.core.scheduler.AptNormalTaskListener
import com.arialyy.aria.core.task.DownloadTask
import com.dradanor.orunningplus.utils.LogUtils

class `MassiveDialFragment$$DownloadListenerProxy` : AptNormalTaskListener<DownloadTask>() {
    private lateinit var obj: MassiveDialFragment

    override fun setListener(fragment: Any) {
        obj = fragment as MassiveDialFragment
    }

    override fun onTaskRunning(task: DownloadTask) {
        val fragment = obj
        if (task.downloadEntity.id == fragment.downloadTaskId) {
            val subscription = fragment.timeoutSubscription
            if (subscription != null) {
                subscription.dispose()
                // Clearing the field means later updates for the same task skip the dispose and go
                // straight to the progress log.
                fragment.timeoutSubscription = null
                LogUtils.log("\u53d6\u6d88\u5347\u7ea7\u76d1\u542c ")
            }
            val percent = task.percent
            LogUtils.log("\u8868\u76d8\u6587\u4ef6\u4e0b\u8f7d\u8fdb\u5ea6 $percent  ")
        }
    }
}
