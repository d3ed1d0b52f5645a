package com.dradanor.orunningplus.function.main.clockface

import android.view.View
import com.caltenex.ble.conn.bean.CRPWatchFaceStoreInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.orunningplus.view.CommonDialog
import event.EventMessage

/** The CRP dial's push dialog: OK asks the CRP watch side for the dial's file (the push follows). */
class CrpSetDialListener(
    private val dialog: CommonDialog,
    private val fragment: ClockFaceFragment,
    private val view: View,
    private val adapter: BaseQuickAdapter<*, *>,
    private val position: Int
) : CommonDialog.OnClickBottomListener {
    override fun onOkClick() {
        dialog.dismiss()
        val item = adapter.getItem(position) as? CRPWatchFaceStoreInfo.WatchFaceBean ?: return
        fragment.isSending = true
        org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("dial_new_crp_list", item))
    }

    override fun onCancelClick() {
        dialog.dismiss()
    }
}
