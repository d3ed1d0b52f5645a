/*
 * Handles the swipe actions of one quick reply row; the constructor used decides the mode. Both
 * modes first close the swiped LeftDeleteView. Delete removes the row at its current adapter
 * position, then reports the model to adapter.listener. Edit posts the model as a sticky EventBus
 * event and opens QuickReplyEditActivity with the model as an extra.
 */
package app.quickreply

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.db.model.QuickReplyModel
import com.dradanor.orunningplus.AppHelper
import com.dradanor.orunningplus.function.quickReply.QuickReplyAdapter
import com.dradanor.orunningplus.function.quickReply.QuickReplyEditActivity
import com.dradanor.orunningplus.function.weather.LeftDeleteView
import com.dradanor.orunningplus.utils.Logger
import event.EventMessage

class QuickReplyItemActionListener : View.OnClickListener {
    val holder: BaseViewHolder
    val model: QuickReplyModel?
    val adapter: QuickReplyAdapter
    // mode: 0 表示删除，1 表示编辑
    val mode: Int

    /**
     * The (holder, adapter, model) order gives mode 0, delete; the (holder, model, adapter) order
     * below gives mode 1, edit. Only the order of parameters tells them apart, so swapping the
     * adapter and model arguments selects the other action.
     */
    constructor(
        holder: BaseViewHolder,
        adapter: QuickReplyAdapter,
        model: QuickReplyModel?
    ) {
        this.mode = 0
        this.holder = holder
        this.adapter = adapter
        this.model = model
    }

    constructor(
        holder: BaseViewHolder,
        model: QuickReplyModel?,
        adapter: QuickReplyAdapter
    ) {
        this.mode = 1
        this.holder = holder
        this.model = model
        this.adapter = adapter
    }

    override fun onClick(v: View) {
        // Any mode other than 0 takes the edit path.
        when(mode){
            0->{
                Logger.debug("删除被点击了")
                (holder.itemView as LeftDeleteView).smoothClose()
                // adapterPosition is read at click time, so it reflects rows removed earlier
                // rather than the position when the row was bound.
                adapter.remove(holder.adapterPosition)
                // The listener hears about the deleted model after the row has left the list. If
                // no listener is set, or there is no model, nothing is called.
                model?.let { adapter.listener?.invoke(it) }
            }
            else->{
                Logger.debug("编辑被点击了")
                (holder.itemView as LeftDeleteView).smoothClose()
                // With a null model, the edit path only closes the swipe view.
                model?.let{
                    val intent = Intent(AppHelper.getAppContext(), QuickReplyEditActivity::class.java)
                    intent.putExtra("QuickReply", it)
                    // A sticky event stays on the default bus after posting, so a subscriber that
                    // registers later, such as in the new activity, still receives it.
                    org.greenrobot.eventbus.EventBus.getDefault().postSticky(EventMessage("world_clock_custom_abbreviation", it))
                    // Starting an activity from the application context rather than an activity
                    // requires FLAG_ACTIVITY_NEW_TASK.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    AppHelper.getAppContext().startActivity(intent)
                }
            }
        }
    }

}
