/*
 * Binds each RegionMapInfo to a map row: name, size, preview image and select icon. It registers
 * the card for the child-click callback that RegionMapActivity listens to.
 */
package com.dradanor.orunningplus.function.regionMap

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.bean.RegionMapInfo
import km.TimeUtils
import numbers.NumberFormatter

class RegionMapLocalAdapter(layoutRes: Int, data: ArrayList<RegionMapInfo>) :
    BaseQuickAdapter<RegionMapInfo, BaseViewHolder>(layoutRes, data) {
    override fun convert(holder: BaseViewHolder?, item: RegionMapInfo?) {
        if (holder == null) return
        // iv_region_map_icon is the preview image target; it is made INVISIBLE, keeping its space,
        // for maps that are not local.
        val ivDelete = holder.getView<ImageView>(R.id.iv_region_map_icon)
        holder.addOnClickListener(R.id.card_region_map_item)
        holder.setText(R.id.tv_region_map_name, item?.mapName)
        // fileSize is divided by 1024 and formatted with three decimals before M is appended, so
        // 1536 becomes 1.500 before formatSize.
        item?.fileSize?.let {
            holder.setText(R.id.tv_region_map_size, TimeUtils.formatSize(NumberFormatter.format(
                it.toFloat() / 1024, "0.000"
            )) + "M")
        }
        if (item != null && !item.isLocalMap){
            ivDelete.visibility = View.INVISIBLE
        }else{
            ivDelete.visibility = View.VISIBLE
        }
        // Both icon states are set each time, because rows are recycled and would otherwise keep a
        // previous row's icon.
        if (item != null && item.isSelect){
            holder.setImageResource(R.id.iv_select_map_1, R.mipmap.unit_select)
        }else{
            holder.setImageResource(R.id.iv_select_map_1, R.mipmap.check_unselect)
        }
        // The memory cache is skipped and only the source data is cached on disk; the placeholder
        // shows while loading or when the path is null.
        Glide.with(OSportApplication.getAppContext()).load(item?.previewImgPath).skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .placeholder(R.mipmap.sporting_map_icon)
            .into(ivDelete)
    }
}
