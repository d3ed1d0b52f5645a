/*
 * Binds ReportProblemData rows into a list in which titled rows act as expandable group headers
 * and every row shows its item name. The theme is read once, when the adapter is built, and reused
 * for every bind. It colours the texts and paints each item background as a two-colour gradient or
 * a single colour. Expansion state lives in each item's isSelect flag; header clicks go to an
 * OnClickDispatcher with code 4, which receives the item, the adapter and the arrow view.
 */
package com.dradanor.orunningplus.function.help

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.bridge.OnClickDispatcher
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.just.agentweb.R
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.DrawableRes2
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.bean.ReportProblemData
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.view.them.ThemeTextView

class ReportProblemAdapter(layoutResId: Int) :
    BaseQuickAdapter<ReportProblemData, BaseViewHolder>(layoutResId, emptyList()) {

    /**
     * Read only once, so a theme change made after construction does not reach rows until a new
     * adapter is created.
     */
    val themeColor: DataColorModel? = LogUtils.themeStore.getThemeColor()

    /**
     * helper or item may be null. Every view lookup and write is null-guarded, so a null helper
     * turns each write into a no-op.
     */
    override fun convert(helper: BaseViewHolder?, item: ReportProblemData?) {
        val data = item
        val rlTitle: View? = helper?.getView<RelativeLayout>(ViewIds.rl_tv_app_report_problem_title)
        val tvTitle: TextView? = helper?.getView<ThemeTextView>(ViewIds.tv_app_report_problem_title)
        val tvName: TextView? = helper?.getView<ThemeTextView>(ViewIds.tv_app_report_problem_name)
        val llName: View? = helper?.getView<RelativeLayout>(ViewIds.ll_app_report_problem_bgk)
        val rlpp: View? = helper?.getView<RelativeLayout>(ViewIds.rl_app_export_date_bgk)
        val ivDropDown: ImageView? = helper?.getView<ImageView>(ViewIds.iv_drop_down)
        if (data != null) {
            // A row with a null or empty title hides its header part. FaqLinksLoader gives an
            // empty title to each entry that repeats the previous entry's id.
            val isTopTitle = data.title.isNullOrEmpty()
            rlTitle?.visibility = if (isTopTitle) View.GONE else View.VISIBLE
            tvTitle?.text = data.title
            tvName?.text = data.itemTitle

            // Only group headers with an id can be expanded
            if (!isTopTitle && !data.id.isNullOrEmpty()) {
                ivDropDown?.setImageResource(
                    if (data.isSelect) DrawableRes2.pull_hidden else DrawableRes2.drop_down
                )
                rlTitle?.setOnClickListener(OnClickDispatcher(data, this, 4, ivDropDown))
            }
            if (!data.id.isNullOrEmpty()) {
                // For a row with an id, the body shows only while isSelect is true. A row without
                // an id leaves this view's visibility unchanged.
                rlpp?.visibility =
                    if (data.isSelect)
                        View.VISIBLE
                    else
                        View.GONE
            }
        }
        if (themeColor?.toolbarColor != null) {
            val titleColor = themeColor?.textColor
            helper?.j(
                ViewIds.tv_app_report_problem_title,
                if (titleColor != "" && !TextUtils.isEmpty(titleColor)) {
                    Color.parseColor(titleColor)
                } else {
                    Color.WHITE
                }

            )
            val nameColor = themeColor?.textColor
            helper?.j(
                ViewIds.tv_app_report_problem_name,
                if (nameColor != "" && !TextUtils.isEmpty(nameColor)) {
                    Color.parseColor(nameColor)
                } else {
                    Color.WHITE
                }
            )
        }


        // Exactly two page colours give a left-to-right gradient; for example, pages "#FF0000" and
        // "#0000FF" fade from red to blue. An empty entry becomes white.
        if (themeColor?.pages != null && themeColor?.pages?.size == 2) {
            val startColor = themeColor?.pages?.get(0)
            val startColorValue = if (startColor != "" && !TextUtils.isEmpty(startColor)) {
                Color.parseColor(startColor)
            } else {
                Color.WHITE
            }
            val endColor = themeColor?.pages?.get(1)
            val colors: IntArray? = intArrayOf(
                startColorValue,
                if (endColor != "" && !TextUtils.isEmpty(endColor)) {
                    Color.parseColor(endColor)
                } else {
                    Color.WHITE
                }
            )
            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                colors
            )
            llName?.background = gradientDrawable

        } else if (themeColor?.themeType != "" && llName != null) {
            val backgroundColor = themeColor?.pages?.getOrNull(0)
            llName.setBackgroundColor(
                if (backgroundColor != "" && !TextUtils.isEmpty(backgroundColor)) {
                    Color.parseColor(backgroundColor)
                } else {
                    Color.WHITE
                }
            )
        }

    }
}
