/*
 * Collects watch face entries reported by the device into the owner's watchFaceList as results
 * arrive. The two IntRef counters belong to the caller and are only read here. Once they are
 * equal, the owner's itemAnimator is cancelled and rescheduled with a 5000 ms delay and a
 * BleConnectionCallbacks task. A null report is only logged, and an error posts a
 * DIAL_GET_LIST_ERROR event.
 */
package com.dradanor.orunningplus.manager

import com.caltenex.ble.conn.bean.CRPWatchFaceStoreInfo
import com.caltenex.ble.conn.callback.CRPWatchFaceStoreCallback
import com.dradanor.orunningplus.utils.LogUtils
import event.EventMessage
import kotlin.jvm.internal.Ref

/**
 * DialListCallback: onWatchFaceStoreChange callback (for get)
 *
 * 监听从设备获取表盘列表的回调
 */
class DialListCallback(
    private val sizeRef: Ref.IntRef,
    private val owner: CrpWatchManager,
    private val totalRef: Ref.IntRef,
) : CRPWatchFaceStoreCallback {

    override fun onWatchFaceStoreChange(watchFaceStoreInfo: CRPWatchFaceStoreInfo?) {
        if (watchFaceStoreInfo != null) {
            LogUtils.print("getDialList: watchFaceInfossize" + sizeRef.element + "  " + watchFaceStoreInfo.total)
            LogUtils.print("getDialList: watchFaceInfos== $watchFaceStoreInfo")
            val list: List<CRPWatchFaceStoreInfo.WatchFaceBean> = watchFaceStoreInfo.list
            if (list.isNotEmpty()) {
                owner.watchFaceList.addAll(watchFaceStoreInfo.list)
            }
            // This uses the caller's counters, not the total field of this report.
            if (sizeRef.element == totalRef.element) {
                owner.itemAnimator?.cancel()
                owner.itemAnimator?.schedule(5000L, BleConnectionCallbacks(owner))
            }
        }
        LogUtils.print("getDialList: watchFaceInfos== $watchFaceStoreInfo")
    }

    override fun onError(message: String?) {
        LogUtils.print("watchFaceInfosonError $message")
        org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage().apply { type = "DIAL_GET_LIST_ERROR" })
    }
}
