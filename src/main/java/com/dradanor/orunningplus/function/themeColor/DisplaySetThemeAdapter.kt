/*
 * Binds each DataPathCheckedBean into a list row: Glide loads its imagePath into the theme image,
 * and the checked marker follows the item's isSelete flag.
 */
package com.dradanor.orunningplus.function.themeColor

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.DrawableRes2
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import glide.GlideOptions

class DisplaySetThemeAdapter(layoutResId: Int, data: List<DataPathCheckedBean>) :
    BaseQuickAdapter<DataPathCheckedBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder?, item: DataPathCheckedBean?) {
        val img_theme = helper!!.b<ImageView>(ViewIds.iv_img_theme_color)
        val img_theme_color_checked =
            helper.b<ImageView>(ViewIds.img_theme_color_checked) as ImageView

        // A null item counts as unselected, so its marker is hidden.
        if (item?.isSelete == true) {
            helper.k(ViewIds.img_theme_color_checked, true)
        } else {
            helper.k(ViewIds.img_theme_color_checked, false)
        }
        if (item != null) {
            // Uses the application context, so the Glide request is tied to the application's
            // lifecycle rather than to one screen's.
            val context = OSportApplication.helper.getAppContext()
            Glide.with(context)
                .load(item?.imagePath)
                .error(DrawableRes2.connect_searching)
                .diskCacheStrategy(GlideOptions.DEFAULT)
                .into(img_theme)
            helper.a(ViewIds.img_theme_color_checked, ViewIds.rl_clocks)

        }
    }
}
