package com.dradanor.orunningplus.function.main.sport

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.db.model.SportModel

/**
 * A click on one of a sport history row's targets (kind 0 the visible icon in edit mode, 1 the
 * hidden icon, 2 the row itself), handed to the adapter's listener with the row's record.
 */
class ItemClickListener(
    val adapter: SportAdapter,
    val sportModel: SportModel,
    val holder: BaseViewHolder?,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        adapter.listener?.onItemClick(sportModel, holder?.adapterPosition ?: -1, kind)
    }
}
