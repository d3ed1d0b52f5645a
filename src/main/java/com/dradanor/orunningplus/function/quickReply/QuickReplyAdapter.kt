/*
 * Binds each QuickReplyModel to a swipeable row whose item view is a LeftDeleteView. For each row,
 * convert passes the value text view and the item to a database write task, attaches a swipe
 * status listener, and adds touch and click handlers for the row and its delete and edit icons.
 * The swipe flag is shared through isSwipeOpen and its isSwipe alias.
 */
package com.dradanor.orunningplus.function.quickReply

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import app.bridge.WriteBlockTask
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.db.model.QuickReplyModel
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.function.connect.DispatchingTouchListener
import com.dradanor.orunningplus.function.weather.LeftDeleteView
import com.dradanor.orunningplus.view.them.ThemeTextView
import data.RealmHolder
import app.handlers.ActionLambda
import listeners.SwipeStatusListener
import app.quickreply.QuickReplyItemActionListener

class QuickReplyAdapter(layoutResId: Int, data: List<QuickReplyModel>?) :
    BaseQuickAdapter<QuickReplyModel, BaseViewHolder>(layoutResId, data) {
    var swipeView: LeftDeleteView? = null
    var isSwipeOpen = false
    var listener: ActionLambda? = null


    override fun convert(helper: BaseViewHolder?, item: QuickReplyModel?) {
        // The value view is handed, together with the item and holder, to the write task passed to
        // RealmHolder.db.K below.
        var name = helper?.getView<View>(ViewIds.tv_quick_reply_value) as ThemeTextView
        RealmHolder.db.K(
            WriteBlockTask(
                item,
                helper,
                24,
                name
            )
        )

        (helper!!.itemView as LeftDeleteView).mStatusChangeLister = SwipeStatusListener(9, this, helper)

        // The touch handler receives this adapter, so it can read the adapter's swipe state.
        helper.getView<RelativeLayout>(ViewIds.rl_quick_reply)
            .setOnTouchListener(DispatchingTouchListener(this, 8))

        helper.getView<ImageView>(ViewIds.iv_delete)
            .setOnClickListener(QuickReplyItemActionListener(helper, this, item))
        // Delete and edit use the same listener type, built with item and adapter in opposite
        // argument order.
        helper.getView<ImageView>(ViewIds.iv_edit)
            .setOnClickListener(QuickReplyItemActionListener(helper, item, this))

    }

    /** isSwipeOpen under the name the swipe listener sets it by. */
    var isSwipe: Boolean
        get() = isSwipeOpen
        set(value) {
            // isSwipe has no storage of its own; reads and writes go straight to isSwipeOpen.
            isSwipeOpen = value
        }
}
