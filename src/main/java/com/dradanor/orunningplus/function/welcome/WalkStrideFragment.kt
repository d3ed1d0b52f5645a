/*
 * Collects the user's stride length in the welcome flow through three wheels: the whole number,
 * the fraction and the unit. initStrideWidget builds the value lists and wires up the wheels and
 * two click targets. It runs from initView, again on every viewResume and whenever an
 * UPDATE_UNIT_SET event arrives, and each run puts the wheels back at their start items. The
 * CURR_UNIT_HEIGHT preference picks the lists: 0 or unset shows centimetres, and any other value
 * shows feet and inches. The event bus is registered in initView and released in onDestroy.
 */
package com.dradanor.orunningplus.function.welcome

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import androidx.work.PickerSelectListener
import com.just.agentweb.R
import com.dradanor.orunningplus.DrawableRes2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentStrideBinding
import com.dradanor.orunningplus.manager.AppState
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SettingsStore
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.pickerView.adapter.ArrayWheelAdapter
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView
import event.EventMessage
import org.greenrobot.eventbus.ThreadMode
import debug.DebugLog as ProjectNameResolver
import org.greenrobot.eventbus.Subscribe
import res.StringRes
import welcome.StrideClickListener
import welcome.WheelSelectListener

class WalkStrideFragment : BaseFragment<FragmentStrideBinding?>() {
    override fun getLayoutId(): Int {
        return LayoutIds.fragment_stride
    }

    override fun initInjector() {}

    val userInfo = AppState.getCurrentUserInfo()
    val useDefaultTheme = SettingsStore.getInstance().isRemoteThemeHomeCardColor


    /**
     * The defaults "60" and ".0" match the start positions of the metric wheels set in
     * initStrideWidget, index 30 and index 0.
     */
    var strideInteger = "60"
    var strideDecimal = ".0"
    override fun initView() {
        // Registration here is paired with unRegisterEventBus in onDestroy, so onGetEvent receives
        // events only while the fragment exists.
        registerEventBus(this)
        getMBind()!!.g.setText(AppUtils.getStringRes(StringRes.welcome_stride_title))
        //进度条重置初始化
        getMBind()!!.h.a.setImageResource(DrawableRes2.progress_1_select)
        getMBind()!!.h.c.setTextColor(getBGGrayColor())
        getMBind()!!.h.d.setTextColor(getTextColor())
        getMBind()!!.h.b.setTextColor(getBGGrayColor())
        initStrideWidget()
        if (getNavBackColor1() != "") {
            if(!useDefaultTheme){
                // Unlike the calls below, this parses the first background color inline: null or
                // empty falls back to the library's white, and any other string goes straight to
                // Color.parseColor. a, f and e all get the same color.
                getMBind()!!.a.setBackgroundColor(getBackGroundColorLists()?.get(0).let { if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it!!) else AppUtils.getColorCompat(R.color.white) })
                getMBind()!!.f.setBackgroundColor(getBackGroundColorLists()?.get(0).let { if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it!!) else AppUtils.getColorCompat(R.color.white) })
                getMBind()!!.e.setBackgroundColor(getBackGroundColorLists()?.get(0).let { if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it!!) else AppUtils.getColorCompat(R.color.white) })
                //文字颜色
                getMBind()!!.g.setTextColor(AppUtils.getColorCompat(com.dradanor.orunningplus.ColorRes.white_bg_color))
                // The progress labels use R.color.white from the imported library, while the title
                // uses white_bg_color.
                getMBind()!!.h.d.setTextColor(AppUtils.getColorCompat(R.color.white))
                getMBind()!!.h.c.setTextColor(AppUtils.getColorCompat(R.color.white))
                getMBind()!!.h.b.setTextColor(AppUtils.getColorCompat(R.color.white))
            }
            // This block runs after the one above, so a global text color overrides those labels
            // and a's background is set again.
            if (getglobalTextColor1() != "") {
                //文字
                getMBind()!!.g.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
                getMBind()!!.h.d.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
                getMBind()!!.h.c.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
                getMBind()!!.h.b.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))

                //背景两个颜色
                if (getBackGroundColorLists() != null && getBackGroundColorLists()!!.size == 2) {
                    val gradientDrawable = GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        intArrayOf(AppUtils2.parseColorOrWhite(getBackGroundColorLists()?.get(0)), AppUtils2.parseColorOrWhite(getBackGroundColorLists()?.get(1)))
                    )
                    getMBind()!!.a.background = gradientDrawable
                } else {
                    getMBind()!!.a.setBackgroundColor(AppUtils2.parseColorOrWhite(getBackGroundColorLists()?.get(0)))
                }
            }
        }

        // If the resolved name matches either of the two fixed project names, b shows a different
        // background drawable; otherwise the layout's default stays.
        val projectName = ProjectNameResolver.resolve(OSportApplication.Companion, SettingsStore.appUtils)
        if (projectName.equals("com.timeproducts.limitsmart") || projectName.equals("com.timeproducts.sekondahybrid")) {
            getMBind()!!.b.setBackgroundResource(DrawableRes2.welcome_walkingstride)
        }

    }

    override fun lazyLoadData() {}

    /**
     * Rebuilding here puts every wheel back at its start item each time the view resumes, so a
     * choice made before leaving the screen is not kept on the wheels.
     */
    override fun viewResume() {
        LogUtils.log("viewResume")
        initStrideWidget()
    }


    var stride = 55f
    fun initStrideWidget() {
        // setOnClickListener replaces any listener set by an earlier rebuild, so repeated calls
        // still leave one listener per view.
        getMBind()!!.d.setOnClickListener(StrideClickListener(this, 0))

        getMBind()!!.c.setOnClickListener(StrideClickListener(this, 1))

        val mStrideInteger = ArrayList<Any>()
        val mStrideEnglishInteger = ArrayList<Any>()
        val mStrideDecimal = ArrayList<Any>()
        val mStrideEnglishDecimal = ArrayList<Any>()
        // 30..150 gives 121 whole centimetre values. The fractions run from ".0" to ".9", the feet
        // from 1' to 7' and the inches from 0" to 11".
        for (i in 30..150) {
            mStrideInteger.add(i)
        }
        for (i in 0..9) {
            mStrideDecimal.add(".$i")
        }
        for (i in 1..7) {
            mStrideEnglishInteger.add("$i'")
        }
        for (i in 0..11) {
            mStrideEnglishDecimal.add("$i\"")
        }

        // Index 0 is the centimetre label and index 1 the feet-and-inches label, matching the unit
        // wheel's start item chosen below.
        val items: List<String> =
            listOf(com.valbelia.bluetooth.conn.ConnHelper.getStringResource(OSportApplication.Companion, StringRes.sport_unit_cm, "getString(...)"), com.valbelia.bluetooth.conn.ConnHelper.getStringResource(OSportApplication.Companion, StringRes.ftin, "getString(...)"))

        getMBind()!!.i.setTextXOffset(10)
        getMBind()!!.i.setLineSpacingMultiplier(2f)
        getMBind()!!.i.setDividerType(MyWheelView.DividerType.FILL)
        getMBind()!!.i.setTextColorCenter(getIconColor())
        // A missing preference reads as 0, so centimetres are the default. In metric, index 30
        // holds 60 (30 + 30); in imperial, index 0 holds 1'.
        if (SpUtils.get<Int?>("CURR_UNIT_HEIGHT", 0) == 0) {
            getMBind()!!.i.setCurrentItem(30)
            getMBind()!!.i.setAdapter(ArrayWheelAdapter<Any?>(mStrideInteger.toList()))
        } else {
            getMBind()!!.i.setCurrentItem(0)
            getMBind()!!.i.setAdapter(ArrayWheelAdapter<Any?>(mStrideEnglishInteger.toList()))
        }

        // This listener gets both the metric and the imperial list with tag 0; the fraction
        // wheel's listener gets its own pair with tag 1.
        getMBind()!!.i!!.setOnItemSelectedListener(WheelSelectListener(this, mStrideInteger, mStrideEnglishInteger, 0))
        getMBind()!!.k.setTextXOffset(10)
        getMBind()!!.k.setLineSpacingMultiplier(2f)
        getMBind()!!.k.setDividerType(MyWheelView.DividerType.FILL)
        getMBind()!!.k.setTextColorCenter(getIconColor())
        // The fraction wheel always starts at index 0, which is ".0" in metric and 0" in imperial.
        getMBind()!!.k.setCurrentItem(0)
        if (SpUtils.get<Int?>("CURR_UNIT_HEIGHT", 0) == 0) {
            getMBind()!!.k.setAdapter(ArrayWheelAdapter<Any?>(mStrideDecimal.toList()))
        } else {
            getMBind()!!.k.setAdapter(ArrayWheelAdapter<Any?>(mStrideEnglishDecimal.toList()))
        }

        getMBind()!!.k.setOnItemSelectedListener(WheelSelectListener(this, mStrideDecimal, mStrideEnglishDecimal, 1))
        getMBind()!!.j.setTextXOffset(10)
        getMBind()!!.j.setLineSpacingMultiplier(2f)
        // Only the unit wheel is made non-cyclic here; the two value wheels keep the widget's
        // default.
        getMBind()!!.j.setCyclic(false)
        getMBind()!!.j.setDividerType(MyWheelView.DividerType.FILL)
        getMBind()!!.j.setTextColorCenter(getIconColor())
        // The unit wheel starts at the label for the current unit: 0 for centimetres, 1 for feet
        // and inches.
        if (SpUtils.get<Int?>("CURR_UNIT_HEIGHT", 0) == 0) {
            getMBind()!!.j.setCurrentItem(0)
        } else {
            getMBind()!!.j.setCurrentItem(1)
        }
        getMBind()!!.j.setAdapter(ArrayWheelAdapter<Any?>(items))

        // Unlike the value wheels' listeners, which get one pair of lists each, this listener gets
        // all four lists and the tag 5.
        getMBind()!!.j.setOnItemSelectedListener(
            PickerSelectListener(
                this,
                mStrideInteger,
                mStrideDecimal,
                mStrideEnglishInteger,
                mStrideEnglishDecimal,
                5
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        unRegisterEventBus(this)
    }

    /**
     * Events arrive on the main thread, where views may be changed, and every type other than
     * UPDATE_UNIT_SET is ignored. The rebuild reads the current CURR_UNIT_HEIGHT value again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(eventMessage: EventMessage) {
        when (eventMessage.type) {
            "UPDATE_UNIT_SET" -> {
                initStrideWidget()
            }
        }
    }


}
