/*
 * Binds sport type rows in a list: each row shows the name, an icon loaded from a URL string or a
 * resource id, and a GPS badge for GPS sports. Theme colors come from the stored color model,
 * which is read once when the adapter is built and turned into ints in init, so convert only
 * applies them.
 */
package com.dradanor.orunningplus.function.main.startSport

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.just.agentweb.R
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableRes2
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.LogUtils
import java.util.ArrayList

class SportSelectModelAdapter (
    layoutResId: Int,
    data: ArrayList<SportItemBean>?
) : BaseQuickAdapter<SportItemBean, BaseViewHolder>(
    layoutResId, data
) {

    val colorModel: DataColorModel? = LogUtils.colorModelRepo.getColorModel()
    var textColor = 0
    var bgColor = 0

    init {
        textColor = AppUtils.getColorCompat(ColorRes.gray_date_text_color)
        bgColor = AppUtils.getColorCompat(R.color.white)
        val bg_color = colorModel?.backgroundColor
        val text_color = colorModel?.textColor

        // A null or empty background falls back to white; any other value must be a format
        // Color.parseColor accepts, such as "#FFFFFF", or it throws IllegalArgumentException.
        if (bg_color != "" && !TextUtils.isEmpty(bg_color)) {
            bgColor = Color.parseColor(bg_color)
        } else {
            bgColor = Color.WHITE
        }

        if (text_color != "" && !TextUtils.isEmpty(text_color)) {
            textColor = Color.parseColor(text_color)
        } else {
            textColor = AppUtils.getColorCompat(ColorRes.gray_date_text_color)
        }
    }

    override fun convert(holder: BaseViewHolder, item: SportItemBean) {
        holder.setText(ViewIds.sport_type_tv, item.name)

        val iconIV = holder.getView<ImageView>(ViewIds.sport_icon_iv)

        when(val icon = item.image) {
            is String -> {
                // Glide is bound to the application context, so the load is not tied to an
                // activity's lifecycle; the walking icon shows while loading and on failure.
                val context = OSportApplication.getAppContext()
                Glide.with(context)
                    .load(icon)
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .placeholder(DrawableRes2.sport_walking)
                    .error(DrawableRes2.sport_walking)
                    .into(iconIV)
            }
            is Int -> {
                holder.g(ViewIds.sport_icon_iv, icon)
            }
        }
        val gpsIcon = holder.getView<ImageView>(ViewIds.sport_gps_icon_iv)
        val isGps = item.isGps
        if (isGps) gpsIcon.visibility = View.VISIBLE
        else gpsIcon.visibility = View.GONE

        // A null color model makes this comparison true, so the badge is tinted black unless the
        // theme is named "black".
        if (isGps && colorModel?.themeName != "black") {
            gpsIcon.setColorFilter(AppUtils.getColor(R.color.black))
        }

        // Row colors change only when the model has a theme color; otherwise the layout's own
        // colors stay.
        if (colorModel?.themeColor != null) {
            holder.j(ViewIds.sport_type_tv, textColor)
            holder.c(ViewIds.rl_sport_type_mode, bgColor)
        }
    }
}
