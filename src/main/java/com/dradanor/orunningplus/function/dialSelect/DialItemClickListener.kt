/*
 * Reacts to taps on the dial grid. A tap on a cell makes that dial the only selected one and, when
 * connected, sends its id through BleManager and the presenter; otherwise it shows a not-connected
 * toast. A tap on a child view of an item with a non-zero type may first open the editor through
 * the host, then always reselects the clicked item and sends an id. dialItems is the same list the
 * activity gives its adapter, so the selection flags set here are what the grid draws.
 */
package com.dradanor.orunningplus.function.dialSelect

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.manager.DeviceManager2 as BleManager
import com.dradanor.orunningplus.utils.LogUtils
import java.util.ArrayList

class DialItemClickListener(
    val dialItems: ArrayList<DialItem>,
    val host: DialSelectActivity
) : BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, i: Int) {
        val clickedItem = dialItems[i]
        var sentDialId = clickedItem.dialId

        // Type 0 items skip the edit branch and go straight to the selection step below.
        if (clickedItem.type != 0) {
            LogUtils.i("Item中元素点击 编辑")

            if (BleManager.instance.isConnected()) {
                if(host.deviceInfo.deviceName == "SW1371H" || host.deviceInfo.deviceName == "SW1372H"){
                    if(dialItems.size > 2){
                        clickedItem.isSelected = true
                        // For these two device names the id is one more than the second-to-last
                        // item's id: ids [1, 2, 3] give 2 + 1 = 3. With two or fewer items nothing
                        // opens, and the clicked item's own id is sent below.
                        BleManager.instance.setDialId(dialItems[dialItems.size - 2].dialId + 1)
                        (host.getPresenter() as DialPresenter).deleteDial(dialItems[dialItems.size - 2].dialId + 1)
                        host.openDial(i, dialItems[dialItems.size - 2].dialId + 1)
                        sentDialId = dialItems[dialItems.size - 2].dialId + 1
                    }
                }else{
                    host.openDial(i, clickedItem.dialId)
                }
            } else {
                val deviceStateNotConn =
                    OSportApplication.getContext().resources.getString(R.string.device_state_not_conn)
                host.showToast(deviceStateNotConn)
            }
        }

        // Runs after the edit branch whether or not the device is connected. The clicked item ends
        // up as the only selected one and the id chosen above is the last one sent.
        if (dialItems.isNotEmpty()) {
            for (j in 0 until dialItems.size) {
                val item = dialItems[j]
                if (item.isSelected) {
                    item.isSelected = false
                }
            }
            clickedItem.isSelected = true
            BleManager.instance.setDialId(sentDialId)
            (host.getPresenter() as DialPresenter).deleteDial(sentDialId)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, i: Int) {
        if (BleManager.instance.isConnected()) {
            // Clearing every flag before setting one keeps exactly one item selected.
            for (j in dialItems.indices) {
                if (dialItems[j].isSelected) {
                    dialItems[j].isSelected = false
                }
            }
            dialItems[i].isSelected = true

            LogUtils.d("改变表盘：${dialItems[i].dialId}")
            BleManager.instance.setDialId(dialItems[i].dialId)
            (host.getPresenter() as DialPresenter).deleteDial(dialItems[i].dialId)
        } else {
            val deviceStateNotConn =
                OSportApplication.getContext().resources.getString(R.string.device_state_not_conn)
            host.showToast(deviceStateNotConn)
        }
    }

}
