/*
 * Lets the user restyle a custom watch dial by picking a background color from a fixed palette and
 * a hand set from a grid, forwarding each pick to the host CustomDialActivity. initView first
 * tints the toolbar and root from the theme values supplied by BaseFragment. It then loads or
 * creates the stored ZdDialInfoModel and uses its width and height to choose two six-item pointer
 * lists: one shown in the grid, one holding the resources actually sent. Grid clicks link the two
 * lists only by position, so both must keep the same length and order. Selection state lives in
 * the isSelected flags of the list items, which the click handlers flip before refreshing the
 * adapters.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.just.agentweb.R
import com.dradanor.db.model.ZdDialInfoModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentDialDesignScaleBinding
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.DateUtils
import data.RealmHolder
import io.realm.kotlin.ext.query
import res.StringRes

/**
 * The no-argument primary constructor lets the framework re-create the fragment, for example after
 * a configuration change. In that case hostActivity stays null and every lookup goes through the
 * attached activity instead.
 */
class PointerFragment() :
    BaseFragment<FragmentDialDesignScaleBinding>() {

    /**
     * Host passed in through the secondary constructor. It is null whenever the fragment was built
     * with the no-argument constructor.
     */
    private var hostActivity: CustomDialActivity? = null

    /**
     * Holds the creating activity directly so customDialActivity can return it without depending
     * on the fragment being attached.
     */
    constructor(customDialActivity: CustomDialActivity) : this() {
        hostActivity = customDialActivity
    }

    /**
     * Returns the stored host if there is one, otherwise casts the attached activity. The cast
     * throws if the fragment is detached or is hosted by some other activity type, so read this
     * only while the fragment is attached.
     */
    val customDialActivity: CustomDialActivity
        get() = hostActivity ?: activity as CustomDialActivity

    /**
     * BaseFragment uses this id to obtain the layout behind mBind. The scale layout is reused here
     * for the pointer screen, which is why the same binding type appears in the class header.
     */
    override fun getLayoutId(): Int = LayoutIds.fragment_dial_design_scale

    /**
     * Runs the whole screen setup in one pass: theming, title and back button, loading the dial
     * record, building the lists, then wiring the two RecyclerViews. The lists built here are
     * captured by the click lambdas and live as long as this view does.
     */
    override fun initView() {

        // All toolbar and background theming is skipped when getnavImageColor1() returns an empty
        // string. In that case the layout keeps its own colors.
        if(this@PointerFragment.getnavImageColor1()!="") {
            val white = ContextCompat.getColor(requireContext(), R.color.white)
            // Read once per initView. Changing the clock format later has no effect until the view
            // is rebuilt.
            val is24Hour = DateUtils.getInstance().mIs24Hour
            // The title and back icon are recolored in every case except one: theme name "white"
            // with 24-hour time on. For example, theme "white" in 12-hour mode still recolors
            // them, and any other theme is recolored in both modes.
            if (getThemeColor()?.themeName != "white" || !is24Hour) {
                // A null or empty titleColor falls back to white. Any non-empty value goes to
                // Color.parseColor, which throws IllegalArgumentException for a string it cannot
                // parse.
                val textColor = getThemeColor()?.titleColor
                mBind.toolbar.tvTitle.setTextColor(
                    if (textColor != null && textColor != "" && !TextUtils.isEmpty(textColor)) Color.parseColor(textColor) else white
                )
                // The back arrow is tinted with the same titleColor as the title. A color filter
                // is used, so the icon's own drawable is left unchanged.
                val iconColor = getThemeColor()?.titleColor
                mBind.toolbar.ivBack.setColorFilter(
                    if (iconColor != null && iconColor != "" && !TextUtils.isEmpty(iconColor)) Color.parseColor(iconColor) else white
                )
            }
            // A list of exactly two entries becomes a left-to-right gradient. Null, or any other
            // size, takes the flat-color branch below.
            if (getBackGroundColorLists()!=null&& getBackGroundColorLists()?.size == 2) {
                val startColor = getBackGroundColorLists()?.get(0)
                // Each end of the gradient falls back to white on its own. So ["", "#000000"]
                // gives a white-to-black gradient.
                val start = if (startColor != null && startColor != "" && !TextUtils.isEmpty(startColor)) Color.parseColor(startColor) else white
                val endColor = getBackGroundColorLists()?.get(1)
                // 颜色数组
                val colors: IntArray = intArrayOf(
                    start,
                    if (endColor != null && endColor != "" && !TextUtils.isEmpty(endColor)) Color.parseColor(endColor) else white
                )

                // A single drawable instance is set on both the toolbar and the root, so the two
                // views share one gradient object.
                val gradientDrawable: GradientDrawable =
                    GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        colors
                    )

                mBind.toolbar.clToolbar.background = gradientDrawable
                mBind.layoutRoot.background = gradientDrawable
            }else {
                // This branch handles three cases. A null list makes get(0) yield null and the
                // background becomes white. A list with one entry, or three or more, uses only its
                // first entry. An empty list makes get(0) throw.
                val rootColor = getBackGroundColorLists()?.get(0)
                mBind.layoutRoot.setBackgroundColor(
                    if (rootColor != null && rootColor != "" && !TextUtils.isEmpty(rootColor)) Color.parseColor(rootColor) else white
                )
                // The toolbar repeats the root's first-entry color, so the two areas appear as one
                // solid band.
                val toolbarColor = getBackGroundColorLists()?.get(0)
                mBind.toolbar.clToolbar.setBackgroundColor(
                    if (toolbarColor != null && toolbarColor != "" && !TextUtils.isEmpty(toolbarColor)) Color.parseColor(toolbarColor) else white
                )

            }
        }

        // Set after theming so the text color chosen above applies to this title.
        mBind.toolbar.tvTitle.setText(StringRes.watchface_pointer)

        // Closes the whole host screen instead of popping the fragment. The cast assumes the
        // fragment is attached to a CustomDialActivity.
        mBind.toolbar.ivBack.setOnClickListener {
            (activity as CustomDialActivity).finish()
        }

        // Uses the first stored dial record. If none exists, one is created from the model's
        // defaults inside a blocking write, and copyToRealm returns the managed copy. A newly
        // created record therefore takes whatever width and height the model defaults hold, which
        // may fall to the else branches below.
        val dialView = RealmHolder.db.query<ZdDialInfoModel>().first().find()
            ?: RealmHolder.db.writeBlocking { copyToRealm(ZdDialInfoModel()) }

        // Fixed palette of eight entries with ids 0 to 7, the first preselected. Here
        // resPointerHour holds the swatch image, and colorValue holds the color passed to
        // setBgColor.
        val defColorList = arrayListOf(
            DialScaleItem(
                resPointerHour = DrawableRes.dial_design_color_no,
                select = DrawableRes.dial_design_color_select,
                colorValue = AppUtils.getColorCompat( ColorRes.dial_design_no),
                isSelected = true, id = 0
            ),
            DialScaleItem(
                resPointerHour = DrawableRes.dial_design_color_black,
                select = DrawableRes.dial_design_color_select,
                colorValue = AppUtils.getColorCompat(ColorRes.dial_design_black),
                isSelected = false, id = 1
            ),
            DialScaleItem(
                resPointerHour = DrawableRes.dial_design_color_red,
                select = DrawableRes.dial_design_color_select,
                colorValue = AppUtils.getColorCompat( ColorRes.dial_design_red),
                isSelected = false, id = 2
            ),
            DialScaleItem(
                resPointerHour = DrawableRes.dial_design_color_blue,
                select = DrawableRes.dial_design_color_select,
                colorValue = AppUtils.getColorCompat( ColorRes.dial_design_blue),
                isSelected = false, id = 3
            ),
            DialScaleItem(
                resPointerHour = DrawableRes.dial_design_color_gree,
                select = DrawableRes.dial_design_color_select,
                colorValue = AppUtils.getColorCompat(ColorRes.dial_design_gree),
                isSelected = false, id = 4
            ),
            DialScaleItem(
                resPointerHour = DrawableRes.dial_design_color_magenta,
                select = DrawableRes.dial_design_color_select,
                colorValue = AppUtils.getColorCompat( ColorRes.dial_design_magenta),
                isSelected = false, id = 5
            ),
            DialScaleItem(
                resPointerHour = DrawableRes.dial_design_color_yellow,
                select = DrawableRes.dial_design_color_select,
                colorValue = AppUtils.getColorCompat(ColorRes.dial_design_yellow),
                isSelected = false, id = 6
            ),
            DialScaleItem(
                resPointerHour = DrawableRes.dial_design_color_navyblue,
                select = DrawableRes.dial_design_color_select,
                colorValue = AppUtils.getColorCompat( ColorRes.dial_design_navyblue),
                isSelected = false, id = 7
            ),
        )


        // Chooses the resources actually sent to the host on a grid click. For example, 240x280,
        // 240x284, 240x286 and 240x296 all use the 240 set. 172x320, 194x368 and 200x320 share the
        // 172 set. 368x448 uses the 390 set. 312x312 and every size not listed, including 226x226,
        // use the round set.
        val defPointerList = when {
            dialView.width == 228 && dialView.height == 228 -> {
                getPointerItems228()
            }
            dialView.width == 312 && dialView.height == 312 -> {
                getRoundPointerItems()
            }
            dialView.width == 240 && (dialView.height == 286 || dialView.height == 284 || dialView.height == 296) -> {
                getPointerItems240()
            }
            dialView.width == 240 && dialView.height == 280 -> {
                getPointerItems240()
            }
            dialView.width == 172 && dialView.height == 320 -> {
                getPointerItems172()
            }
            dialView.width == 194 && dialView.height == 368 -> {
                getPointerItems172()
            }
            dialView.width == 200 && dialView.height == 320 -> {
                getPointerItems172()
            }
            dialView.width == 410 && dialView.height == 502 -> {
                getPointerItems410()
            }
            (dialView.width == 320 && dialView.height == 386) || (dialView.width == 320 && dialView.height == 385) -> {
                getPointerItems320()
            }
            dialView.width == 390 && dialView.height == 450 -> {
                getPointerItems390()
            }
            dialView.width == 368 && dialView.height == 448 -> {
                getPointerItems390()
            }
            else -> {
                getRoundPointerItems()
            }
        }

        // Chooses what the grid displays. It mostly mirrors the branches above, with three
        // differences. 312x312 and unmatched sizes show the hour-only previews. 226x226 shows the
        // 228 set, while the round set is what gets sent. Each branch calls its factory
        // separately, so this list never shares item objects with defPointerList.
        val defSelectPointerList = when {
            (dialView.width == 228 && dialView.height == 228) || (dialView.width == 226 && dialView.height == 226) -> {
                getPointerItems228()
            }
            dialView.width == 312 && dialView.height == 312 -> {
                getPointerOnlyItems()
            }
            dialView.width == 240 && dialView.height == 280 -> {
                getPointerItems240()
            }
            dialView.width == 240 && (dialView.height == 286 || dialView.height == 284 || dialView.height == 296) -> {
                getPointerItems240()
            }
            dialView.width == 172 && dialView.height == 320 -> {
                getPointerItems172()
            }
            dialView.width == 194 && dialView.height == 368 -> {
                getPointerItems172()
            }
            dialView.width == 200 && dialView.height == 320 -> {
                getPointerItems172()
            }
            dialView.width == 410 && dialView.height == 502 -> {
                getPointerItems410()
            }
            (dialView.width == 320 && dialView.height == 386) || (dialView.width == 320 && dialView.height == 385) -> {
                getPointerItems320()
            }
            dialView.width == 390 && dialView.height == 450 -> {
                getPointerItems390()
            }
            dialView.width == 368 && dialView.height == 448 -> {
                getPointerItems390()
            }
            else -> {
                getPointerOnlyItems()
            }
        }

        // The palette uses the same item layout and adapter type as the pointer grid. It is shown
        // as one horizontal scrolling row.
        val adapterColor = DialScaleAdapter(LayoutIds.item_dial_design_scale, defColorList)
        mBind.rvColor.layoutManager =
            LinearLayoutManager(this.activity, RecyclerView.HORIZONTAL, false)
        // Keeps exactly one swatch selected: the previous one is cleared first, then the tapped
        // one is set. Tapping the swatch that is already selected clears it and sets it again, so
        // it stays selected and the same color is resent.
        adapterColor.setOnItemClickListener { adapter, _, position ->
            val data = defColorList[position]
            defColorList.find {
                it.isSelected
            }?.also {
                it.isSelected = false
            }
            data.isSelected = true
            // A full refresh redraws both the old and the new selection. It is needed because the
            // flags were changed directly on the list items.
            adapterColor.notifyDataSetChanged()
            (activity as CustomDialActivity).setBgColor(data.colorValue)
        }
        mBind.rvColor.adapter = adapterColor



        // Six items in three columns give two rows. Unlike the palette, none of the pointer items
        // starts selected.
        val adapterPointer = DialScaleAdapter(LayoutIds.item_dial_design_scale, defSelectPointerList)
        mBind.rvPointer.layoutManager =
            GridLayoutManager(this.activity, 3)
        // The position is used in two places: it selects the grid item and also indexes
        // defPointerList. Both lists come from factories that each return six items, so any
        // position in the grid is valid for both.
        adapterPointer.setOnItemClickListener { adapter, _, position ->
            val data = defSelectPointerList[position]

            // find returns only an item whose flag is true, so this toggle always turns that flag
            // off. The result is that at most one grid item is selected.
            defSelectPointerList.find{
                it.isSelected
            }?.also {
                it.isSelected = !it.isSelected
            }
            data.isSelected = true
            // The grid has no item-level notify, so every cell rebinds. This keeps the old
            // highlight from lingering.
            adapterPointer.notifyDataSetChanged()
            // 网格显示的选项与实际使用的指针资源按位置对应
            val pointerData = defPointerList[position]
            (activity as CustomDialActivity).setPointer(pointerData.colorValue, pointerData.resPointerHour,pointerData.resPointerSecond, data.res)
        }
        mBind.rvPointer.adapter = adapterPointer
    }

    /***
     * 返回 228x228 表盘的指针对象
     */
    private fun getPointerItems228(): ArrayList<DialScaleItem> {
        // Returns a new list on every call, so flipping isSelected in one list never affects
        // another. Each of the six items pairs an hour image and a second-hand image with the
        // round tile background.
        return arrayListOf(
            DialScaleItem(
                select = DrawableRes.dial_design_round_scale_item_select,
                res = DrawableRes.dial_design_round_scale_item_bg, isSelected = false, id = 1,
                resPointerHour = DrawableRes.dial_design_pointer_hour1_228,
                resPointerSecond = DrawableRes.dial_design_pointer_second1_228
            ),
            DialScaleItem(
                select = DrawableRes.dial_design_round_scale_item_select,
                res = DrawableRes.dial_design_round_scale_item_bg, isSelected = false, id = 2,
                resPointerHour = DrawableRes.dial_design_pointer_hour2_228,
                resPointerSecond = DrawableRes.dial_design_pointer_second2_228
            ),
            DialScaleItem(
                select = DrawableRes.dial_design_round_scale_item_select,
                res = DrawableRes.dial_design_round_scale_item_bg, isSelected = false, id = 3,
                resPointerHour = DrawableRes.dial_design_pointer_hour3_228,
                resPointerSecond = DrawableRes.dial_design_pointer_second3_228
            ),
            DialScaleItem(
                select = DrawableRes.dial_design_round_scale_item_select,
                res = DrawableRes.dial_design_round_scale_item_bg, isSelected = false, id = 4,
                resPointerHour = DrawableRes.dial_design_pointer_hour4_228,
                resPointerSecond = DrawableRes.dial_design_pointer_second4_228
            ),
            DialScaleItem(
                select = DrawableRes.dial_design_round_scale_item_select,
                res = DrawableRes.dial_design_round_scale_item_bg, isSelected = false, id = 5,
                resPointerHour = DrawableRes.dial_design_pointer_hour5_228,
                resPointerSecond = DrawableRes.dial_design_pointer_second5_228
            ),
            DialScaleItem(
                select = DrawableRes.dial_design_round_scale_item_select,
                res = DrawableRes.dial_design_round_scale_item_bg, isSelected = false, id = 6,
                resPointerHour = DrawableRes.dial_design_pointer_hour6_228,
                resPointerSecond = DrawableRes.dial_design_pointer_second6_228
            ),
        )
    }
    /**
     * Sets only resPointerHour. resPointerSecond therefore stays at the DialScaleItem default.
     * This list is used only for grid display, for 312x312 and unmatched dials; the resources
     * actually sent come from getRoundPointerItems.
     */
    private fun getPointerOnlyItems(): ArrayList<DialScaleItem> {
        return arrayListOf(
            DialScaleItem(
                select = DrawableRes.dial_design_round_scale_item_select,
                res = DrawableRes.dial_design_round_scale_item_bg, isSelected = false, id = 1,
               resPointerHour= DrawableRes.dial_design_pointer_1
            ),
            DialScaleItem(
                select = DrawableRes.dial_design_round_scale_item_select,
                res = DrawableRes.dial_design_round_scale_item_bg, isSelected = false, id = 2,
                resPointerHour = DrawableRes.dial_design_pointer_2
            ),
            DialScaleItem(
                select = DrawableRes.dial_design_round_scale_item_select,
                res = DrawableRes.dial_design_round_scale_item_bg, isSelected = false, id = 3,
                resPointerHour = DrawableRes.dial_design_pointer_3
            ),
            DialScaleItem(
                select = DrawableRes.dial_design_round_scale_item_select,
                res = DrawableRes.dial_design_round_scale_item_bg, isSelected = false, id = 4,
                resPointerHour = DrawableRes.dial_design_pointer_4
            ),
            DialScaleItem(
                select = DrawableRes.dial_design_round_scale_item_select,
                res = DrawableRes.dial_design_round_scale_item_bg, isSelected = false, id = 5,
                resPointerHour = DrawableRes.dial_design_pointer_5
            ),
            DialScaleItem(
                select = DrawableRes.dial_design_round_scale_item_select,
                res = DrawableRes.dial_design_round_scale_item_bg, isSelected = false, id = 6,
                resPointerHour = DrawableRes.dial_design_pointer_6
            ),
        )
    }

    /**
     * Round tile background with hour and second images numbered 1 to 6. It serves as the fallback
     * send list for every dial size not matched above.
     */
    private fun getRoundPointerItems(): ArrayList<DialScaleItem> {
        return arrayListOf(
            DialScaleItem(
                select = DrawableRes.dial_design_round_scale_item_select,
                res = DrawableRes.dial_design_round_scale_item_bg, isSelected = false, id = 1,
                resPointerHour = DrawableRes.dial_design_round_pointer_hour1,
                resPointerSecond = DrawableRes.dial_design_round_pointer_second1
            ),
            DialScaleItem(
                select = DrawableRes.dial_design_round_scale_item_select,
                res = DrawableRes.dial_design_round_scale_item_bg, isSelected = false, id = 2,
                resPointerHour = DrawableRes.dial_design_round_pointer_hour2,
                resPointerSecond = DrawableRes.dial_design_round_pointer_second2
            ),
            DialScaleItem(
                select = DrawableRes.dial_design_round_scale_item_select,
                res = DrawableRes.dial_design_round_scale_item_bg, isSelected = false, id = 3,
                resPointerHour = DrawableRes.dial_design_round_pointer_hour3,
                resPointerSecond = DrawableRes.dial_design_round_pointer_second3
            ),
            DialScaleItem(
                select = DrawableRes.dial_design_round_scale_item_select,
                res = DrawableRes.dial_design_round_scale_item_bg, isSelected = false, id = 4,
                resPointerHour = DrawableRes.dial_design_round_pointer_hour4,
                resPointerSecond = DrawableRes.dial_design_round_pointer_second4
            ),
            DialScaleItem(
                select = DrawableRes.dial_design_round_scale_item_select,
                res = DrawableRes.dial_design_round_scale_item_bg, isSelected = false, id = 5,
                resPointerHour = DrawableRes.dial_design_round_pointer_hour5,
                resPointerSecond = DrawableRes.dial_design_round_pointer_second5
            ),
            DialScaleItem(
                select = DrawableRes.dial_design_round_scale_item_select,
                res = DrawableRes.dial_design_round_scale_item_bg, isSelected = false, id = 6,
                resPointerHour = DrawableRes.dial_design_round_pointer_hour6,
                resPointerSecond = DrawableRes.dial_design_round_pointer_second6
            )
        )
    }

    /**
     * Plain scale tile background with the unsuffixed hour and second images 1 to 6.
     * getPointerItems320 and getPointerItems390 return the same resources in the same order.
     */
    private fun getPointerItems240(): ArrayList<DialScaleItem> {
        return arrayListOf(
            DialScaleItem(
                select = DrawableRes.dial_design_scale_item_select,
                res = DrawableRes.dial_design_scale_item_bg, isSelected = false, id = 1,
                resPointerHour = DrawableRes.dial_design_pointer_hour1,
                resPointerSecond = DrawableRes.dial_design_pointer_second1
            ),
            DialScaleItem(
                select = DrawableRes.dial_design_scale_item_select,
                res = DrawableRes.dial_design_scale_item_bg, isSelected = false, id = 2,
                resPointerHour = DrawableRes.dial_design_pointer_hour2,
                resPointerSecond = DrawableRes.dial_design_pointer_second2
            ),
            DialScaleItem(
                select = DrawableRes.dial_design_scale_item_select,
                res = DrawableRes.dial_design_scale_item_bg, isSelected = false, id = 3,
                resPointerHour = DrawableRes.dial_design_pointer_hour3,
                resPointerSecond = DrawableRes.dial_design_pointer_second3
            ),
            DialScaleItem(
                select = DrawableRes.dial_design_scale_item_select,
                res = DrawableRes.dial_design_scale_item_bg, isSelected = false, id = 4,
                resPointerHour = DrawableRes.dial_design_pointer_hour4,
                resPointerSecond = DrawableRes.dial_design_pointer_second4
            ),
            DialScaleItem(
                select = DrawableRes.dial_design_scale_item_select,
                res = DrawableRes.dial_design_scale_item_bg, isSelected = false, id = 5,
                resPointerHour = DrawableRes.dial_design_pointer_hour5,
                resPointerSecond = DrawableRes.dial_design_pointer_second5
            ),
            DialScaleItem(
                select = DrawableRes.dial_design_scale_item_select,
                res = DrawableRes.dial_design_scale_item_bg, isSelected = false, id = 6,
                resPointerHour = DrawableRes.dial_design_pointer_hour6,
                resPointerSecond = DrawableRes.dial_design_pointer_second6
            )
        )
    }

    /**
     * Uses the 172_320 tile background and pointer images. It serves the 172x320, 194x368 and
     * 200x320 dials.
     */
    private fun getPointerItems172(): ArrayList<DialScaleItem> {
        return arrayListOf(
            DialScaleItem(
                select = DrawableRes.dial_design_scale_item_select_172_320,
                res = DrawableRes.dial_design_scale_item_bg_172_320, isSelected = false, id = 1,
                resPointerHour = DrawableRes.dial_design_pointer_hour1_172_320,
                resPointerSecond = DrawableRes.dial_design_pointer_second1_172_320
            ),
            DialScaleItem(
                select = DrawableRes.dial_design_scale_item_select_172_320,
                res = DrawableRes.dial_design_scale_item_bg_172_320, isSelected = false, id = 2,
                resPointerHour = DrawableRes.dial_design_pointer_hour2_172_320,
                resPointerSecond = DrawableRes.dial_design_pointer_second2_172_320
            ),
            DialScaleItem(
                select = DrawableRes.dial_design_scale_item_select_172_320,
                res = DrawableRes.dial_design_scale_item_bg_172_320, isSelected = false, id = 3,
                resPointerHour = DrawableRes.dial_design_pointer_hour3_172_320,
                resPointerSecond = DrawableRes.dial_design_pointer_second3_172_320
            ),
            DialScaleItem(
                select = DrawableRes.dial_design_scale_item_select_172_320,
                res = DrawableRes.dial_design_scale_item_bg_172_320, isSelected = false, id = 4,
                resPointerHour = DrawableRes.dial_design_pointer_hour4_172_320,
                resPointerSecond = DrawableRes.dial_design_pointer_second4_172_320
            ),
            DialScaleItem(
                select = DrawableRes.dial_design_scale_item_select_172_320,
                res = DrawableRes.dial_design_scale_item_bg_172_320, isSelected = false, id = 5,
                resPointerHour = DrawableRes.dial_design_pointer_hour5_172_320,
                resPointerSecond = DrawableRes.dial_design_pointer_second5_172_320
            ),
            DialScaleItem(
                select = DrawableRes.dial_design_scale_item_select_172_320,
                res = DrawableRes.dial_design_scale_item_bg_172_320, isSelected = false, id = 6,
                resPointerHour = DrawableRes.dial_design_pointer_hour6_172_320,
                resPointerSecond = DrawableRes.dial_design_pointer_second6_172_320
            )
        )
    }

    /**
     * Only the tile background is specific to 410x502. The hour and second images are the same
     * unsuffixed ones used by the 240 set.
     */
    private fun getPointerItems410(): ArrayList<DialScaleItem> {
        return arrayListOf(
            DialScaleItem(
                select = DrawableRes.dial_design_scale_item_select_410_502,
                res = DrawableRes.dial_design_scale_item_bg_410_502, isSelected = false, id = 1,
                resPointerHour = DrawableRes.dial_design_pointer_hour1,
                resPointerSecond = DrawableRes.dial_design_pointer_second1
            ),
            DialScaleItem(
                select = DrawableRes.dial_design_scale_item_select_410_502,
                res = DrawableRes.dial_design_scale_item_bg_410_502, isSelected = false, id = 2,
                resPointerHour = DrawableRes.dial_design_pointer_hour2,
                resPointerSecond = DrawableRes.dial_design_pointer_second2
            ),
            DialScaleItem(
                select = DrawableRes.dial_design_scale_item_select_410_502,
                res = DrawableRes.dial_design_scale_item_bg_410_502, isSelected = false, id = 3,
                resPointerHour = DrawableRes.dial_design_pointer_hour3,
                resPointerSecond = DrawableRes.dial_design_pointer_second3
            ),
            DialScaleItem(
                select = DrawableRes.dial_design_scale_item_select_410_502,
                res = DrawableRes.dial_design_scale_item_bg_410_502, isSelected = false, id = 4,
                resPointerHour = DrawableRes.dial_design_pointer_hour4,
                resPointerSecond = DrawableRes.dial_design_pointer_second4
            ),
            DialScaleItem(
                select = DrawableRes.dial_design_scale_item_select_410_502,
                res = DrawableRes.dial_design_scale_item_bg_410_502, isSelected = false, id = 5,
                resPointerHour = DrawableRes.dial_design_pointer_hour5,
                resPointerSecond = DrawableRes.dial_design_pointer_second5
            ),
            DialScaleItem(
                select = DrawableRes.dial_design_scale_item_select_410_502,
                res = DrawableRes.dial_design_scale_item_bg_410_502, isSelected = false, id = 6,
                resPointerHour = DrawableRes.dial_design_pointer_hour6,
                resPointerSecond = DrawableRes.dial_design_pointer_second6
            )
        )
    }

    /**
     * Returns the same resources in the same order as getPointerItems240. It is selected for
     * 320x385 and 320x386 dials.
     */
    private fun getPointerItems320(): ArrayList<DialScaleItem> {
        return arrayListOf(
            DialScaleItem(
                select = DrawableRes.dial_design_scale_item_select,
                res = DrawableRes.dial_design_scale_item_bg, isSelected = false, id = 1,
                resPointerHour = DrawableRes.dial_design_pointer_hour1,
                resPointerSecond = DrawableRes.dial_design_pointer_second1
            ),
            DialScaleItem(
                select = DrawableRes.dial_design_scale_item_select,
                res = DrawableRes.dial_design_scale_item_bg, isSelected = false, id = 2,
                resPointerHour = DrawableRes.dial_design_pointer_hour2,
                resPointerSecond = DrawableRes.dial_design_pointer_second2
            ),
            DialScaleItem(
                select = DrawableRes.dial_design_scale_item_select,
                res = DrawableRes.dial_design_scale_item_bg, isSelected = false, id = 3,
                resPointerHour = DrawableRes.dial_design_pointer_hour3,
                resPointerSecond = DrawableRes.dial_design_pointer_second3
            ),
            DialScaleItem(
                select = DrawableRes.dial_design_scale_item_select,
                res = DrawableRes.dial_design_scale_item_bg, isSelected = false, id = 4,
                resPointerHour = DrawableRes.dial_design_pointer_hour4,
                resPointerSecond = DrawableRes.dial_design_pointer_second4
            ),
            DialScaleItem(
                select = DrawableRes.dial_design_scale_item_select,
                res = DrawableRes.dial_design_scale_item_bg, isSelected = false, id = 5,
                resPointerHour = DrawableRes.dial_design_pointer_hour5,
                resPointerSecond = DrawableRes.dial_design_pointer_second5
            ),
            DialScaleItem(
                select = DrawableRes.dial_design_scale_item_select,
                res = DrawableRes.dial_design_scale_item_bg, isSelected = false, id = 6,
                resPointerHour = DrawableRes.dial_design_pointer_hour6,
                resPointerSecond = DrawableRes.dial_design_pointer_second6
            )
        )
    }

    /**
     * Returns the same resources in the same order as getPointerItems240. It is selected for
     * 390x450 and 368x448 dials.
     */
    private fun getPointerItems390(): ArrayList<DialScaleItem> {
        return arrayListOf(
            DialScaleItem(
                select = DrawableRes.dial_design_scale_item_select,
                res = DrawableRes.dial_design_scale_item_bg, isSelected = false, id = 1,
                resPointerHour = DrawableRes.dial_design_pointer_hour1,
                resPointerSecond = DrawableRes.dial_design_pointer_second1
            ),
            DialScaleItem(
                select = DrawableRes.dial_design_scale_item_select,
                res = DrawableRes.dial_design_scale_item_bg, isSelected = false, id = 2,
                resPointerHour = DrawableRes.dial_design_pointer_hour2,
                resPointerSecond = DrawableRes.dial_design_pointer_second2
            ),
            DialScaleItem(
                select = DrawableRes.dial_design_scale_item_select,
                res = DrawableRes.dial_design_scale_item_bg, isSelected = false, id = 3,
                resPointerHour = DrawableRes.dial_design_pointer_hour3,
                resPointerSecond = DrawableRes.dial_design_pointer_second3
            ),
            DialScaleItem(
                select = DrawableRes.dial_design_scale_item_select,
                res = DrawableRes.dial_design_scale_item_bg, isSelected = false, id = 4,
                resPointerHour = DrawableRes.dial_design_pointer_hour4,
                resPointerSecond = DrawableRes.dial_design_pointer_second4
            ),
            DialScaleItem(
                select = DrawableRes.dial_design_scale_item_select,
                res = DrawableRes.dial_design_scale_item_bg, isSelected = false, id = 5,
                resPointerHour = DrawableRes.dial_design_pointer_hour5,
                resPointerSecond = DrawableRes.dial_design_pointer_second5
            ),
            DialScaleItem(
                select = DrawableRes.dial_design_scale_item_select,
                res = DrawableRes.dial_design_scale_item_bg, isSelected = false, id = 6,
                resPointerHour = DrawableRes.dial_design_pointer_hour6,
                resPointerSecond = DrawableRes.dial_design_pointer_second6
            )
        )
    }

    /**
     * Left empty; all loading for this screen happens in initView.
     */
    override fun lazyLoadData() {
    }

    /**
     * Nothing to inject. The fragment reads the database and the host activity directly instead.
     */
    override fun initInjector() {
    }

    /**
     * Left empty, so returning to this fragment neither reloads the dial record nor resets the
     * selections.
     */
    override fun viewResume() {
    }

    /** The host screen under the name the pointer grid's callback reaches it by. */
    val dialActivity: CustomDialActivity
        get() = customDialActivity
}
