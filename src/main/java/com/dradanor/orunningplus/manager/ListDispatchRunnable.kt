/*
 * Mode 0 passes the list to HealthDataStore.handleList. Any other mode treats it as integer ECG
 * samples, logs them and, if any exist, posts them as an IntArray in an ECG_INFO_DATA event.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.utils.LogUtils
import event.EventMessage

/**
 * ListDispatchRunnable: run() — when
 * 0 (mode): 交给 HealthDataStore 处理, 其他: ecg 数据
 */
class ListDispatchRunnable(
    private val items: List<Any>,
    private val mode: Int
) : Runnable {

    override fun run() {
        when (mode) {
            0 -> HealthDataStore.handleList(items)
            else -> {
                val data = items
                LogUtils.logWithTag("qob", "AI ${data.size}ecgData + $data")
                if (data.isNotEmpty()) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("ECG_INFO_DATA", (data as List<Int>).toIntArray()))
                }
            }
        }
    }
}
