/*
 * Shows the running-stride step of the welcome flow as three wheel pickers: a whole-number wheel,
 * a tenths wheel and a cm versus ft/in unit wheel. The unit choice lives in shared preferences
 * under CURR_UNIT_HEIGHT (0 cm, 1 ft/in), and a unit tap, a unit-wheel pick, resuming the view or
 * an "UPDATE_UNIT_SET" event each rebuild every wheel through setupWheelViews. In cm mode the two
 * value wheels fill strideInteger and strideDecimal, which combine into strideValue and are
 * written, truncated, into the current welcome user's stride_cm; ft/in picks are only logged.
 * initView registers with EventBus, which onDestroy undoes, and also applies the theme colours.
 */
package com.dradanor.orunningplus.function.welcome

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils

import com.just.agentweb.R
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentStrideBinding
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.utils.Utils
import com.dradanor.orunningplus.view.pickerView.adapter.ArrayWheelAdapter
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView

import res.StringRes

import event.EventMessage

import welcome.WelcomeHelper

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 描述：跑步步幅
 */
class RunStrideFragment : BaseFragment<FragmentStrideBinding>() {
    /**
     * Whole-number stride text taken from the cm list; the default "100" matches the cm wheel's
     * default index 70.
     */
    var strideInteger = "100"
    /**
     * Tenths text; it is combined with strideInteger in both value-wheel listeners after stripping
     * every dot.
     */
    var strideDecimal = ".0"
    val isMetric = Utils.getUnitSetting().isMetric()
    /**
     * Read once when the fragment is created; if null, picks only change the local fields and no
     * stride is stored.
     */
    val userInfo = WelcomeHelper.currentUser()
    /**
     * Stride in cm with one decimal, rebuilt from the two text fields on every cm-mode pick.
     */
    var strideValue = 100f

    override fun getLayoutId() = LayoutIds.fragment_stride

    override fun initInjector() {

    }

    override fun initView() {
        //注册EventBus
        registerEventBus(this)
        mBind.tvStride.text = ResourceUtils.getStringRes(StringRes.running_stride)
        // Highlights the first progress step and greys both side labels; the theme block below may
        // recolour these labels.
        mBind.sourceProgressbar.stepOne.setImageResource(
            DrawableRes.progress_1_select
        )
        mBind.sourceProgressbar.stepDesMan.setTextColor(BGGrayColor)
        mBind.sourceProgressbar.stepTvInformations.setTextColor(TextColor)
        mBind.sourceProgressbar.stepDesWoman.setTextColor(BGGrayColor)

        // Wheels are built before theming, and viewResume builds them again whenever the view
        // resumes.
        setupWheelViews()
        if (NavBackColor1 != "") {
            // The background views take the first theme colour and the texts
            // turn white. A null list gives null here, and TextUtils.isEmpty(null) is true, so the
            // colour falls back to white.
            if (NavBackColor1 != "") {
                mBind.vBg.setBackgroundColor(
                    backGroundColorLists?.get(0).let {
                        if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it)
                        else ResourceUtils.getColorCompat(R.color.white)
                    }
                )
                mBind.vGradient.setBackgroundColor(
                    backGroundColorLists?.get(0).let {
                        if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it)
                        else ResourceUtils.getColorCompat(R.color.white)
                    }
                )
                mBind.gradientLine.setBackgroundColor(
                    backGroundColorLists?.get(0).let {
                        if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it)
                        else ResourceUtils.getColorCompat(R.color.white)
                    }
                )
                mBind.sourceProgressbar.stepTvInformations.setTextColor(
                    ResourceUtils.getColorCompat(
                        R.color.white
                    )
                )
                mBind.sourceProgressbar.stepDesMan.setTextColor(
                    ResourceUtils.getColorCompat(
                        R.color.white
                    )
                )
                mBind.sourceProgressbar.stepDesWoman.setTextColor(
                    ResourceUtils.getColorCompat(
                        R.color.white
                    )
                )
                mBind.tvStride.setTextColor(
                    ResourceUtils.getColorCompat(
                        R.color.white
                    )
                )
            }
            // Runs after the white defaults above, so a global text colour overrides them.
            if (getglobalTextColor1() != "") {

                mBind.tvStride.setTextColor(Utils.parseColorOrWhite(getglobalTextColor1()))
                mBind.sourceProgressbar.stepTvInformations.setTextColor(
                    Utils.parseColorOrWhite(
                        getglobalTextColor1()
                    )
                )
                mBind.sourceProgressbar.stepDesMan.setTextColor(
                    Utils.parseColorOrWhite(
                        getglobalTextColor1()
                    )
                )
                mBind.sourceProgressbar.stepDesWoman.setTextColor(
                    Utils.parseColorOrWhite(
                        getglobalTextColor1()
                    )
                )

                // Exactly two colours give a left-to-right gradient that replaces vBg's solid
                // fill, e.g. ["#112233", "#445566"] runs from #112233 on the left to #445566 on
                // the right; vGradient and gradientLine keep the first colour.
                if (backGroundColorLists != null && backGroundColorLists!!.size == 2) {
                    val colors = intArrayOf(
                        Utils.parseColorOrWhite(backGroundColorLists?.get(0)),
                        Utils.parseColorOrWhite(backGroundColorLists?.get(1))
                    )
                    val gradientDrawable = GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        colors
                    )
                    mBind.vBg.background = gradientDrawable
                } else {
                    mBind.vBg.setBackgroundColor(
                        Utils.parseColorOrWhite(
                            backGroundColorLists?.get(0)
                        )
                    )
                }

            }
        }
        //特定包名显示步幅背景图片
        if (OSportApplication.helper.getPackageName().equals("com.timeproducts.limitsmart")||OSportApplication.helper.getPackageName().equals("com.timeproducts.sekondahybrid")){
            mBind.imgBrowsingbackground.setBackgroundResource(DrawableRes.welcome_runningstride)
        }

    }

    /**
     * Rebuilds all three wheels from the saved unit, replacing every listener, so it can be called
     * any number of times; it does not reset the stride fields.
     */
    fun setupWheelViews() {

        // Both unit labels save their unit and rebuild immediately, the same as picking on the
        // unit wheel.
        mBind.tvCm.setOnClickListener {
            SpUtils.save(0, "CURR_UNIT_HEIGHT")
            setupWheelViews()
        }
        mBind.tvIn.setOnClickListener {
            SpUtils.save(1, "CURR_UNIT_HEIGHT")
            setupWheelViews()
        }
        val lsHeightCm = mutableListOf<String>()
        val lsHeightFt = mutableListOf<String>()
        val lsHeightIn = mutableListOf<String>()
        val lsHeightInches = mutableListOf<String>()

        val lsHeightUnit = listOf(
            OSportApplication.helper.getString(StringRes.sport_unit_cm),
            OSportApplication.helper.getString(StringRes.ftin)
        )
        // 121 entries, so index i shows i + 30 cm.
        for (i in 30..150) {
            lsHeightCm.add("$i")
        }
        // Tenths entries already carry their leading dot, ".0" to ".9".
        for (i in 0..9) {
            lsHeightIn.add(".$i")
        }

        // Imperial lists are 1' to 7' feet and 0" to 11" inches.
        for (i in 1..7) {
            lsHeightFt.add("$i'")
        }
        for (i in 0..11) {
            lsHeightInches.add("$i\"")
        }
        mBind.wvHeightFt.textXOffset = 10
        mBind.wvHeightFt.setLineSpacingMultiplier(2.0f)
        mBind.wvHeightFt.setDividerType(MyWheelView.DividerType.FILL)
        mBind.wvHeightFt.setTextColorCenter(this.iconColor)
        // In cm mode index 70 shows "100", the same as the default strideInteger; imperial starts
        // at "1'".
        if (SpUtils.getInt("CURR_UNIT_HEIGHT", 0) == 0) {
            mBind.wvHeightFt.currentItem = 70
            mBind.wvHeightFt.adapter = ArrayWheelAdapter(lsHeightCm.toList())
        } else {
            mBind.wvHeightFt.currentItem = 0
            mBind.wvHeightFt.adapter = ArrayWheelAdapter(lsHeightFt.toList())
        }

        mBind.wvHeightFt.setOnItemSelectedListener { index ->
            if (SpUtils.getInt("CURR_UNIT_HEIGHT", 0) == 0) {
                val height = "${lsHeightCm[index]}"
                LogUtils.debug("currentUser=$height")
                strideInteger = height
                // E.g. picking index 45 gives "75"; with strideDecimal ".5" this is 75 + 5 / 10 =
                // 75.5, and toInt stores 75 in stride_cm.
                strideValue=strideInteger.replace(".","").toFloat()+strideDecimal.replace(".","").toFloat()/10
                userInfo?.run {
                    this.stride_cm = strideValue.toInt()
                }

            } else {
                // Imperial picks are only logged; neither the stride fields nor the user change.
                val height = "${lsHeightFt[index]}"
                LogUtils.debug("currentUser  height=$height")
            }
            
        }
        mBind.wvHeightCm.setTextXOffset(10)
        mBind.wvHeightCm.setLineSpacingMultiplier(2.0f)
        mBind.wvHeightCm.setDividerType(MyWheelView.DividerType.FILL)
        mBind.wvHeightCm.setTextColorCenter(this.iconColor)
        // The second wheel starts at its first entry in both modes.
        mBind.wvHeightCm.currentItem = 0

        if (SpUtils.getInt("CURR_UNIT_HEIGHT", 0) == 0) {
            mBind.wvHeightCm.adapter = ArrayWheelAdapter(lsHeightIn.toList())
        } else {
            mBind.wvHeightCm.adapter = ArrayWheelAdapter(lsHeightInches.toList())
        }
        mBind.wvHeightCm.setOnItemSelectedListener { index ->
            if (SpUtils.getInt("CURR_UNIT_HEIGHT", 0) == 0) {
                mBind.wvHeightCm.adapter = ArrayWheelAdapter(lsHeightIn.toList())
                // Entries such as ".3" get another dot here, giving "..3"; replace removes all
                // dots, so the tenths part is 3 / 10 = 0.3.
                strideDecimal = ".${lsHeightIn[index]}"
                strideValue=strideInteger.replace(".","").toFloat()+strideDecimal.replace(".","").toFloat()/10
                userInfo?.run {
                    this.stride_cm = strideValue.toInt()
                }
            } else {

            }
        }
        mBind.wvHeightUnit.textXOffset = 10
        mBind.wvHeightUnit.setLineSpacingMultiplier(2.0f)
        mBind.wvHeightUnit.isCyclic = false
        mBind.wvHeightUnit.setDividerType(MyWheelView.DividerType.FILL)
        mBind.wvHeightUnit.setTextColorCenter(this.iconColor)
        // Item 0 is cm and item 1 is ft/in, matching the order of lsHeightUnit.
        if (SpUtils.getInt("CURR_UNIT_HEIGHT", 0) == 0) {
            mBind.wvHeightUnit.currentItem = 0
        } else {
            mBind.wvHeightUnit.currentItem = 1
        }
        mBind.wvHeightUnit.adapter = ArrayWheelAdapter(lsHeightUnit)
        // After saving and swapping adapters the full rebuild puts every wheel back at its default
        // position, while strideInteger, strideDecimal and stride_cm keep their last values until
        // a value wheel is picked again.
        mBind.wvHeightUnit.setOnItemSelectedListener { index ->
            if (index == 0) {
                SpUtils.save(0, "CURR_UNIT_HEIGHT")
                mBind.wvHeightUnit.currentItem = 0
                mBind.wvHeightFt.adapter = ArrayWheelAdapter(lsHeightCm.toList())
                mBind.wvHeightCm.adapter = ArrayWheelAdapter(lsHeightIn.toList())
            } else {
                SpUtils.save(1, "CURR_UNIT_HEIGHT")
                mBind.wvHeightUnit.currentItem = 1
                mBind.wvHeightFt.adapter = ArrayWheelAdapter(lsHeightFt.toList())
                mBind.wvHeightCm.adapter = ArrayWheelAdapter(lsHeightInches.toList())
            }
            setupWheelViews()
        }
    }

    /**
     * Rebuilding here lets a unit saved elsewhere show when the step comes back into view.
     */
    override fun viewResume() {
        LogUtils.debug("viewResume")
        setupWheelViews()
    }

    override fun lazyLoadData() {

    }

    /**
     * Delivered on the main thread, so the views can be touched directly; any action other than
     * "UPDATE_UNIT_SET" is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        when (event.action) {
            "UPDATE_UNIT_SET" -> {
                setupWheelViews()
            }
            else -> {
            }
        }
    }

    override fun onDestroy() {
        // 注销EventBus
        super.onDestroy()
        // Pairs with registerEventBus in initView, so events stop arriving after destruction.
        unRegisterEventBus(this)
    }
}
