/*
 * Renders each SportMonthBean as a month tab. The bean's date is reduced to a month number and
 * mapped to a localized month name, which is placed in tv_select_date. The item's select flag
 * decides whether the view_line underline is visible and whether the title turns green.
 */
package com.dradanor.orunningplus.function.main.ixbeBex.historySport

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.bean.SportMonthBean
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.DateFormats
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.view.them.ThemeTextView
import res.StringRes

class DateSelectAdapter protected constructor() : BaseQuickAdapter<SportMonthBean, BaseViewHolder>(0, null) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder?, item: SportMonthBean) {
        // Keeps the row out of RecyclerView's reuse pool. The unselected branch below never resets
        // the title colour, so a reused row would otherwise keep the green from an earlier
        // selected month.
        holder?.setIsRecyclable(false)
        val dateFormat = DateFormats.dateFormat
        // The month picks from the name array at month - 1. For example, a March date gives 3,
        // index 2, which is the shortmarch string. A value outside 1 to 12 throws
        // ArrayIndexOutOfBoundsException.
        val month = DateUtils.getMonth(item.getDate())
        // Month numbers are 1-based
        val monthStr = arrayOf(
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
        holder?.let {
            it.i(ViewIds.tv_select_date, monthStr)
            val selectLineView = it.b<View>(ViewIds.view_line)
            val titleView: TextView = it.b<ThemeTextView>(ViewIds.tv_select_date)
            if (item.isSelect()) {
                selectLineView.visibility = View.VISIBLE
                titleView.setTextColor(AppUtils.getColorCompat(ColorRes.icon_green_color))
            } else {
                selectLineView.visibility = View.GONE
            }
        }
    }
}
