/*
 * Binds each TodayQuoteBackgroundBean to a grid tile with Glide. A tile's check mark shows only
 * when its bean is selected. The built-in entry loads a bundled drawable and bypasses Glide's
 * memory cache. Every other entry loads from its imagePath. Both cases fall back to the same error
 * drawable and register the same child views on the holder.
 */
package com.dradanor.orunningplus.function.todayQuote

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.AppHelper
import com.dradanor.orunningplus.DrawableRes2
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.bean.TodayQuoteBackgroundBean
import glide.GlideOptions

class TodayQuoteBackgroundAdapter(layoutResId: Int, data: MutableList<TodayQuoteBackgroundBean>) :
    BaseQuickAdapter<TodayQuoteBackgroundBean, BaseViewHolder>(layoutResId, data) {
    public override fun convert(holder: BaseViewHolder?, t: TodayQuoteBackgroundBean?) {
        val iconImageView = holder!!.b(ViewIds.iv_img_theme_color) as ImageView?
        val checkImageView = holder.b(ViewIds.img_theme_color_checked) as ImageView?
        checkImageView!!.setVisibility(if (t != null && t.isSelect) View.VISIBLE else View.GONE)
        if (t != null && t.isDefault) {
            val context = AppHelper.getContext()
            // skipMemoryCache(true) makes Glide reload this image rather than reuse a copy held in
            // memory.
            Glide.with(context).load(DrawableRes2.quote_background_image_0)
                .error(DrawableRes2.today_quote_searching).centerCrop()
                .diskCacheStrategy(GlideOptions.RESOURCE).skipMemoryCache(true).into(iconImageView!!)
            holder.a(ViewIds.img_theme_color_checked, ViewIds.rl_clocks)
        } else if (t != null) {
            val context = AppHelper.getContext()
            // imagePath is handed to Glide as is. A path that cannot be loaded shows the error
            // drawable instead.
            Glide.with(context).load(t.imagePath)
                .error(DrawableRes2.today_quote_searching).centerCrop()
                .diskCacheStrategy(GlideOptions.FILE).into(iconImageView!!)
            holder.a(ViewIds.img_theme_color_checked, ViewIds.rl_clocks)
        }
    }
}
