/*
 * Receives battery and watch-face callbacks from the BLE library and passes them into the shared
 * CrpWatchManager. A battery reading is split into a level and a state, handed to RealmHolder.db.K
 * inside a DeviceInfoWriteAction and posted as a sticky event, and the battery subscription is
 * then renewed. The support-list callbacks store the device's list on the manager and post a
 * sticky DIAL_CRP_SUPPORT event when its first entry is positive. The Jieli path then goes on to
 * issue further queries and ask for the watch-face store tag list. onWatchFaceInfo fills in
 * apiVersion and feature, which the Jieli path reads when it builds its store request, while the
 * other vendor callbacks only log.
 */
package com.dradanor.orunningplus.manager

import com.caltenex.ble.conn.bean.CRPHisiliconWatchFaceInfo
import com.caltenex.ble.conn.bean.CRPJieliWatchFaceInfo
import com.caltenex.ble.conn.bean.CRPSifliSupportWatchFaceInfo
import com.caltenex.ble.conn.bean.CRPSupportWatchFaceInfo
import com.caltenex.ble.conn.bean.CRPWatchFaceStoreRequestInfo
import com.caltenex.ble.conn.callback.CRPDeviceSupportWatchFaceCallback
import com.caltenex.ble.conn.callback.CRPJieliWatchFaceCallback
import com.caltenex.ble.conn.listener.CRPDeviceBatteryListener
import com.caltenex.ble.conn.type.CRPWatchFaceStoreType
import com.dradanor.orunningplus.utils.LogUtils
import data.RealmHolder
import event.EventMessage
import kotlin.jvm.internal.Ref
import debug.DebugLog

class CrpWatchFaceCallback(
    val watchFaceManager: CrpWatchManager,
) : CRPDeviceBatteryListener, CRPJieliWatchFaceCallback, CRPDeviceSupportWatchFaceCallback {
    /**
     * Readings outside 0..200 are ignored apart from the re-subscription at the end. The posted
     * event carries the raw reading, even when the stored level is reduced.
     */
    override fun onDeviceBattery(battery: Int) {
        DebugLog.logValue(battery, "CRP onDeviceBattery== ")
        if (battery in 0..200) {
            val batteryValue = Ref.IntRef()
            batteryValue.element = battery
            // State is 1 for exactly 100, 2 for 101..200 with 100 taken off the level, and 0 for
            // 0..99. For example, 145 is stored as level 45 with state 2, and 60 as level 60 with
            // state 0.
            val state =
                when (battery) {
                    100 -> 1
                    // 超过100时减去100作为电量
                    in 101..200 -> {
                        batteryValue.element = battery - 100
                        2
                    }
                    else -> {
                        0
                    }
                }
            val model = ServiceLocator.getSyncManager().getDeviceInfoModel()
            RealmHolder.db.K(DeviceInfoWriteAction(model, batteryValue, state, 0))
            org.greenrobot.eventbus.EventBus.getDefault().postSticky(EventMessage("UPDATE_TYPE_BATTERY", battery))
        }
        // Runs for every reading, whether in range or not.
        watchFaceManager.bleConnection?.subscribeDeviceBattery()
    }

    override fun onJieliDownloadWatchFaceList(mCRPWatchFaceStoreList: List<*>?) {
        LogUtils.d("", "输出onSupportWatchFace: $mCRPWatchFaceStoreList")
    }

    /**
     * Expects a non-null info. The first entry of supportTypeList decides whether anything beyond
     * storing the list happens.
     */
    override fun onJieliSupportWatchFace(CRPJieliSupportWatchFaceInfo: com.caltenex.ble.conn.bean.CRPJieliSupportWatchFaceInfo?) {
        LogUtils.d("", "输出CRPJieliSupportWatchFaceInfo: $CRPJieliSupportWatchFaceInfo")
        val supportWatchFaceList: List<Int> = CRPJieliSupportWatchFaceInfo!!.supportTypeList

        watchFaceManager.supportList = supportWatchFaceList
        if (supportWatchFaceList[0] > 0) {
            val message = EventMessage()
            message.type = "DIAL_CRP_SUPPORT"
            org.greenrobot.eventbus.EventBus.getDefault().postSticky(message)
            // 需要设备连接获取表盘信息。
            LogUtils.e("getDialList: versionNumber " + watchFaceManager.versionNumber)

            // 单页设置；
            val pageNumber = 1
            LogUtils.e("getDialList: maxPageIndex " + watchFaceManager.maxPageIndex)
            LogUtils.e("getDialList: pageNumber $pageNumber")
            if (watchFaceManager.supportList.isEmpty() == false || watchFaceManager.versionNumber.length != 0) {
                // Watch-face info is requested through a fresh CrpWatchFaceCallback bound to the
                // same manager, so its onWatchFaceInfo writes apiVersion and feature onto the
                // shared manager rather than onto this instance.
                watchFaceManager.bleConnection?.queryJieliWatchFaceInfo(CrpWatchFaceCallback(watchFaceManager))
                watchFaceManager.bleConnection?.queryAvailableStorage(StorageQueryCallback(watchFaceManager))
                watchFaceManager.bleConnection?.queryWatchFaceLayout(BleConnectionCallbacks(watchFaceManager))
                LogUtils.log(
                    "输出dialList￥" + watchFaceManager.supportList + " versionNumber=" + watchFaceManager.versionNumber + " availableSize="
                        + watchFaceManager.availableSize + "apiVersion= " + watchFaceManager.apiVersion + " feature=" + watchFaceManager.feature
                        + " bytes2IntBig",
                )
                // Built from the manager's current supportList, versionNumber, availableSize,
                // feature and apiVersion. The pageNumber above is only logged and is not passed
                // here.
                val requestInfo =
                    CRPWatchFaceStoreRequestInfo(
                        CRPWatchFaceStoreType.JIELI,
                        watchFaceManager.supportList,
                        watchFaceManager.versionNumber,
                        80,
                        1,
                        watchFaceManager.availableSize,
                    )
                requestInfo.setFeature(watchFaceManager.feature)
                requestInfo.setApiVersion(watchFaceManager.apiVersion)

                // 获取Tag（外部表盘列表）
                LogUtils.log("输出dialList￥mCRPWatchFaceStoreRequestInfo=" + requestInfo)

                // Both counters start at 0 and are handed to DialListTagCallback together with the
                // same request.
                val tagIndex = Ref.IntRef()
                val tagCount = Ref.IntRef()
                watchFaceManager.bleConnection?.queryWatchFaceStoreTagList(
                    requestInfo,
                    DialListTagCallback(tagIndex, tagCount, watchFaceManager, requestInfo),
                )
            }
        }
    }

    override fun onSubscribe(isSubscribe: Boolean) {
        DebugLog.logFlag("CRP onSubscribe ", isSubscribe)
    }

    /**
     * Same support handling as the Jieli path, but it stops after the event: no queries and no
     * store request follow.
     */
    override fun onSupportWatchFace(info: CRPSupportWatchFaceInfo) {
        LogUtils.d("", "输出CRPSupportWatchFaceInfo=: $info")
        val supportWatchFaceList: List<Int> = info.supportWatchFaceList
        watchFaceManager.supportList = supportWatchFaceList
        if (supportWatchFaceList[0] > 0) {
            val message = EventMessage()
            message.type = "DIAL_CRP_SUPPORT"
            org.greenrobot.eventbus.EventBus.getDefault().postSticky(message)
        }
    }

    override fun onSifliSupportWatchFace(info: CRPSifliSupportWatchFaceInfo) {
        LogUtils.d("", "CRPSifliSupportWatchFaceInfo: $info")
    }

    override fun onHisiliconSupportWatchFace(CRPHisiliconSupportWatchFaceInfos: CRPHisiliconWatchFaceInfo?) {
        LogUtils.d("", "输出onHisiliconSupportWatchFace: $CRPHisiliconSupportWatchFaceInfos")
    }

    override fun onWatchFaceInfo(CRPJieliSupportWatchFaceInfo: CRPJieliWatchFaceInfo?) {
        LogUtils.e("getDialList: CRPJieliWatchFaceInfo $CRPJieliSupportWatchFaceInfo")
        // Expects a non-null info. apiVersion is narrowed to Int before it is stored for the Jieli
        // store request.
        watchFaceManager.apiVersion = CRPJieliSupportWatchFaceInfo!!.apiVersion.toInt()
        watchFaceManager.feature = CRPJieliSupportWatchFaceInfo.feature
    }
}
