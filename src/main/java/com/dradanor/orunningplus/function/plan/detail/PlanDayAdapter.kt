/*
 * Binds each PlanDayItemBean of a training week into one row. The row shows the month/day date, a
 * run-distance or suggested-rest line, the weekday name chosen by the item's index, and a divider,
 * with text colors taken from a theme read once.
 */
package com.dradanor.orunningplus.function.plan.detail

import android.graphics.Color
import android.text.TextUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.just.agentweb.R
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.bean.PlanDayItemBean
import com.dradanor.orunningplus.utils.LogUtils

import res.StringRes

class PlanDayAdapter(layoutResId: Int, data: ArrayList<PlanDayItemBean>) :
    BaseQuickAdapter<PlanDayItemBean, BaseViewHolder>(
        layoutResId, data
    ) {

    /**
     * Read once when the adapter is built, so later theme changes only show in a new adapter; null
     * keeps the layout's own colors.
     */
    private val themeColor: DataColorModel? = LogUtils.instance.getThemeColor()
    /**
     * Indexed by PlanDayItemBean.index, Monday at 0 through Sunday at 6; any other index throws
     * IndexOutOfBoundsException in convert.
     */
    private val weekNameIds: List<Int> = listOf(
        StringRes.reminders_repeat_mon,
        StringRes.reminders_repeat_tue,
        StringRes.reminders_repeat_wed,
        StringRes.reminders_repeat_thu,
        StringRes.reminders_repeat_fri,
        StringRes.reminders_repeat_sat,
        StringRes.reminders_repeat_sun,
    )

    override fun convert(helper: BaseViewHolder?, item: PlanDayItemBean) {
        helper?.apply {
            setText(ViewIds.tv_plan_day, "${item.month}/${item.day}")
            var planDesc: String? = ""
            // The plan_run_distance string is a format pattern whose placeholder receives
            // item.sportDistance.
            planDesc = if (item.isTrain) {
                OSportApplication.helper.getString(StringRes.plan_run_distance).format(item.sportDistance)
            } else {
                OSportApplication.helper.getString(StringRes.plan_suggested_rest)
            }
            setText(ViewIds.tv_plan_content, planDesc)
            setText(ViewIds.tv_week_string, weekNameIds[item.index])
            // An empty or null textColor falls back to white; Color.parseColor throws
            // IllegalArgumentException on a string it cannot parse.
            if (themeColor != null && themeColor.fontTheme != "white") {
                val colors = themeColor.textColor
                val finalColor = if (colors != "" && !TextUtils.isEmpty(colors)) Color.parseColor(
                    colors
                ) else Color.WHITE
                setTextColor(ViewIds.tv_plan_content, finalColor)
                setTextColor(ViewIds.tv_week_string, finalColor)
                setTextColor(ViewIds.tv_plan_day, finalColor)
            }
            // setGone(id, true) shows the view and false removes it, so only the index-6 row loses
            // its divider.
            if (item.index == 6) {
                setGone(ViewIds.line, false)
            } else {
                setGone(ViewIds.line, true)
            }
        }
    }
}
