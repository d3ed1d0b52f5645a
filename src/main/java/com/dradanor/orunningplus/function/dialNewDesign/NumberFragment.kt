/*
 * Shows the digital-number step of the dial designer. It tints the title bar and background from
 * the app theme. It then fills two lists: a horizontal row of eight color swatches and a
 * three-column grid of five round number styles. Both lists share DialScaleAdapter and the same
 * item layout, and their taps go to ScaleItemClickListener instances that differ only in a
 * trailing 0 or 1. The lists are rebuilt in onStart, so each time the fragment starts again the
 * items return to their starting values.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.just.agentweb.R
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableRes as DrawableIds
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentDialDesignScaleBinding
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.DateUtils
import res.StringRes

class NumberFragment : BaseFragment<FragmentDialDesignScaleBinding>() {
    override fun getLayoutId(): Int {
        return LayoutIds.fragment_dial_design_scale
    }

    override fun initInjector() {
    }

    override fun initView() {
        // Theme styling is skipped entirely when getnavImageColor1 returns an empty string, which
        // leaves the layout's default colors in place.
        if (getnavImageColor1() != "") {
            val isLightMode = DateUtils.getInstance().isLightMode()
            val themeColor: DataColorModel? = getThemeColor()
            // Title text and the back icon are tinted unless the theme is white in light mode. For
            // example, themeName white with light mode on keeps the layout colors. A null theme
            // still takes this branch and ends up white, because its null textColor counts as
            // empty.
            if (themeColor?.themeName != "white" || !isLightMode) {
                val titleColor = getThemeColor()?.textColor
                getMBind().titleBar.tvTitle.setTextColor(
                    if (titleColor != "" && !TextUtils.isEmpty(titleColor)) Color.parseColor(titleColor) else AppUtils.getColor(R.color.white)
                )
                val backColor = getThemeColor()?.textColor
                getMBind().titleBar.ivBack.setColorFilter(
                    if (backColor != "" && !TextUtils.isEmpty(backColor)) Color.parseColor(backColor) else AppUtils.getColor(R.color.white)
                )
            }
            val gd: GradientDrawable
            val backGroundColorLists = getBackGroundColorLists()
            // Exactly two entries make a left-to-right gradient shared by the title bar and the
            // root layout. For example, with [start, end], each entry is parsed with
            // Color.parseColor, or replaced by white when empty.
            if (backGroundColorLists != null && backGroundColorLists.size == 2) {
                val startColor = getBackGroundColorLists()?.get(0)
                val start = if (startColor != "" && !TextUtils.isEmpty(startColor)) Color.parseColor(startColor) else AppUtils.getColor(R.color.white)
                val endColor = getBackGroundColorLists()?.get(1)
                val colors = intArrayOf(
                    start,
                    if (endColor != "" && !TextUtils.isEmpty(endColor)) Color.parseColor(endColor) else AppUtils.getColor(R.color.white)
                )
                gd = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                getMBind().titleBar.viewTitleBg.background = gd
                getMBind().rootLayout.background = gd
            } else {
                // Any other list size, such as one or three entries, uses only the first entry as
                // a solid color for both root and title bar. A null list gives white, because the
                // safe call yields null.
                val rootColor = getBackGroundColorLists()?.get(0)
                getMBind().rootLayout.setBackgroundColor(
                    if (rootColor != "" && !TextUtils.isEmpty(rootColor)) Color.parseColor(rootColor) else AppUtils.getColor(R.color.white)
                )
                val titleBgColor = getBackGroundColorLists()?.get(0)
                getMBind().titleBar.viewTitleBg.setBackgroundColor(
                    if (titleBgColor != "" && !TextUtils.isEmpty(titleBgColor)) Color.parseColor(titleBgColor) else AppUtils.getColor(R.color.white)
                )
            }
        }
        getMBind().titleBar.tvTitle.setText(StringRes.watchface_digital)
        // Back closes the whole host activity rather than stepping back within it.
        getMBind().titleBar.ivBack.setOnClickListener(View.OnClickListener { view: View? -> activity?.finish() })
    }

    override fun lazyLoadData() {
    }

    override fun viewResume() {
    }

    /**
     * The lists are built here rather than in initView, so every onStart creates fresh items and
     * adapters and discards any earlier taps.
     */
    override fun onStart() {
        super.onStart()

        // Eight swatches with ids 0 to 7, each using the same select drawable. Only the first,
        // built from the dial_design_no resources, passes true as its first argument.
        val dialColorList: ArrayList<DialColorItem> = ArrayList()
        var model: DialColorItem = DialColorItem(
            true, 0,
            selectRes = DrawableIds.dial_design_color_select,
            imageRes = DrawableIds.dial_design_color_no,
            color = AppUtils.getColor(ColorRes.dial_design_no)
        )
        dialColorList.add(model)
        model = DialColorItem(
            false, 1,
            selectRes = DrawableIds.dial_design_color_select,
            imageRes = DrawableIds.dial_design_color_black,
            color = AppUtils.getColor(ColorRes.dial_design_black)
        )
        dialColorList.add(model)
        model = DialColorItem(
            false, 2,
            selectRes = DrawableIds.dial_design_color_select,
            imageRes = DrawableIds.dial_design_color_red,
            color = AppUtils.getColor(ColorRes.dial_design_red)
        )
        dialColorList.add(model)
        model = DialColorItem(
            false, 3,
            selectRes = DrawableIds.dial_design_color_select,
            imageRes = DrawableIds.dial_design_color_blue,
            color = AppUtils.getColor(ColorRes.dial_design_blue)
        )
        dialColorList.add(model)
        model = DialColorItem(
            false, 4,
            selectRes = DrawableIds.dial_design_color_select,
            imageRes = DrawableIds.dial_design_color_gree,
            color = AppUtils.getColor(ColorRes.dial_design_gree)
        )
        dialColorList.add(model)
        model = DialColorItem(
            false, 5,
            selectRes = DrawableIds.dial_design_color_select,
            imageRes = DrawableIds.dial_design_color_magenta,
            color = AppUtils.getColor(ColorRes.dial_design_magenta)
        )
        dialColorList.add(model)
        model = DialColorItem(
            false, 6,
            selectRes = DrawableIds.dial_design_color_select,
            imageRes = DrawableIds.dial_design_color_yellow,
            color = AppUtils.getColor(ColorRes.dial_design_yellow)
        )
        dialColorList.add(model)
        model = DialColorItem(
            false, 7,
            selectRes = DrawableIds.dial_design_color_select,
            imageRes = DrawableIds.dial_design_color_navyblue,
            color = AppUtils.getColor(ColorRes.dial_design_navyblue)
        )
        dialColorList.add(model)

        val dialRoundScaleList: ArrayList<DialColorItem> = ArrayList()

        // The five number styles pass their three drawables positionally, so the order must follow
        // DialColorItem's parameter order. All five start with false.
        model = DialColorItem(
            false, 0,
            DrawableIds.dial_design_round_scale_item_bg,
            DrawableIds.dial_design_round_scale_item_select,
            DrawableIds.dial_design_round_number_type0
        )
        dialRoundScaleList.add(model)
        model = DialColorItem(
            false, 1,
            DrawableIds.dial_design_round_scale_item_bg,
            DrawableIds.dial_design_round_scale_item_select,
            DrawableIds.dial_design_round_number_type1
        )
        dialRoundScaleList.add(model)
        model = DialColorItem(
            false, 2,
            DrawableIds.dial_design_round_scale_item_bg,
            DrawableIds.dial_design_round_scale_item_select,
            DrawableIds.dial_design_round_number_type2
        )
        dialRoundScaleList.add(model)
        model = DialColorItem(
            false, 3,
            DrawableIds.dial_design_round_scale_item_bg,
            DrawableIds.dial_design_round_scale_item_select,
            DrawableIds.dial_design_round_number_type3
        )
        dialRoundScaleList.add(model)
        model = DialColorItem(
            false, 4,
            DrawableIds.dial_design_round_scale_item_bg,
            DrawableIds.dial_design_round_scale_item_select,
            DrawableIds.dial_design_round_number_type4
        )
        dialRoundScaleList.add(model)

        // Each listener receives the list and adapter it serves. The trailing 0 here and the 1
        // below are the only difference between the two listener setups.
        val dialScaleAdapter = DialScaleAdapter(
            LayoutIds.item_dial_design_scale, dialColorList
        )
        getMBind().rvDialColor.layoutManager =
            LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false)
        dialScaleAdapter.setOnItemClickListener(ScaleItemClickListener(dialColorList, dialScaleAdapter, 0))
        getMBind().rvDialColor.setAdapter(dialScaleAdapter)

        val dialRoundScaleAdapter = DialScaleAdapter(LayoutIds.item_dial_design_scale, dialRoundScaleList)
        // Three columns lay the five number styles out as a row of three over a row of two.
        getMBind().rvDialNumber.layoutManager = GridLayoutManager(getActivity(), 3)
        dialRoundScaleAdapter
            .setOnItemClickListener(ScaleItemClickListener(dialRoundScaleList, dialRoundScaleAdapter, 1))
        getMBind().rvDialNumber.setAdapter(dialRoundScaleAdapter)
    }
}
