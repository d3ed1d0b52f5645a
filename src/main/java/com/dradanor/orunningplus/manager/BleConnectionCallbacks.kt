/*
 * Acts as both a CRP photo-watch-face listener and a no-argument task. Running the task posts
 * manager.watchFaceList, as it stands at that moment, as a DIAL_CRP_LIST event on the default
 * EventBus. The Jieli watch-face config and Jieli layout callbacks only log what they receive, and
 * the other listener callbacks do nothing.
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
import event.EventMessage

/**
 * The CRP watch's watch-face layout answer (logged), and the task run once the last store page
 * came in: it posts the faces collected in the manager as DIAL_CRP_LIST.
 */
class BleConnectionCallbacks(val manager: CrpWatchManager) : CRPPhotoWatchFaceChangeListener, () -> Unit {
    /**
     * The event passes the list that manager.watchFaceList returns at call time, so it holds
     * whatever faces the manager has collected by then.
     */
    override fun invoke() {
        org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("DIAL_CRP_LIST", manager.watchFaceList))
    }

    /**
     * Size, saved-face, display-mode, photo, element and HiSilicon layout reports are ignored.
     */
    override fun onAvailableSize(available: Int, total: Int) {}
    override fun onSavedWatchFace(list: MutableList<CRPPhotoWatchFaceInfo>?) {}
    override fun onDisplayMode(mode: CRPPhotoWatchFaceDisplayMode?) {}
    override fun onJieliPhotoWatchFace(info: CRPJieliPhotoWatchFaceInfo?) {}
    /**
     * Logged only; the config is not stored or posted.
     */
    override fun onJieliWatchFaceConfig(info: CRPJieliWatchFaceConfigInfo?) = LogUtils.log("getDialList: CRPJieliWatchFaceConfigInfo $info")
    override fun onWatchFaceElementInfo(info: CRPWatchFaceElementInfo?) {}
    override fun onJieliWatchFaceLayout(info: CRPJieliWatchFaceLayoutInfo?) = LogUtils.log("getDialList: CRPJieliWatchFaceLayoutInfo $info")
    override fun onWatchFaceLayout(info: CRPHisiliconWatchFaceLayoutInfo?) {}
}
