/*
 * Binds each watch-face store entry to a list row. It registers clicks on the start button and on
 * the card, so the host's child-click listener receives both. It then loads the entry's preview
 * into the row image with Glide, showing a placeholder drawable until the image arrives.
 */
package com.dradanor.orunningplus.function.main.clockface

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.caltenex.ble.conn.bean.CRPWatchFaceStoreInfo
import com.dradanor.orunningplus.DrawableRes2
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds

class CRPDialAdapter(layoutId: Int, datas: MutableList<CRPWatchFaceStoreInfo.WatchFaceBean>?) :
    BaseQuickAdapter<CRPWatchFaceStoreInfo.WatchFaceBean, BaseViewHolder>(layoutId, datas)  {
    override fun convert(helper: BaseViewHolder?, item: CRPWatchFaceStoreInfo.WatchFaceBean?) {
        val imageView : ImageView = helper!!.getView(ViewIds.img_watch_face_item_preview)
        helper.addOnClickListener(ViewIds.adb_start)
        helper.addOnClickListener(ViewIds.card_dial_item)
        //Data 解析
        if (item != null) {
            val preview = item.preview
            // preview urls not starting with "https" get their first four characters replaced by "https"
            val preview2 = if(!preview!!.startsWith("https")){
                "https" + preview.subSequence(4, preview.length)
            } else {
                preview
            }
            // Loading through the application context means the request is not tied to the hosting
            // screen's lifecycle.
            val context = OSportApplication.getAppContext()
            Glide.with(context)
                .load(preview2)
                .placeholder(DrawableRes2.reminder_delete)
                .into(imageView)

        }
    }
}
