package com.dradanor.orunningplus.function.sportPush

import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.orunningplus.view.CommonDialog

/**
 * The delete dialog of the watch's sport slots, for the slot at position: OK removes it from the
 * list (the adapter's data is the page's seat list) and closes the dialog.
 */
class SeatDeleteDialogListener(
    private val adapter: BaseQuickAdapter<*, *>,
    private val position: Int,
    private val activity: SportPushSeatActivity
) : CommonDialog.OnClickBottomListener {
    override fun onOkClick() {
        if (position < adapter.data.size) {
            adapter.remove(position)
        }
        activity.commonDialog?.dismiss()
    }

    override fun onCancelClick() {
        activity.commonDialog?.dismiss()
    }
}
