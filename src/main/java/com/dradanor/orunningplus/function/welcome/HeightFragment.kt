/*
 * Height step of the welcome flow. It builds three wheels: a whole value, a fraction and a unit.
 * Which lists they show depends on the stored CURR_UNIT_HEIGHT preference. It also tints the step
 * header and background from color settings held by the base class. The wheels are rebuilt from
 * scratch in initView, in viewResume and whenever an UPDATE_UNIT_SET event arrives. The listeners
 * on each wheel get references to the option lists, so their entries must stay in sync with the
 * indexes chosen here.
 */
package com.dradanor.orunningplus.function.welcome

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils

import androidx.work.PickerSelectListener

import com.just.agentweb.R
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableRes2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentHeightBinding
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.pickerView.adapter.ArrayWheelAdapter
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView

import res.StringRes

import event.EventMessage

import welcome.HeightClickListener
import welcome.WelcomeHelper
import welcome.WheelItemListener

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 用户信息 -- 身高
 */
class HeightFragment : BaseFragment<FragmentHeightBinding>() {
    /**
     * Read once when the fragment is constructed; initView only uses it to decide whether the
     * dark-theme colors apply.
     */
    val isLightTheme = DateUtils.themeSettings().isLightTheme()

    var heightCm = 175f


    val userInfo = WelcomeHelper.currentUser()

    /**
     * The event is delivered on the main thread, which allows the wheels to be rebuilt directly.
     * It only arrives while the fragment is registered, from initView until onDestroy. Any message
     * other than UPDATE_UNIT_SET is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onGetEvent(event: EventMessage) {
        when (event.message) {
            "UPDATE_UNIT_SET" -> {
                initWheels()
            }


        }
    }

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_height
    }

    override fun initInjector() {
    }

    override fun initView() {
        registerEventBus(this)
        // Marks this page as the middle step: the current-step label gets textColor and the two
        // neighbouring labels get the gray color.
        mBind.layoutProgress.ivProgress.setImageResource(DrawableRes2.progress_1_select)
        mBind.layoutProgress.tvStepStart.setTextColor(bGGrayColor)
        mBind.layoutProgress.tvStepCurrent.setTextColor(textColor)
        mBind.layoutProgress.tvStepEnd.setTextColor(bGGrayColor)
        initWheels()


        // All theming below is skipped when navBackColor1 is empty, leaving the layout's own
        // colors and the step colors set above.
        if (navBackColor1 != "") {
            if (!isLightTheme) {  //背景色
                // TextUtils.isEmpty also treats null as empty, so the parseColor branch only ever
                // sees a non-empty string. parseColor still throws if that string is not a valid
                // color.
                val firstColor = backGroundColorLists?.get(0)
                mBind.layoutBackground.setBackgroundColor(
                    if (firstColor == "" || TextUtils.isEmpty(firstColor)) {
                        AppUtils.getColorCompat(R.color.white)
                    } else {
                        Color.parseColor(firstColor!!)
                    }
                )
                mBind.tvTitle.setTextColor(AppUtils.getColorCompat(ColorRes.white_bg_color))
                mBind.layoutProgress.tvStepCurrent.setTextColor(AppUtils.getColorCompat(R.color.white))
                mBind.layoutProgress.tvStepStart.setTextColor(AppUtils.getColorCompat(R.color.white))
                mBind.layoutProgress.tvStepEnd.setTextColor(AppUtils.getColorCompat(R.color.white))
            }


            // A non-empty global text color overrides the white labels set in the dark-theme
            // branch. It also replaces the background.
            if (getglobalTextColor1() != "") {
                mBind.tvTitle.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
                mBind.layoutProgress.tvStepCurrent.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
                mBind.layoutProgress.tvStepStart.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
                mBind.layoutProgress.tvStepEnd.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))

                // Exactly two configured colors give a left-to-right gradient. Any other size,
                // including a null list where size is null, falls back to a solid first color.
                if (backGroundColorLists?.size == 2) {
                    val colors = intArrayOf(
                        AppUtils2.parseColorOrWhite(backGroundColorLists?.get(0)),
                        AppUtils2.parseColorOrWhite(
                            backGroundColorLists?.get(1)
                        )
                    )
                    val gradientDrawable =
                        GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                    mBind.layoutBackground.background = gradientDrawable

                } else {
                    mBind.layoutBackground.setBackgroundColor(
                        AppUtils2.parseColorOrWhite(backGroundColorLists?.get(0))
                    )
                }
            }

        }
    }

    override fun lazyLoadData() {
    }

    override fun onDestroy() {
        super.onDestroy()
        unRegisterEventBus(this)
    }

    var defaultHeight = "170"
    var decimalSuffix = ".0"
    /**
     * Every call creates fresh lists, listeners and adapters, and resets all selections. Any
     * earlier choice on the wheels is therefore discarded.
     */
    fun initWheels() {
        mBind.ivBack.setOnClickListener(HeightClickListener(this, 0));
        mBind.btnNext.setOnClickListener(HeightClickListener(this, 1));
        //cm
        val mOptions1Items: MutableList<String> = ArrayList()
        //feet in
        val mOptions2Items: MutableList<String> = ArrayList()


        val mOptions3Items: MutableList<String> = ArrayList()
        val options3Items: MutableList<String> = ArrayList()

        // Gives 101 centimetre entries, 120 to 220 inclusive, so an entry's index is its value
        // minus 120.
        for (i in 120..220) {
            mOptions1Items.add(i.toString())
        }
        // Ten fraction entries, ".0" to ".9", used alongside centimetres.
        for (i in 0..9) {
            mOptions3Items.add(".$i")
        }
        // Five feet entries, 3' to 7', so index 4 is 7'.
        for (i in 3..7) {
            mOptions2Items.add("$i'")
        }
        // Twelve inch entries, 0" to 11", paired with the feet wheel.
        for (i in 0..11) {
            options3Items.add("$i\"")
        }
        // Unit index 0 is centimetres and index 1 is feet and inches, matching the preference
        // values tested below.
        val mOptions4Items = listOf(
            com.valbelia.bluetooth.conn.ConnHelper.getStringResource(OSportApplication, StringRes.sport_unit_cm, "getString(...)"),
            com.valbelia.bluetooth.conn.ConnHelper.getStringResource(OSportApplication, StringRes.ftin, "getString(...)")
        )

        mBind.wheelHeight.setTextXOffset(10)
        mBind.wheelHeight.setLineSpacingMultiplier(2.0f)
        mBind.wheelHeight.setDividerType(MyWheelView.DividerType.FILL)

        mBind.wheelHeight.setTextColorCenter(iconColor)
        // A stored 0, which is also the default when nothing is stored, selects centimetres. Any
        // other value selects feet. For centimetres the start index is 170 - 120 = 50, which shows
        // "170".
        val defaultWheelHeightItems = if(0 == SpUtils.getInt("CURR_UNIT_HEIGHT", 0)){
            mBind.wheelHeight.setCurrentItem(defaultHeight.toInt() - 120)
            mOptions1Items
        }else{
            // Index 4 of the five feet entries shows 7'.
            mBind.wheelHeight.setCurrentItem(4)
            mOptions2Items
        }
        mBind.wheelHeight.adapter = ArrayWheelAdapter(defaultWheelHeightItems.toList())
        // Tag 0 marks the value wheel, 1 the fraction wheel and 3 the unit wheel. Each listener
        // gets both alternative lists for its wheel.
        mBind.wheelHeight.setOnItemSelectedListener(
            WheelItemListener(this, mOptions1Items, mOptions2Items, 0)
        )

        mBind.wheelDecimal.setTextXOffset(10)
        mBind.wheelDecimal.setLineSpacingMultiplier(2.0f)
        mBind.wheelDecimal.setDividerType(MyWheelView.DividerType.FILL)

        mBind.wheelDecimal.setTextColorCenter(iconColor)
        // The fraction wheel always starts at its first entry, ".0" or 0", whichever list is
        // shown.
        mBind.wheelDecimal.setCurrentItem(0)
        val headerWheelHeightItems = if(0 == SpUtils.getInt("CURR_UNIT_HEIGHT", 0)){
            mOptions3Items
        }else{
            options3Items
        }
        mBind.wheelDecimal.adapter = ArrayWheelAdapter(headerWheelHeightItems.toList())
        mBind.wheelDecimal.setOnItemSelectedListener(
            WheelItemListener(this, mOptions3Items, options3Items, 1)
        )

        mBind.wheelUnit.setTextXOffset(10)
        mBind.wheelUnit.setLineSpacingMultiplier(2.0f)
        // Only the unit wheel is made explicitly non-cyclic; it has just two entries.
        mBind.wheelUnit.setCyclic(false)
        mBind.wheelUnit.setDividerType(MyWheelView.DividerType.FILL)
        mBind.wheelUnit.setTextColorCenter(iconColor)
        if(0 == SpUtils.getInt("CURR_UNIT_HEIGHT", 0)){
            mBind.wheelUnit.setCurrentItem(0)
        }else{
            mBind.wheelUnit.setCurrentItem(1)
        }
        mBind.wheelUnit.adapter = ArrayWheelAdapter(mOptions4Items)

        // The unit listener receives all four value and fraction lists, together with tag 3.
        mBind.wheelUnit.setOnItemSelectedListener(
            PickerSelectListener(this, mOptions1Items, mOptions3Items, mOptions2Items, options3Items, 3)
        )

    }

    /**
     * Resuming rebuilds the wheels, so the selections return to their defaults each time the page
     * resumes.
     */
    override fun viewResume() {
        LogUtils.debug("viewResume")
        initWheels()
    }

}
