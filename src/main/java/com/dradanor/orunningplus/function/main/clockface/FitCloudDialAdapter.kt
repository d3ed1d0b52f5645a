package com.dradanor.orunningplus.function.main.clockface

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.AppHelper
import com.dradanor.orunningplus.DrawableRes2
import com.dradanor.orunningplus.ViewIds

/**
 * The FitCloud watch's dials from the server: each row shows the dial's preview (its "imgUrl",
 * else "previewUrl") with the push button.
 */
class FitCloudDialAdapter(layoutResId: Int, data: ArrayList<Any>) :
    BaseQuickAdapter<Any, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder?, item: Any?) {
        if (holder == null || item == null) return
        val img = holder.getView<ImageView>(ViewIds.img_watch_face_item_preview)
        Glide.with(AppHelper.getAppContext()).load(previewOf(item))
            .placeholder(DrawableRes2.reminder_delete).into(img)
        holder.a(ViewIds.adb_start, ViewIds.card_dial_item)
    }

    companion object {
        /** The preview address of a server dial (a map or a plain address). */
        fun previewOf(item: Any): String? = when (item) {
            is Map<*, *> -> (item["imgUrl"] ?: item["previewUrl"])?.toString()
            else -> item.toString()
        }

        /** The file address of a server dial (a map's "binUrl", else "fileUrl"). */
        fun fileOf(item: Any): String? = when (item) {
            is Map<*, *> -> (item["binUrl"] ?: item["fileUrl"])?.toString()
            else -> null
        }
    }
}
