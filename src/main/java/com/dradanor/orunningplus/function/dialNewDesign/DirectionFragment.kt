/*
 * Builds the settings page for one watch-face element. When getnavImageColor1() is not empty,
 * initView tints the title bar and labels from the theme and paints the background from one or two
 * theme colours. It then fills a horizontal swatch list and routes the six option buttons and the
 * back arrow to DirectionClickListener, which receives this fragment and a number. The host sets
 * the type, callbacks, listeners and funcScale from outside. It uses the set...Visible methods to
 * show only the rows that suit the element; they work on mBind, so the view binding must exist
 * before they are called.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableRes2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentDialDesignElementDirectionBinding
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.DateUtils
import dial.DialElementType

class DirectionFragment : BaseFragment<FragmentDialDesignElementDirectionBinding>() {
    /**
     * Element kind this page edits; it stays DIAL until the host assigns another.
     */
    var dialType: DialElementType = DialElementType.DIAL
    /**
     * Each of these callbacks stays null until the host assigns it, so any caller must check for
     * null.
     */
    var colorCallback: DialActivityCallback? = null
    var sizeCallback: DialActivityCallback? = null
    var pointerCallback: DialActivityCallback? = null
    var numberCallback: DialActivityCallback? = null
    var dateCallback: DialActivityCallback? = null
    var backgroundCallback: DialActivityCallback? = null

    /**
     * Assigned only in initView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var dialAdapter: DialScaleAdapter
    var selectedColorIndex  = 0
    var selectedDialIndex  = 0
    /**
     * Starts at 0, which matches the only swatch that createColorItems marks selected.
     */
    var selectedSwatchIndex  = 0

    /** Told 0 or 1 when the fifth or sixth option is clicked; set by the page's owner. */
    var funcScale: (Int) -> Unit = {}

    override fun initInjector() {

    }

    override fun initView() {
        // Theme tinting and background run only when getnavImageColor1() returns a non-empty
        // string; otherwise the layout keeps its own colours.
        if(getnavImageColor1() != ""){
            // In night mode with the theme named white, the title, back arrow and labels keep
            // their layout colours. In every other case the theme font colour goes through
            // parseColorOrWhite and is applied to the title, the back arrow and all six labels.
            if (DateUtils.getInstance().isNightMode() && themeColor?.themeName == "white") {
                // 夜间模式且白色主题时保持默认颜色
            } else {
                mBind.titleBar.tvTitle.setTextColor(ColorUtils.parseColorOrWhite(themeColor?.fontColor))
                mBind.titleBar.ivBack.setColorFilter(ColorUtils.parseColorOrWhite(themeColor?.fontColor))

                mBind.tvFirstLabel.setTextColor(ColorUtils.parseColorOrWhite(themeColor?.fontColor))
                mBind.tvSecondLabel.setTextColor(ColorUtils.parseColorOrWhite(themeColor?.fontColor))
                mBind.tvThirdLabel.setTextColor(ColorUtils.parseColorOrWhite(themeColor?.fontColor))
                mBind.tvDialLabel.setTextColor(ColorUtils.parseColorOrWhite(themeColor?.fontColor))
                mBind.tvFourthLabel.setTextColor(ColorUtils.parseColorOrWhite(themeColor?.fontColor))
                mBind.tvFifthLabel.setTextColor(ColorUtils.parseColorOrWhite(themeColor?.fontColor))
            }

            // Two theme colours give a left-to-right gradient, and a null or empty entry becomes
            // white: ["#112233", ""] fades to white on the right. The same drawable object is set
            // on both the content area and the title bar so they match.
            if(backGroundColorLists?.size == 2){
                val gradientDrawable =  GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        (if(backGroundColorLists?.get(0) == "" || backGroundColorLists?.get(0).isNullOrEmpty()) Color.WHITE else Color.parseColor(backGroundColorLists?.get(0)!!)),
                        (if(backGroundColorLists?.get(1) == "" || backGroundColorLists?.get(1).isNullOrEmpty()) Color.WHITE else Color.parseColor(backGroundColorLists?.get(1)!!))
                    )
                )
                mBind.contentBackground.background = gradientDrawable
                mBind.titleBar.titleBackground.background = gradientDrawable
            }else{
                // Any other list size uses only the first entry as a solid colour, white when it
                // is null or empty; the content and the title bar get the same value.
                mBind.contentBackground.setBackgroundColor((if(backGroundColorLists?.get(0) == "" || backGroundColorLists?.get(0).isNullOrEmpty()) Color.WHITE else Color.parseColor(backGroundColorLists?.get(0)!!)))
                mBind.titleBar.titleBackground.setBackgroundColor((if(backGroundColorLists?.get(0) == "" || backGroundColorLists?.get(0).isNullOrEmpty()) Color.WHITE else Color.parseColor(backGroundColorLists?.get(0)!!)))
            }
        }

        // 创建颜色数据
        val colorItems = createColorItems()

        // Each build of the page makes a fresh colour list, so selection flags changed on one
        // adapter never reach another.
        dialAdapter = DialScaleAdapter(LayoutIds.item_dial_design_scale, colorItems)

        // Swatches scroll in a single horizontal row.
        mBind.rvDial.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)

        // A tap only records the position; the items' own selected flags are not changed here.
        dialAdapter.setOnItemClickListener { adapter, view, position ->
            // 更新当前选中位置
            selectedSwatchIndex = position
        }
        mBind.rvDial.adapter = dialAdapter

        // All options share one listener class and are told apart by the number passed with this
        // fragment: 1 to 6 for the buttons, 0 for the back arrow. A new option needs a number not
        // already in use.
        mBind.btnFirst.setOnClickListener(DirectionClickListener(this, 1))
        mBind.btnSecond.setOnClickListener(DirectionClickListener(this, 2))
        mBind.btnThird.setOnClickListener(DirectionClickListener(this, 3))
        mBind.btnFourth.setOnClickListener(DirectionClickListener(this, 4))
        mBind.btnFifth.setOnClickListener(DirectionClickListener(this, 5))
        mBind.btnSixth.setOnClickListener(DirectionClickListener(this, 6))


        mBind.titleBar.ivBack.setOnClickListener(DirectionClickListener(this, 0))
    }

    /** The kind of face element being edited. */
    var elementType: DialElementType = DialElementType.DIAL
    /** The chosen text direction: 0 vertical, 1 horizontal. */
    var selectedDirection = 0
    /** Told the choices made on this page: colour, direction, icon direction, text shown, custom text, delete. */
    var colorListener: ((Any?) -> Any?)? = null
    var directionListener: ((Any?) -> Any?)? = null
    var iconDirectionListener: ((Any?) -> Any?)? = null
    var textStateListener: ((Any?) -> Any?)? = null
    var customTextListener: ((Any?) -> Any?)? = null
    var deleteListener: ((Any?) -> Any?)? = null

    /** The rows each kind of element offers: direction, number settings, icon direction, battery style, value text. */
    fun setDirectionVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden row gives up its space and the rows below move
        // up.
        mBind.ivArrangementVertical.visibility = if (visible) View.VISIBLE else View.GONE
        mBind.ivArrangementHorizontal.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setNumberSettingsVisible(visible: Boolean) {
        // Toggles the swatch list together with its label; setDialListVisible changes the same two
        // views.
        mBind.rvDial.visibility = if (visible) View.VISIBLE else View.GONE
        mBind.tvDialLabel.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setIconDirectionVisible(visible: Boolean) {
        // Only the first label is toggled; btnFirst keeps whatever visibility it has.
        mBind.tvFirstLabel.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setBatteryStyleVisible(visible: Boolean) {
        // Both battery icons are shown or hidden together.
        mBind.ivBatteryVertical.visibility = if (visible) View.VISIBLE else View.GONE
        mBind.ivBatteryHorizontal.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setValueTextVisible(visible: Boolean) {
        // The value title and its switch are toggled as a pair.
        mBind.tvValueTitle.visibility = if (visible) View.VISIBLE else View.GONE
        mBind.switchText.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Each single-view setter below changes one container's visibility and nothing else.
     */
    fun setFirstViewVisible(visible: Boolean) {
        mBind.viewFirst.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setSecondViewVisible(visible: Boolean) {
        mBind.viewSecond.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setThirdViewVisible(visible: Boolean) {
        mBind.viewThird.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setLayoutVisible(visible: Boolean) {
        // Toggles layoutContent as one unit.
        mBind.layoutContent.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setDialListVisible(visible: Boolean) {
        // Same two views as setNumberSettingsVisible, so whichever of the two is called last
        // decides their state.
        mBind.rvDial.visibility = if (visible) View.VISIBLE else View.GONE
        mBind.tvDialLabel.visibility = if (visible) View.VISIBLE else View.GONE
    }


    override fun lazyLoadData() {

    }

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_dial_design_element_direction
    }

    override fun viewResume() {

    }

    companion object {

        /** The colours offered when the page opens (the same fresh list as createColorItems). */
        @JvmStatic
        fun defaultColorList(): ArrayList<DialScaleItem> = ArrayList(createColorItems())

        /**
         * Builds eight swatches with ids 0 to 7. Only id 0 starts selected, and all of them share
         * one selection drawable. Every call resolves whitecolor through AppUtils.getColor and
         * returns new item objects.
         */
        @JvmStatic
        fun createColorItems() = arrayListOf(
            DialColorItem(
                true,
                0,
                color = DrawableRes2.dial_design_color_no,
                selectcolor = DrawableRes2.dial_design_color_select,
                whitecolor = AppUtils.getColor(ColorRes.dial_design_no),

                ),
            DialColorItem(
                false,
                1,
                color = DrawableRes2.dial_design_color_black,
                selectcolor = DrawableRes2.dial_design_color_select,
                whitecolor = AppUtils.getColor(ColorRes.dial_design_black),
            ),
            DialColorItem(
                false,
                2,
                color = DrawableRes2.dial_design_color_red,
                selectcolor = DrawableRes2.dial_design_color_select,
                whitecolor = AppUtils.getColor(ColorRes.dial_design_red),
            ),
            DialColorItem(
                false,
                3,
                color = DrawableRes2.dial_design_color_blue,
                selectcolor = DrawableRes2.dial_design_color_select,
                whitecolor = AppUtils.getColor(ColorRes.dial_design_blue),
            ),
            DialColorItem(
                false,
                4,
                color = DrawableRes2.dial_design_color_gree,
                selectcolor = DrawableRes2.dial_design_color_select,
                whitecolor = AppUtils.getColor(ColorRes.dial_design_gree),
            ),
            DialColorItem(
                false,
                5,
                color = DrawableRes2.dial_design_color_magenta,
                selectcolor = DrawableRes2.dial_design_color_select,
                whitecolor = AppUtils.getColor(ColorRes.dial_design_magenta),
            ),
            DialColorItem(
                false,
                6,
                color = DrawableRes2.dial_design_color_yellow,
                selectcolor = DrawableRes2.dial_design_color_select,
                whitecolor = AppUtils.getColor(ColorRes.dial_design_yellow),
            ),

            DialColorItem(
                false,
                7,
                color = DrawableRes2.dial_design_color_navyblue,
                selectcolor = DrawableRes2.dial_design_color_select,
                whitecolor = AppUtils.getColor(ColorRes.dial_design_navyblue),
            )
        )
    }
}
