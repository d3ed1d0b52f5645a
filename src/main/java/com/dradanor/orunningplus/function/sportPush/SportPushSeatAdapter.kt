package com.dradanor.orunningplus.function.sportPush

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.bean.SportSeatBean
import com.dradanor.orunningplus.utils.SportImageCache

/**
 * The watch's sport slots: each row shows the sport's icon and name; a tap on the icon picks the
 * sport for the slot, the delete button empties it. An empty slot (9999) says so and has no delete
 * button.
 */
class SportPushSeatAdapter(layoutResId: Int, data: MutableList<SportSeatBean>) :
    BaseQuickAdapter<SportSeatBean, BaseViewHolder>(layoutResId, data) {

    /** Icon URLs by sport id. */
    var sportIcons: HashMap<String, String>? = null

    override fun convert(helper: BaseViewHolder?, item: SportSeatBean) {
        val holder = helper ?: return
        val empty = item.sportId == EMPTY_SEAT
        holder.setText(R.id.tv_sport_name, if (empty) mContext.getString(R.string.sport_push_empty_slot) else SportImageCache.typeNameMap?.get(item.sportId.toString()) ?: item.name.ifEmpty { mContext.getString(R.string.sport_push_slot_sport, item.sportId) })
        holder.getView<View>(R.id.iv_del).visibility = if (empty) View.INVISIBLE else View.VISIBLE
        val icon = holder.getView<ImageView>(R.id.bg_iv)
        val url = sportIcons?.get(item.sportId.toString()) ?: item.iconUrl
        if (!empty && url.isNotEmpty()) {
            Glide.with(icon).load(url).into(icon)
        } else {
            icon.setImageDrawable(null)
        }
        holder.addOnClickListener(R.id.bg_iv, R.id.iv_del)
    }

    companion object {
        const val EMPTY_SEAT = 9999
    }
}
