/*
 * Fills each row of the evmero dial list, passing the push button and card ids to the holder along
 * with the preview.
 */
package com.dradanor.orunningplus.function.main.clockface

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.DrawableRes2
import com.dradanor.orunningplus.ViewIds

/** The evmero watch's dial themes, each with the push button. */
class EVMERODialAdapter(layoutResId: Int, data: ArrayList<Any>) :
    BaseQuickAdapter<Any, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder?, item: Any?) {
        // A null holder or item returns before anything is bound, so the row keeps whatever its
        // views last showed.
        if (holder == null || item == null) return
        // Every theme gets the same drawable as its preview, because the item's own data is never
        // read here.
        holder.getView<ImageView>(ViewIds.img_watch_face_item_preview).setImageResource(DrawableRes2.reminder_delete)
        holder.a(ViewIds.adb_start, ViewIds.card_dial_item)
    }
}
