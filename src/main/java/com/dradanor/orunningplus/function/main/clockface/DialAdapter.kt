/*
 * Binds each LocalDialModel to a list row: Glide loads the model's image path into the row's
 * preview ImageView, with a placeholder drawable shown until it loads, and holder.a is called with
 * two of the row's view ids.
 */
package com.dradanor.orunningplus.function.main.clockface

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.db.model.LocalDialModel
import com.dradanor.orunningplus.AppHelper
import com.dradanor.orunningplus.DrawableRes2
import com.dradanor.orunningplus.ViewIds
import app.ble2.BleHelper
import java.util.ArrayList

class DialAdapter(layoutResId: Int, data: ArrayList<LocalDialModel>) :
    BaseQuickAdapter<LocalDialModel, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder?, item: LocalDialModel?) {
        // A null item leaves the row as it was.
        if (item != null) {
            val img = holder!!.getView<ImageView>(ViewIds.img_watch_face_item_preview)
            BleHelper.logConcat("DialAdapter ", item.getImagePath())
            // Glide is given the application context, so the load follows the app's lifecycle
            // rather than a screen's.
            val context = AppHelper.getAppContext()
            Glide.with(context).load(item.getImagePath())
                .placeholder(DrawableRes2.reminder_delete).into(img)

            holder.a(ViewIds.adb_start, ViewIds.card_dial_item)
        }
    }
}
