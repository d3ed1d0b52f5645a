package com.dradanor.orunningplus.function.main.clockface

import android.view.View
import com.caltenex.ble.conn.bean.CRPWatchFaceStoreInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.db.model.LocalDialModel
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.manager.DeviceManager
import com.dradanor.orunningplus.utils.Task
import com.dradanor.orunningplus.view.CommonDialog
import com.evmero.protocol.listener.data.IUIBaseInfoFormServerListener
import com.evmero.protocol.model.datas.UIDataServer
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import app.dial.WatchfaceDialPresenter
import event.EventMessage
import java.io.File

/**
 * The dial page's listeners, kind picking the one: 1 pull-to-refresh asks the server again; 5 and
 * 8 ask for the next page (CRP and evmero lists); 4 is the push timeout (the push ends as failed);
 * 2 keeps the evmero server dial information. Taps on a dial's push button (0 evmero, 3 stored
 * dials, 6 CRP, 7 FitCloud) are refused while a push runs, else confirmed and pushed.
 */
class DialActionListener(val fragment: MassiveDialFragment, val kind: Int) :
    OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener,
    Task, IUIBaseInfoFormServerListener {

    override fun onRefresh(refreshLayout: RefreshLayout) {
        refreshLayout.finishRefresh(1000)
        if (fragment.sending) {
            fragment.showToast(fragment.getString(R.string.dial_send_tip))
            return
        }
        fragment.requested = false
        fragment.lazyLoadData()
        (fragment.presenterOrNull() as? WatchfaceDialPresenter)?.fetchDialList()
    }

    /** The next page. */
    override fun onLoadMoreRequested() {
        when (kind) {
            5 -> (fragment.presenterOrNull() as? WatchfaceDialPresenter)?.loadMore()
            else -> fragment.evmeroAdapter?.setEnableLoadMore(false)
        }
    }

    /** The push did not progress in time (the timeout task): it ends as failed. */
    override fun run() {
        fragment.activity?.runOnUiThread {
            if (fragment.sending) {
                org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("DIAL_SEND_END", false))
            }
        }
    }

    override fun onBaseUiInfoFormServer(data: UIDataServer) {
        fragment.dialServerData = data
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (fragment.sending) {
            fragment.showToast(fragment.getString(R.string.dial_send_tip))
            return
        }
        val item = adapter.getItem(position) ?: return
        val dialog = fragment.confirmDialog ?: return
        dialog.setOnClickBottomListener(object : CommonDialog.OnClickBottomListener {
            override fun onOkClick() {
                dialog.dismiss()
                fragment.selectedPosition = position
                push(item)
            }

            override fun onCancelClick() {
                dialog.dismiss()
            }
        })
        dialog.show(fragment.parentFragmentManager, "dialPushDialog")
    }

    private fun push(item: Any) {
        when (kind) {
            3 -> {
                val dial = item as LocalDialModel
                if (dial.filePath.isNotEmpty() && File(dial.filePath).exists()) {
                    fragment.sending = true
                    DeviceManager.getInstance().sendDialFile(dial.filePath)
                } else {
                    fragment.downloadDial(dial.dialPath)
                }
            }
            // the CRP face's file is downloaded ("dial_new_crp_list_return") and sent as that face
            6 -> (item as CRPWatchFaceStoreInfo.WatchFaceBean).let {
                fragment.sending = true
                com.dradanor.orunningplus.manager.CrpWatchManager.instance.watchFaceId = it.id
                org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("dial_new_crp_list_return", it.file))
            }
            7 -> fragment.downloadDial(FitCloudDialAdapter.fileOf(item))
            else -> {
                fragment.sending = true
                org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("DIAL_EVMERO_SET", item))
            }
        }
    }
}
