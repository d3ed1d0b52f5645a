/*
 * Listens for the CRP watch's photo watch-face callbacks and acts only on the storage-size answer.
 * It logs the available and total sizes and stores the available size in the manager's
 * availableSize field, where the manager reads it later.
 */
package com.dradanor.orunningplus.manager

import com.caltenex.ble.conn.bean.CRPHisiliconWatchFaceLayoutInfo
import com.caltenex.ble.conn.bean.CRPJieliPhotoWatchFaceInfo
import com.caltenex.ble.conn.bean.CRPJieliWatchFaceConfigInfo
import com.caltenex.ble.conn.bean.CRPJieliWatchFaceLayoutInfo
import com.caltenex.ble.conn.bean.CRPPhotoWatchFaceInfo
import com.caltenex.ble.conn.bean.CRPWatchFaceElementInfo
import com.caltenex.ble.conn.listener.CRPPhotoWatchFaceChangeListener
import com.caltenex.ble.conn.type.CRPPhotoWatchFaceDisplayMode
import com.dradanor.orunningplus.utils.LogUtils

/**
 * Answer to the CRP watch's free-storage query: the free size goes to the manager, which sends it
 * with the watch-face store requests.
 */
class StorageQueryCallback(val manager: CrpWatchManager) : CRPPhotoWatchFaceChangeListener {
    override fun onAvailableSize(available: Int, total: Int) {
        LogUtils.log("getDialList: availableSize $available $total")
        // Only the available figure is kept: total is logged and then dropped, and each new answer
        // overwrites the previous value.
        manager.availableSize = available
    }
    /**
     * The remaining callbacks are empty, so saved faces, display mode, layouts and element info
     * that reach this listener are ignored.
     */
    override fun onSavedWatchFace(list: MutableList<CRPPhotoWatchFaceInfo>?) {}
    override fun onDisplayMode(mode: CRPPhotoWatchFaceDisplayMode?) {}
    override fun onJieliPhotoWatchFace(info: CRPJieliPhotoWatchFaceInfo?) {}
    override fun onJieliWatchFaceConfig(info: CRPJieliWatchFaceConfigInfo?) {}
    override fun onWatchFaceElementInfo(info: CRPWatchFaceElementInfo?) {}
    override fun onJieliWatchFaceLayout(info: CRPJieliWatchFaceLayoutInfo?) {}
    override fun onWatchFaceLayout(info: CRPHisiliconWatchFaceLayoutInfo?) {}
}
