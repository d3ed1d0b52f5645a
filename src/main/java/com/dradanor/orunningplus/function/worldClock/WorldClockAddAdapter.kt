/*
 * Binds rows of the list used to pick world clocks to add. Each row shows a value derived from the
 * name's text after "/", the GMT string, the localized name, the abbreviation, and one of two
 * icons chosen by isPitchOn. When the theme defines a text color, it is applied to all four text
 * views.
 */
package com.dradanor.orunningplus.function.worldClock

import android.util.Log
import android.view.View
import android.widget.ImageView

import com.dradanor.orunningplus.utils.StringUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.WorldClockModel
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.view.them.ThemeTextView

import java.util.ArrayList

class WorldClockAddAdapter(layoutResId: Int, data: ArrayList<WorldClockModel>?) :
    BaseQuickAdapter<WorldClockModel, BaseViewHolder>(layoutResId, data) {

    //配色
    val themeColor: DataColorModel? = LogUtils.getThemeColor()
    override fun convert(holder: BaseViewHolder?, item: WorldClockModel?) {
        val tvWorldClockTimeAdd =
            holder?.getView<View>(ViewIds.tv_world_clock_time_add) as ThemeTextView
        val tvWorldClockGmtAdd = holder.getView<View>(
            ViewIds.tv_world_clock_gmt_add
        ) as ThemeTextView
        val tvWorldClockNameAdd =
            holder.getView<View>(ViewIds.tv_world_clock_name_add) as ThemeTextView
        val tvWorldClockAbbreviation =
            holder.getView<View>(ViewIds.tv_world_clock_abbreviation) as ThemeTextView
        var ivUnselect = holder.getView<View>(ViewIds.iv_noselect) as ImageView
        var ivSelect = holder.getView<View>(ViewIds.iv_unit_select) as ImageView
        holder.a(ViewIds.rl_world_clock_add_img)
        holder.a(ViewIds.rl_world_clock_add_bgk)
        // A null item leaves the text and icon views as the recycled view last had them; only the
        // theme color below still applies.
        if (item != null) {
            // A null name sets the text to null and does not call substringAfter.
            tvWorldClockTimeAdd.text = item.name?.let { StringUtils.substringAfter(it, "/") }
            tvWorldClockGmtAdd.text = item.gmt
            tvWorldClockNameAdd.text = item.localizedName
            tvWorldClockAbbreviation.text = item.abbreviation
            Log.d("TAG", "onCreate====:" + item + "+" + item.isPitchOn)
            // Both icons are reset first, and the branch below then leaves exactly one of them
            // visible according to isPitchOn.
            ivSelect.visibility = View.GONE
            ivUnselect.visibility = View.VISIBLE

            if(item.isPitchOn){
                ivSelect.visibility = View.VISIBLE
                ivUnselect.visibility = View.GONE
            }else {
                ivUnselect.visibility = View.VISIBLE
                ivSelect.visibility = View.GONE
            }
        }
        //配色
        if (null != themeColor?.getTextColor() ) {
            holder.j(
                ViewIds.tv_world_clock_time_add,
                AppUtils2.parseColor(themeColor?.getTextColor())
            )
            holder.j(
                ViewIds.tv_world_clock_gmt_add,
                AppUtils2.parseColor(themeColor?.getTextColor())
            )
            holder.j(
                ViewIds.tv_world_clock_name_add,
                AppUtils2.parseColor(themeColor?.getTextColor())
            )
            holder.j(
                ViewIds.tv_world_clock_abbreviation,
                AppUtils2.parseColor(themeColor?.getTextColor() ?: null)
            )
        }
    }
}
