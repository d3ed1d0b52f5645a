/*
 * Binds each SportMonthBean to a month tab labelled with the localized short name of the month of
 * item.date. The selected item shows its underline, and both the text and the underline take the
 * primary colour. Other items hide the underline, and they take the secondary colour only when a
 * primary colour exists. The colour model is fetched once, when the adapter is built, and not on
 * each bind.
 */
package com.dradanor.orunningplus.function.main.sport

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.just.agentweb.R
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.bean.SportMonthBean
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.DateFormats
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.them.ThemeTextView
import res.StringRes

class DateSelectAdapter(layoutResId: Int, data: MutableList<SportMonthBean>) : BaseQuickAdapter<SportMonthBean, BaseViewHolder>(layoutResId, data) {
    val colorModel = LogUtils.instance.getDataColorModel()

    override fun convert(helper: BaseViewHolder?, item: SportMonthBean) {

        // Marks the holder non-recyclable, so RecyclerView won't reuse this view for another
        // position.
        helper?.setIsRecyclable(false)
        val dateFormat = DateFormats.dateFormat
        val month = DateUtils.getMonth(item.date)
        // DateUtils.getMonth must give 1 to 12 for the index month - 1 to be valid. For example,
        // month 3 reads index 2, the March entry. A value outside that range throws
        // ArrayIndexOutOfBoundsException.
        var monthName = arrayOf(
            AppUtils.getStringRes(StringRes.shortjanuary),
            AppUtils.getStringRes(StringRes.shortfebruary),
            AppUtils.getStringRes(StringRes.shortmarch),
            AppUtils.getStringRes(StringRes.shortapril),
            AppUtils.getStringRes(StringRes.longmay),
            AppUtils.getStringRes(StringRes.shortjune),
            AppUtils.getStringRes(StringRes.shortjuly),
            AppUtils.getStringRes(StringRes.shortaugust),
            AppUtils.getStringRes(StringRes.shortseptember),
            AppUtils.getStringRes(StringRes.shortoctober),
            AppUtils.getStringRes(StringRes.shortnovember),
            AppUtils.getStringRes(StringRes.shortdecember)
        )[month - 1] as String

        helper?.setText(ViewIds.tv_select_date, monthName)
        helper?.apply {

            val view_line = getView<View>(ViewIds.view_line)
            val tvSelectDate = getView<ThemeTextView>(ViewIds.tv_select_date)
            // The selected month shows the underline and uses the primary colour. Empty values
            // fall back to Color.WHITE.
            if (item.isSelect) {

                view_line.setVisibility(View.VISIBLE)
                SpUtils.getBoolean("IS_NIGHT", false);
                // Color.parseColor throws IllegalArgumentException on an unrecognised colour
                // string. Empty or null values never reach it.
                tvSelectDate.setTextColor(if (colorModel?.primaryColor == "" || TextUtils.isEmpty(colorModel?.primaryColor)) Color.WHITE else Color.parseColor(colorModel?.primaryColor))
                view_line.setBackgroundColor(if (colorModel?.primaryColor == "" || TextUtils.isEmpty(colorModel?.primaryColor)) Color.WHITE else Color.parseColor(colorModel?.primaryColor))
            } else {
                view_line.setVisibility(View.GONE)
                // When the primary colour is null, the text keeps whatever colour the view already
                // has.
                val customization_off = if (colorModel?.primaryColor != null) colorModel?.primaryColor else null
                if (customization_off != null) {
                    // An empty secondary colour falls back to Color.WHITE.
                    tvSelectDate.setTextColor(if (colorModel?.secondaryColor == "" || TextUtils.isEmpty(colorModel?.secondaryColor)) Color.WHITE else Color.parseColor(colorModel?.secondaryColor))
                }

            }
        }
    }
}
