/*
 * Responds to the edit and delete buttons of a swipe-to-reveal world clock row. The public
 * constructor used sets the mode, and the two constructors differ only by argument order.
 */
package app.handlers

import android.content.Intent
import android.view.View

import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.db.model.WorldClockModel
import com.dradanor.orunningplus.AppHelper
import com.dradanor.orunningplus.function.weather.LeftDeleteView
import com.dradanor.orunningplus.function.worldClock.WorldClockAbbreviationActivity
import com.dradanor.orunningplus.function.worldClock.WorldClockAdapter
import com.dradanor.orunningplus.utils.Logger

import event.EventMessage

/**
 * Handles click on the edit/delete buttons of a world clock list item.
 */
class WorldClockItemClickListener private constructor(
    val mode: Int,
    val viewHolder: BaseViewHolder,
    val model: WorldClockModel?,
    val adapter: WorldClockAdapter
) : View.OnClickListener {

    /** Listener for the edit button. */
    constructor(viewHolder: BaseViewHolder, model: WorldClockModel?, adapter: WorldClockAdapter) :
        this(1, viewHolder, model, adapter)

    /** Listener for the delete button. */
    constructor(viewHolder: BaseViewHolder, adapter: WorldClockAdapter, model: WorldClockModel?) :
        this(0, viewHolder, model, adapter)

    override fun onClick(v: View?) {
        // Mode 0 deletes: the row closes its swipe first, then leaves the adapter at its current
        // position, and the callback receives the model, which may be null.
        if (mode == 0) {
            Logger.debug("删除被点击了")
            (viewHolder.itemView as LeftDeleteView).smoothClose()
            adapter.remove(viewHolder.adapterPosition)
            adapter.callback?.invoke(model)
        } else {
            Logger.debug("编辑被点击了")
            (viewHolder.itemView as LeftDeleteView).smoothClose()
            // Editing needs a model; with null, the row just closes.
            if (model != null) {
                val context = AppHelper.getContext()
                val intent = Intent(context, WorldClockAbbreviationActivity::class.java)
                // The model goes as a sticky event so the opened screen can read it later;
                // NEW_TASK lets the start work from a context that is not an Activity.
                org.greenrobot.eventbus.EventBus.getDefault().postSticky(EventMessage("world_clock_custom_abbreviation", model))
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                AppHelper.getContext().startActivity(intent)
            }
        }
    }
}
