/*
 * Receives the watch-face store's tag list and issues one store-list query per tag. Each query
 * gets a DialListCallback that shares the same two counters and owner, so all of them see one
 * count. tagCount is set to the number of tags, and processedCount rises by one for each query
 * sent. On error, any faces the owner has already gathered are still posted on the event bus.
 */
package com.dradanor.orunningplus.manager

import com.caltenex.ble.conn.bean.CRPWatchFaceStoreRequestInfo
import com.caltenex.ble.conn.bean.CRPWatchFaceStoreTagInfo
import com.caltenex.ble.conn.callback.CRPWatchFaceStoreTagCallback
import com.dradanor.orunningplus.utils.LogUtils
import com.valbelia.bluetooth.conn.g
import event.EventMessage
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus

internal class DialListTagCallback(
        val tagCount: Ref.IntRef,
        val processedCount: Ref.IntRef,
        val dialOwner: CrpWatchManager, val requestInfo: CRPWatchFaceStoreRequestInfo) : CRPWatchFaceStoreTagCallback {

    override fun onError(error: String?) {
        // An empty list is not posted, so subscribers only get "DIAL_CRP_LIST" when there is
        // something to show.
        if (dialOwner.watchFaceList.isNotEmpty()) {
            EventBus.getDefault().post(
                    EventMessage("DIAL_CRP_LIST", dialOwner.watchFaceList)
            )
        }
        g.u("getDialList: watchFaceInfosp0 ", error)
    }

    override fun onWatchFaceStoreTagChange(watchFaceTagInfos: MutableList<CRPWatchFaceStoreTagInfo>?) {
        if (watchFaceTagInfos != null) {
            tagCount.element = watchFaceTagInfos.size
        }
        watchFaceTagInfos?.forEach {
            LogUtils.debug("getDialList: watchFaceInfosp0 " + it.tagId)
            LogUtils.debug("getDialList: watchFaceInfos " + it.tagName)
            LogUtils.debug("getDialList: watchFaceInfos " + it.list)
            // The count rises before the query is sent, so for three tags processedCount has gone
            // up by three once the loop ends.
            processedCount.element++
            dialOwner.bleConnection?.queryWatchFaceStoreList(requestInfo, it.tagId, DialListCallback(tagCount, dialOwner, processedCount))
        }
    }
}
