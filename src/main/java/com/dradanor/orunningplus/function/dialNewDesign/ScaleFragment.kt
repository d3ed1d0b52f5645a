/*
 * Builds the scale page of the watch-face designer: a horizontal row of color swatches and a
 * three-column grid of tick-mark styles, both shown through DialScaleAdapter. initView first tints
 * the title bar and background from the current theme. It then reads the stored dial model and
 * picks the style list by the dial's pixel width and height. A tap in either list marks one item
 * as selected and writes the choice into the activity-scoped DialDesignViewModel, so it must run
 * only after the fragment is attached to its CustomDialActivity.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.just.agentweb.R
import com.dradanor.db.model.ZdDialInfoModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableRes2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentDialDesignScaleBinding
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import data.RealmHolder
import dialinfo.ZdDialInfoFactory as DialInfoFactory
import res.StringRes

/**
 * Fragment for choosing the scale color and the scale style. The no-argument constructor lets the
 * system recreate it, and the secondary one lets a caller hand over the host screen directly.
 */
class ScaleFragment() : BaseFragment<FragmentDialDesignScaleBinding>() {

    /**
     * Set only by the secondary constructor. After the fragment is recreated it stays null, and
     * the getter below falls back to the attached activity.
     */
    private var hostActivity: CustomDialActivity? = null

    /**
     * Chains to the primary constructor, then remembers the host so customDialActivity works even
     * before the fragment is attached.
     */
    constructor(customDialActivity: CustomDialActivity) : this() {
        hostActivity = customDialActivity
    }

    /**
     * Prefers the activity passed in. Otherwise it casts the attached activity, which throws if
     * the fragment is detached or hosted by any other activity type.
     */
    val customDialActivity: CustomDialActivity
        get() = hostActivity ?: activity as CustomDialActivity

    override fun getLayoutId(): Int = LayoutIds.fragment_dial_design_scale

    /**
     * No dependencies to inject; everything this page uses comes from static helpers or the
     * activity-scoped view model.
     */
    override fun initInjector() {
    }

    /**
     * Builds the whole page in one pass: theme colors first, then the color swatch row, then the
     * style grid chosen for the dial size, then the click handlers that tie both lists to the view
     * model.
     */
    override fun initView() {
        // Theme styling is skipped when getnavImageColor1() comes back empty, which leaves the
        // layout's own colors in place.
        if (getnavImageColor1() != "") {
            val themeNormal = DateUtils.getInstance().isNormalTheme()
            val themeColor = getThemeColor()
            // The title text and back arrow are recolored unless the theme is named "white" and
            // the normal theme is active. For example, a "white" theme outside the normal mode
            // still gets recolored. Color.parseColor throws on a malformed string, so only null or
            // empty values fall back to white.
            if (themeColor?.themeName != "white" || !themeNormal) {
                val titleColor = getThemeColor()?.textColor
                mBind.incTitleBar.tvTitle.setTextColor(if (titleColor.isNullOrEmpty()) (Color.WHITE) else Color.parseColor(titleColor))
                val backColor = getThemeColor()?.textColor
                mBind.incTitleBar.ivBack.setColorFilter(if (backColor.isNullOrEmpty()) (Color.WHITE) else Color.parseColor(backColor))
            }

            val backGroundColorLists = getBackGroundColorLists()
            // Exactly two entries give a left-to-right gradient from the first color to the
            // second. Any other count uses the first entry as a flat color, and a null list ends
            // in white.
            if (backGroundColorLists != null && backGroundColorLists.size == 2) {
                val startColor = getBackGroundColorLists()?.get(0)
                val endColor = getBackGroundColorLists()?.get(1)
                val gradientColors = intArrayOf(if (startColor.isNullOrEmpty()) (Color.WHITE) else Color.parseColor(startColor), if (endColor.isNullOrEmpty()) (Color.WHITE) else Color.parseColor(endColor))
                // One drawable is put on both the title bar and the page background, so the two
                // areas show the same gradient.
                val gradientDrawable2 = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, gradientColors)
                mBind.incTitleBar.layoutTitleBar.background = gradientDrawable2
                mBind.layoutBg.background = gradientDrawable2
            } else {
                // Single-color case: the first list entry paints the page background and the title
                // bar alike, and white stands in when it is null or empty.
                val bgColor = getBackGroundColorLists()?.get(0)
                mBind.layoutBg.setBackgroundColor(if (bgColor.isNullOrEmpty()) (Color.WHITE) else Color.parseColor(bgColor))
                val titleBarColor = getBackGroundColorLists()?.get(0)
                mBind.incTitleBar.layoutTitleBar.setBackgroundColor(if (titleBarColor.isNullOrEmpty()) ( Color.WHITE) else Color.parseColor(titleBarColor))
            }
        }

        mBind.incTitleBar.tvTitle.setText(StringRes.watchface_dial)
        // The back arrow goes through the host's back handling rather than popping the fragment
        // itself.
        mBind.incTitleBar.ivBack.setOnClickListener { customDialActivity.onBackPressed() }
        mBind.rvColor.visibility = View.VISIBLE
        val defBg: Int = DrawableRes2.dial_design_color_no
        val defIcon = DrawableRes2.dial_design_color_select
        val defTxtColor: Int = AppUtils.getColorCompat(ColorRes.dial_design_no)
        // Eight swatches, whose second argument and list position both run from 0 to 7, so the
        // tapped position can be posted as the color index directly. Only the first entry gets its
        // own background and text color; the rest share the selection icon and carry a concrete
        // color resource.
        val scaleItems: ArrayList<DialScaleItem> = arrayListOf(
            DialScaleItem(true, 0, select = defIcon, drawableRes2 = defBg, color = defTxtColor),
            DialScaleItem(false, 1, select = DrawableRes2.dial_design_color_select, drawableRes2 = DrawableRes2.dial_design_color_black, color = AppUtils.getColorCompat(ColorRes.dial_design_black)),
            DialScaleItem(false, 2, select = DrawableRes2.dial_design_color_select, drawableRes2 = DrawableRes2.dial_design_color_red, color = AppUtils.getColorCompat(ColorRes.dial_design_red)),
            DialScaleItem(false, 3, select = DrawableRes2.dial_design_color_select, drawableRes2 = DrawableRes2.dial_design_color_blue, color = AppUtils.getColorCompat(ColorRes.dial_design_blue)),
            DialScaleItem(false, 4, select = DrawableRes2.dial_design_color_select, drawableRes2 = DrawableRes2.dial_design_color_gree, color = AppUtils.getColorCompat(ColorRes.dial_design_gree)),
            DialScaleItem(false, 5, select = DrawableRes2.dial_design_color_select, drawableRes2 = DrawableRes2.dial_design_color_magenta, color = AppUtils.getColorCompat(ColorRes.dial_design_magenta)),
            DialScaleItem(false, 6, select = DrawableRes2.dial_design_color_select, drawableRes2 = DrawableRes2.dial_design_color_yellow, color = AppUtils.getColorCompat(ColorRes.dial_design_yellow)),
            DialScaleItem(false, 7, select = DrawableRes2.dial_design_color_select, drawableRes2 = DrawableRes2.dial_design_color_navyblue, color = AppUtils.getColorCompat(ColorRes.dial_design_navyblue))
        )

        // g.h's result is taken as an optional stored ZdDialInfoModel. When it is null, the
        // factory creates a default model against the same Realm database, so the size checks
        // below always have a model to read.
        val dateBaseInstance: ZdDialInfoModel = (com.valbelia.bluetooth.conn.g.h(arrayOf<Any?>(), 0, RealmHolder.db,
            ZdDialInfoModel::class, "TRUEPREDICATE") as ZdDialInfoModel?) ?: (DialInfoFactory.createDefault(RealmHolder.db) as ZdDialInfoModel)
        // Logs the dial width and height that drive the choice of style list below.
        LogUtils.log("表盘的宽：${dateBaseInstance.dialWidth} 表盘的高：" + dateBaseInstance.dialHeight)
        // Picks the style list by exact pixel size. For example, 240×284 gives
        // getScaleItemsType1(), 194×368 gives getScaleItemsType1Low() and 390×450 gives
        // getScaleItemsType2(). Any size not listed, such as 454×454, falls through to the round
        // type-2 list at the end.
        val scaleContents= if(dateBaseInstance.dialWidth == 240 && dateBaseInstance.dialHeight == 280  ) {
            getScaleItemsType1()
        } else if (dateBaseInstance.dialWidth == 240 && (dateBaseInstance.dialHeight == 286 || dateBaseInstance.dialHeight == 284 || dateBaseInstance.dialHeight == 296)) {
            getScaleItemsType1()
        } else if (dateBaseInstance.dialWidth == 172 && dateBaseInstance.dialHeight == 320) {
            getScaleItemsType1Low()
        } else if (dateBaseInstance.dialWidth == 200 && dateBaseInstance.dialHeight == 320) {
            getScaleItemsType1Low()
        } else if (dateBaseInstance.dialWidth == 194 && dateBaseInstance.dialHeight == 368) {
            getScaleItemsType1Low()

        } else if (dateBaseInstance.dialWidth == 410 && dateBaseInstance.dialHeight == 502) {
            // For 410×502 dials, six styles use size-specific background, selection and preview
            // drawables; none starts out selected.
            val scaleItems1: ArrayList<DialScaleItem> = arrayListOf(
                DialScaleItem(false, 0, bgDrawable = DrawableRes2.dial_design_scale_item_bg_410_502, select = DrawableRes2.dial_design_scale_item_select_410_502, drawableRes2 = DrawableRes2.dial_design_scale_type1_0_410_502),
                DialScaleItem(false, 1, bgDrawable = DrawableRes2.dial_design_scale_item_bg_410_502, select = DrawableRes2.dial_design_scale_item_select_410_502, drawableRes2 = DrawableRes2.dial_design_scale_type2_0_410_502),
                DialScaleItem(false, 2, bgDrawable = DrawableRes2.dial_design_scale_item_bg_410_502, select = DrawableRes2.dial_design_scale_item_select_410_502, drawableRes2 = DrawableRes2.dial_design_scale_type3_0_410_502),
                DialScaleItem(false, 3, bgDrawable = DrawableRes2.dial_design_scale_item_bg_410_502, select = DrawableRes2.dial_design_scale_item_select_410_502, drawableRes2 = DrawableRes2.dial_design_scale_type4_0_410_502),
                DialScaleItem(false, 4, bgDrawable = DrawableRes2.dial_design_scale_item_bg_410_502, select = DrawableRes2.dial_design_scale_item_select_410_502, drawableRes2 = DrawableRes2.dial_design_scale_type5_0_410_502),
                DialScaleItem(false, 5, bgDrawable = DrawableRes2.dial_design_scale_item_bg_410_502, select = DrawableRes2.dial_design_scale_item_select_410_502, drawableRes2 = DrawableRes2.dial_design_scale_type6_0_410_502),
            )
            scaleItems1
        } else if (dateBaseInstance.dialWidth == 320 && dateBaseInstance.dialHeight == 386 || dateBaseInstance.dialWidth == 320 && dateBaseInstance.dialHeight == 385) {
            val scaleItems1: ArrayList<DialScaleItem> = arrayListOf(
                DialScaleItem(false, 0, bgDrawable = DrawableRes2.dial_design_scale_item_bg, select = DrawableRes2.dial_design_scale_item_select, drawableRes2 = DrawableRes2.dial_design_scale_type1_0_320_385),
                DialScaleItem(false, 1, bgDrawable = DrawableRes2.dial_design_scale_item_bg, select = DrawableRes2.dial_design_scale_item_select, drawableRes2 = DrawableRes2.dial_design_scale_type2_0_320_385),
                DialScaleItem(false, 2, bgDrawable = DrawableRes2.dial_design_scale_item_bg, select = DrawableRes2.dial_design_scale_item_select, drawableRes2 = DrawableRes2.dial_design_scale_type2_0_320_385),
                DialScaleItem(false, 3, bgDrawable = DrawableRes2.dial_design_scale_item_bg, select = DrawableRes2.dial_design_scale_item_select, drawableRes2 = DrawableRes2.dial_design_scale_type3_0_320_385),
                DialScaleItem(false, 4, bgDrawable = DrawableRes2.dial_design_scale_item_bg, select = DrawableRes2.dial_design_scale_item_select, drawableRes2 = DrawableRes2.dial_design_scale_type4_0_320_385),
                DialScaleItem(false, 5, bgDrawable = DrawableRes2.dial_design_scale_item_bg, select = DrawableRes2.dial_design_scale_item_select, drawableRes2 = DrawableRes2.dial_design_scale_type5_0_320_385),
            )
            scaleItems1
        } else if (dateBaseInstance.dialWidth == 390 && dateBaseInstance.dialHeight == 390) {// 圆形
            // For 390×390 dials, the six round style-3 previews share one round item background
            // and one round selection frame.
            val scaleItemsRound_3: ArrayList<DialScaleItem> = arrayListOf(
                DialScaleItem(false, 0, drawableRes2 = DrawableRes2.dial_design_round_scale_type3_1, bgDrawable = DrawableRes2.dial_design_round_scale_item_bg, select = DrawableRes2.dial_design_round_scale_item_select),
                DialScaleItem(false, 1, drawableRes2 = DrawableRes2.dial_design_round_scale_type3_2, bgDrawable = DrawableRes2.dial_design_round_scale_item_bg, select = DrawableRes2.dial_design_round_scale_item_select),
                DialScaleItem(false, 2, drawableRes2 = DrawableRes2.dial_design_round_scale_type3_3, bgDrawable = DrawableRes2.dial_design_round_scale_item_bg, select = DrawableRes2.dial_design_round_scale_item_select),
                DialScaleItem(false, 3, drawableRes2 = DrawableRes2.dial_design_round_scale_type3_4, bgDrawable = DrawableRes2.dial_design_round_scale_item_bg, select = DrawableRes2.dial_design_round_scale_item_select),
                DialScaleItem(false, 4, drawableRes2 = DrawableRes2.dial_design_round_scale_type3_5, bgDrawable = DrawableRes2.dial_design_round_scale_item_bg, select = DrawableRes2.dial_design_round_scale_item_select),
                DialScaleItem(false, 5, drawableRes2 = DrawableRes2.dial_design_round_scale_type3_6, bgDrawable = DrawableRes2.dial_design_round_scale_item_bg, select = DrawableRes2.dial_design_round_scale_item_select),
            )
            scaleItemsRound_3
        } else if (dateBaseInstance.dialWidth == 390 && dateBaseInstance.dialHeight == 450) {
            getScaleItemsType2()

        } else if(dateBaseInstance.dialWidth == 368 && dateBaseInstance.dialHeight == 448) {
            getScaleItemsType2()

        } else {
            // The fallback for every unmatched size: six round style-2 previews with the round
            // item background and selection frame.
            val scaleItemsRound_2: ArrayList<DialScaleItem> = arrayListOf(
                DialScaleItem(false, 0, drawableRes2 = DrawableRes2.dial_design_round_scale_type2_1, bgDrawable = DrawableRes2.dial_design_round_scale_item_bg, select = DrawableRes2.dial_design_round_scale_item_select),
                DialScaleItem(false, 1, drawableRes2 = DrawableRes2.dial_design_round_scale_type2_2, bgDrawable = DrawableRes2.dial_design_round_scale_item_bg, select = DrawableRes2.dial_design_round_scale_item_select),
                DialScaleItem(false, 2, drawableRes2 = DrawableRes2.dial_design_round_scale_type2_3, bgDrawable = DrawableRes2.dial_design_round_scale_item_bg, select = DrawableRes2.dial_design_round_scale_item_select),
                DialScaleItem(false, 3, drawableRes2 = DrawableRes2.dial_design_round_scale_type2_4, bgDrawable = DrawableRes2.dial_design_round_scale_item_bg, select = DrawableRes2.dial_design_round_scale_item_select),
                DialScaleItem(false, 4, drawableRes2 = DrawableRes2.dial_design_round_scale_type2_5, bgDrawable = DrawableRes2.dial_design_round_scale_item_bg, select = DrawableRes2.dial_design_round_scale_item_select),
                DialScaleItem(false, 5, drawableRes2 = DrawableRes2.dial_design_round_scale_type2_6, bgDrawable = DrawableRes2.dial_design_round_scale_item_bg, select = DrawableRes2.dial_design_round_scale_item_select),
            )
            scaleItemsRound_2
        }

        // The click handlers below change isSelect on the same list passed in here, then call
        // notifyDataSetChanged so every row is bound again with its new state.
        val adapter = DialScaleAdapter(LayoutIds.item_dial_design_scale, scaleItems)
        mBind.rvColor.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        // The lambda's adapter parameter hides the outer one, so the refresh at the end goes to
        // the adapter that was clicked.
        adapter.setOnItemClickListener { adapter, _, position ->
            if (!scaleItems[position].isDefault) {
                scaleItems.forEach {// 选中互斥
                    it.isSelect = false
                }
                scaleItems[position].isSelect = true
                viewModel.apply {
                    // currentIndex is set at once, but postValue hands the LiveData updates to the
                    // main thread later, so observers of those values see currentIndex already
                    // changed.
                    currentIndex = 1// 重置
                    currentTabIndex.postValue(1)
                    currentColorIndex.postValue(position)
                }
            } else {// 无防止拖影
                viewModel.apply {
                    currentColorIndex.postValue(0)
                    currentTabIndex.postValue(0)
                    currentIndex = 0
                    currentScaleType = -1 // 重置
                }
                scaleItems.forEach { it.isSelect = false }
            }
            adapter.notifyDataSetChanged()
        }

        mBind.rvColor.adapter = adapter

        // The style grid uses the same item layout and adapter class as the swatch row, but with
        // the list chosen above.
        val adapter2 = DialScaleAdapter(LayoutIds.item_dial_design_scale, scaleContents)
        // Three columns, so each six-item style list fills two rows.
        mBind.rvScale.layoutManager = GridLayoutManager(activity, 3)
        // Single selection. Tapping any style, even the one already selected, clears all flags and
        // sets only the tapped one.
        adapter2.setOnItemClickListener { adapter, _, position ->
            scaleContents.forEach { it.isSelect = false }
            scaleContents[position].isSelect = true
            viewModel.currentIndex = 0// 重置
            viewModel.currentTabIndex.postValue(0)
            // The grid position itself becomes the scale type. For example, the first cell of the
            // second row is position 3, so currentScaleType becomes 3.
            viewModel.currentScaleType = position
            adapter.notifyDataSetChanged()
        }

        mBind.rvScale.adapter = adapter2
    }

    /**
     * Nothing loads later; all lists are built synchronously in initView.
     */
    override fun lazyLoadData() {
    }

    override fun viewResume() {
    }

    companion object {
        /**
         * 手表刻度样式的各类数据1_2
         */
        fun getScaleItemsType1(): ArrayList<DialScaleItem> {
            val scaleItems1: ArrayList<DialScaleItem> = arrayListOf(
                DialScaleItem(false, 0, bgDrawable = DrawableRes2.dial_design_scale_item_bg, select = DrawableRes2.dial_design_scale_item_select, drawableRes2 = DrawableRes2.dial_design_scale_type1_0),
                DialScaleItem(false, 1, bgDrawable = DrawableRes2.dial_design_scale_item_bg, select = DrawableRes2.dial_design_scale_item_select, drawableRes2 = DrawableRes2.dial_design_scale_type1_1),
                DialScaleItem(false, 2, bgDrawable = DrawableRes2.dial_design_scale_item_bg, select = DrawableRes2.dial_design_scale_item_select, drawableRes2 = DrawableRes2.dial_design_scale_type1_2),
                DialScaleItem(false, 3, bgDrawable = DrawableRes2.dial_design_scale_item_bg, select = DrawableRes2.dial_design_scale_item_select, drawableRes2 = DrawableRes2.dial_design_scale_type1_3),
                DialScaleItem(false, 4, bgDrawable = DrawableRes2.dial_design_scale_item_bg, select = DrawableRes2.dial_design_scale_item_select, drawableRes2 = DrawableRes2.dial_design_scale_type1_4),
                DialScaleItem(false, 5, bgDrawable = DrawableRes2.dial_design_scale_item_bg, select = DrawableRes2.dial_design_scale_item_select, drawableRes2 = DrawableRes2.dial_design_scale_type1_5),
            )
            return scaleItems1
        }

        /**
         * 手表刻度样式的各类数据1_2
         */
        fun getScaleItemsType1Low(): ArrayList<DialScaleItem> {
            val scaleItems1: ArrayList<DialScaleItem> = arrayListOf(
                DialScaleItem(false, 0, drawableRes2 = DrawableRes2.dial_design_scale_type1_0_172_320, bgDrawable = DrawableRes2.dial_design_scale_item_bg_172_320, select = DrawableRes2.dial_design_scale_item_select_172_320),
                DialScaleItem(false, 1, drawableRes2 = DrawableRes2.dial_design_scale_type1_1_172_320,bgDrawable = DrawableRes2.dial_design_scale_item_bg_172_320, select = DrawableRes2.dial_design_scale_item_select_172_320),
                DialScaleItem(false, 2, drawableRes2 = DrawableRes2.dial_design_scale_type1_2_172_320,bgDrawable = DrawableRes2.dial_design_scale_item_bg_172_320, select = DrawableRes2.dial_design_scale_item_select_172_320),
                DialScaleItem(false, 3, drawableRes2 = DrawableRes2.dial_design_scale_type1_3_172_320,bgDrawable = DrawableRes2.dial_design_scale_item_bg_172_320, select = DrawableRes2.dial_design_scale_item_select_172_320),
                DialScaleItem(false, 4, drawableRes2 = DrawableRes2.dial_design_scale_type1_4_172_320,bgDrawable = DrawableRes2.dial_design_scale_item_bg_172_320, select = DrawableRes2.dial_design_scale_item_select_172_320),
                DialScaleItem(false, 5, drawableRes2 = DrawableRes2.dial_design_scale_type1_5_172_320,bgDrawable = DrawableRes2.dial_design_scale_item_bg_172_320, select = DrawableRes2.dial_design_scale_item_select_172_320),
            )
            return scaleItems1
        }

        /**
         * 手表刻度样式的各类数据2
         */
        fun getScaleItemsType2(): ArrayList<DialScaleItem> {
            val scaleItems2: ArrayList<DialScaleItem> = arrayListOf(
                DialScaleItem(false, 0, bgDrawable = DrawableRes2.dial_design_scale_item_bg, select = DrawableRes2.dial_design_scale_item_select, drawableRes2 = DrawableRes2.dial_design_scale_type_1_390_450),
                DialScaleItem(false, 1, bgDrawable = DrawableRes2.dial_design_scale_item_bg, select = DrawableRes2.dial_design_scale_item_select, drawableRes2 = DrawableRes2.dial_design_scale_type2_0_320_385),
                DialScaleItem(false, 2, bgDrawable = DrawableRes2.dial_design_scale_item_bg, select = DrawableRes2.dial_design_scale_item_select, drawableRes2 = DrawableRes2.dial_design_scale_type2_0_320_385),
                DialScaleItem(false, 3, bgDrawable = DrawableRes2.dial_design_scale_item_bg, select = DrawableRes2.dial_design_scale_item_select, drawableRes2 = DrawableRes2.dial_design_scale_type3_0_320_385),
                DialScaleItem(false, 4, bgDrawable = DrawableRes2.dial_design_scale_item_bg, select = DrawableRes2.dial_design_scale_item_select, drawableRes2 = DrawableRes2.dial_design_scale_type4_0_320_385),
                DialScaleItem(false, 5, bgDrawable = DrawableRes2.dial_design_scale_item_bg, select = DrawableRes2.dial_design_scale_item_select, drawableRes2 = DrawableRes2.dial_design_scale_type5_0_320_385),
            )
            return scaleItems2
        }
    }

    /** The designer's choices, shared with the host activity's other pages. */
    val viewModel: DialDesignViewModel by lazy {
        // Scoped to the activity through requireActivity(), so every fragment of the same host
        // gets this one instance. The first access throws if the fragment is not attached.
        androidx.lifecycle.ViewModelProvider(requireActivity())[DialDesignViewModel::class.java]
    }

    /** The host screen under the name the scale lists' callback reaches it by. */
    val dialActivity: CustomDialActivity
        get() = customDialActivity
}
