/*
 * Handles the delete and edit buttons on a swipeable quick-reply row, and both first close the
 * row's LeftDeleteView. Delete then removes the row from QuickReplyWhatsAppAdapter and reports the
 * model to the adapter's itemListener. Edit opens QuickReplyWhatsAppEditActivity with the model as
 * an extra and also posts the model as a sticky EventBus event.
 */
package app.quickreply.listeners

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.db.model.QuickReplyWhatsAppModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.function.quickReplyWhatsApp.QuickReplyWhatsAppAdapter
import com.dradanor.orunningplus.function.quickReplyWhatsApp.QuickReplyWhatsAppEditActivity
import com.dradanor.orunningplus.function.weather.LeftDeleteView
import com.dradanor.orunningplus.utils.LogUtils
import event.EventMessage

class QuickReplyItemClickListener :View.OnClickListener{
    private val loadHolder: BaseViewHolder
    private val bean: QuickReplyWhatsAppModel?
    private val adapter: QuickReplyWhatsAppAdapter

    // 0: delete button, otherwise: edit button
    private val type: Int

    /**
     * The two constructors differ only in parameter order, and that order sets the type: bean
     * before adapter makes an edit listener (type 1).
     */
    constructor(holder: BaseViewHolder, bean: QuickReplyWhatsAppModel?, adapter: QuickReplyWhatsAppAdapter) {
        this.loadHolder = holder
        this.bean = bean
        this.adapter=adapter
        type=1
    }
    /**
     * Adapter before bean makes a delete listener (type 0).
     */
    constructor(holder: BaseViewHolder, adapter: QuickReplyWhatsAppAdapter, bean: QuickReplyWhatsAppModel?) {
        this.loadHolder = holder
        this.bean = bean
        this.adapter=adapter
        type=0
    }

    override fun onClick(v: View?) {
        when(type){
            0->{
                LogUtils.log("删除被点击了")
                (loadHolder.itemView as LeftDeleteView).smoothClose()
                // The holder's position is read at click time, so rows removed since the listener
                // was created do not leave a stale index.
                adapter.remove(loadHolder.adapterPosition)
                // The row is removed from the list before the listener is told; a null bean is not
                // passed on.
                bean?.let { adapter.itemListener?.invoke(it) }
            }
            else->{
                LogUtils.log("编辑被点击了")
                (loadHolder.itemView as LeftDeleteView).smoothClose()
                // With a null bean, the edit button only closes the row.
                if (bean != null) {
                    val context = OSportApplication.getApp()
                    val intent = Intent(context, QuickReplyWhatsAppEditActivity::class.java)
                    intent.putExtra("QuickReply", bean)
                    org.greenrobot.eventbus.EventBus.getDefault()
                        .postSticky(EventMessage("world_clock_custom_abbreviation", bean))
                    // The activity is started from the application context rather than from an
                    // activity, and Android requires FLAG_ACTIVITY_NEW_TASK in that case.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    OSportApplication.getApp().startActivity(intent)
                }
            }
        }

    }
}
