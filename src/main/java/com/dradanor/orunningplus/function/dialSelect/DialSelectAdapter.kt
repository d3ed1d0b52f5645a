/*
 * Binds each DialItem to a grid cell: an optional icon resource, a background image chosen by the
 * watch's dial shape, and an edit label shown only for type 1 items. The shape comes from the
 * first ZdDialInfoModel in Realm, which is created with defaults when none exists, and a saved
 * crp_device_pair flag forces shape 0. Glide loads either the item's preview path or the shape's
 * GIF into the background view, with that GIF as placeholder.
 */
package com.dradanor.orunningplus.function.dialSelect

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.db.model.ZdDialInfoModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import data.RealmHolder
import dialinfo.ZdDialInfoFactory
import io.realm.kotlin.ext.query
import java.util.ArrayList

class DialSelectAdapter(layoutResId: Int, data: ArrayList<DialItem>) :
    BaseQuickAdapter<DialItem, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder?, item: DialItem?) {
        LogUtils.info()
        if (helper != null) {
            val imgIcon = helper.getView<ImageView>(R.id.img_dial_select_item_icon)
            val resourceId = item?.iconRes ?: 0
            // An iconRes of 0, or a null item, leaves whatever image the recycled view last held.
            if (resourceId != 0) {
                helper.setImageResource(R.id.img_dial_select_item_icon, resourceId)
            }
            val dialBgIcon = helper.getView<ImageView>(R.id.dial_design_item_bg)
            // This Realm query runs on every bind, on the thread that calls convert.
            var zdDialInfoModel = RealmHolder.db.query<ZdDialInfoModel>().first().find()
            if(zdDialInfoModel == null){
                zdDialInfoModel = ZdDialInfoFactory.createDefault(RealmHolder.db)
            }
            var dialSupport = zdDialInfoModel.dialShape
            //是否支持配对
            val pairSportSaved = SpUtils.getBoolean("crp_device_pair", false)
            if(pairSportSaved){
                dialSupport = 0
            }
            // Shape 0 picks the scale background. Any other value picks the round one and also
            // adds circleCrop below.
            val resource = if (dialSupport == 0) R.mipmap.dial_design_scale_item_bg_gif else R.mipmap.dial_design_round_dial_gray_bg_gif
            val previewPath = item?.previewPath
            // A non-empty preview path hides the icon and loads the path with the memory cache on.
            // Otherwise the background resource is loaded with the memory cache skipped and the
            // icon is shown. In both cases, non-zero shapes add circleCrop().
            if(item != null && previewPath != null && previewPath.length > 0){
                imgIcon.visibility = View.GONE
                LogUtils.d("加载的地址：${item.previewPath}")
                if(dialSupport == 0){
                    // DiskCacheStrategy.NONE keeps the preview file out of Glide's disk cache,
                    // while skipMemoryCache(false) leaves the memory cache in use.
                    Glide.with(OSportApplication.getContext())
                        .load(item.previewPath)
                        .skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .placeholder(resource)
                        .into(dialBgIcon)

                }else{
                    Glide.with(OSportApplication.getContext())
                        .load(item.previewPath)
                        .skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .circleCrop()
                        .placeholder(resource)
                        .into(dialBgIcon)
                }
            }else{
                if(dialSupport == 0){
                    // DATA stores the resource's original data on disk, while
                    // skipMemoryCache(true) bypasses the memory cache.
                    Glide.with(OSportApplication.getContext())
                        .load(resource)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .placeholder(resource)
                        .into(dialBgIcon)
                }else{
                    Glide.with(OSportApplication.getContext())
                        .load(resource)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .circleCrop()
                        .placeholder(resource)
                        .into(dialBgIcon)
                }
            imgIcon.visibility = View.VISIBLE
            }

            // In this adapter library, setGone's second argument is visibility: true shows the
            // view and false hides it. addOnClickListener sends taps on the edit label to
            // onItemChildClick.
            if (item?.type == 1) {
                helper.setGone(R.id.tv_dial_select_item_edit, true)
                helper.setGone(R.id.iv_dial_design_scale_item_bg, true)
                helper.setText(R.id.tv_dial_select_item_edit, R.string.reminders_edit)
                helper.addOnClickListener(R.id.tv_dial_select_item_edit)
            } else {
                helper.setGone(R.id.tv_dial_select_item_edit, false)
                helper.setGone(R.id.iv_dial_design_scale_item_bg, false)
            }
        }

    }
}
