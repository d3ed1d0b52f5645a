/*
 * Binds each stored quick reply to a row of a swipe-to-delete list. For each row, convert passes
 * the model, holder and text view to a WriteBlockTask, then attaches a swipe status handler, a
 * touch listener and separate delete and edit click listeners. The swipe handler records its state
 * through isSwipe and swipeView, which read and write swiped and leftDeleteView.
 */
package com.dradanor.orunningplus.function.quickReplyWhatsApp

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import app.bridge.WriteBlockTask
import app.handlers.ActionLambda
import app.quickreply.listeners.QuickReplyItemClickListener
import swipe.SwipeStatusHandler
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.db.model.QuickReplyWhatsAppModel
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.function.connect.DispatchingTouchListener
import com.dradanor.orunningplus.function.weather.LeftDeleteView
import com.dradanor.orunningplus.view.them.ThemeTextView
import data.RealmHolder

class QuickReplyWhatsAppAdapter(layoutResId: Int, data: List<QuickReplyWhatsAppModel>) :
    BaseQuickAdapter<QuickReplyWhatsAppModel, BaseViewHolder>(layoutResId, data) {
    //左滑删除
    var leftDeleteView: LeftDeleteView? = null
    var swiped = false
    /**
     * Assigned by the list activity right after construction, so it is null while the adapter is
     * being created.
     */
    var itemListener: ActionLambda? = null

    /**
     * Runs on every bind, so each setter replaces the listener left on a recycled row instead of
     * adding another; delete and edit use one listener class, told apart by constructor argument
     * order.
     */
    override fun convert(helper: BaseViewHolder?, item: QuickReplyWhatsAppModel?) {
        val model = item
        // The cast requires tv_quick_reply_value to be a ThemeTextView in the row layout.
        val quickReplyValue = helper?.getView<View>(ViewIds.tv_quick_reply_value) as ThemeTextView
        RealmHolder.db.K(WriteBlockTask(model, helper, 25, quickReplyValue))
        (helper!!.itemView as LeftDeleteView).mStatusChangeLister = SwipeStatusHandler(13, this, helper)
        (helper.getView<View>(ViewIds.rl_quick_reply) as RelativeLayout).setOnTouchListener(
            DispatchingTouchListener(this, 9)
        )
        //删除
        (helper.getView<View>(ViewIds.iv_delete) as ImageView).setOnClickListener(
            QuickReplyItemClickListener(
                helper, this, model
            )
        )
        //编辑
        (helper.getView<View>(ViewIds.iv_edit) as ImageView).setOnClickListener(
            QuickReplyItemClickListener(
                helper, model, this
            )
        )
    }

    /** swiped and leftDeleteView under the names the swipe listener sets them by. */
    var isSwipe: Boolean
        get() = swiped
        set(value) {
            swiped = value
        }
    var swipeView: LeftDeleteView?
        get() = leftDeleteView
        set(value) {
            leftDeleteView = value
        }
}
