/*
 * Binds each local dial to a row by loading its preview path into the row image through Glide with
 * the application context, showing a placeholder until the load completes. CategoriesAdapter
 * creates one of these for each category row.
 */
package com.dradanor.orunningplus.function.main.clockface

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.db.model.LocalDialModel
import com.dradanor.orunningplus.DrawableRes2
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.utils.LogUtils

class CategoriesChildAdapter(
    layoutId: Int,
    datas: MutableList<LocalDialModel>?
) : BaseQuickAdapter<LocalDialModel, BaseViewHolder>(
    layoutId,
    datas
) {
    override fun convert(helper: BaseViewHolder?, item: LocalDialModel) {
        if (helper == null) {
            return
        }
        val ivView: ImageView = helper.getView(ViewIds.dial_img_iv)
        // Logs the path on every bind of a row, so a recycled row logs again.
        LogUtils.log("DialAdapter " + item.getPreviewPath())
        val context = OSportApplication.getAppContext()
        Glide.with(context)
            .load(item.getPreviewPath())
            .placeholder(DrawableRes2.reminder_delete)
            .into(ivView)
    }

}
