/*
 * Shows the second onboarding step, where the user picks a body weight from three wheels: a whole
 * number, one decimal place and a unit label. setupWheelViews fills the wheels, and their
 * selection listeners write the chosen values into defaultWeight and decimalSuffix. The
 * next-button handler gets this fragment, so it can reach those fields and userInfoModel. initView
 * wires the buttons, colours the three-step progress header, builds the wheels and then applies
 * the configured background and text colours. The fragment registers with the event bus in
 * initView and unregisters in onDestroy, and a unit-change event rebuilds the wheels.
 */
package com.dradanor.orunningplus.function.welcome

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import com.just.agentweb.R
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.AppHelper
import com.dradanor.orunningplus.DrawableRes2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentWeightBinding
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.view.pickerView.adapter.ArrayWheelAdapter
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView
import event.EventMessage
import welcome.WeightClickListener
import welcome.WelcomeHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import res.StringRes

class WeightFragment : BaseFragment<FragmentWeightBinding>() {
    /**
     * Fetched once when the fragment is created; userInfoModel at the bottom returns this same
     * instance.
     */
    val userInfo: UserInfoModel = WelcomeHelper.currentUser()
    val metricUnits = DateUtils.getUnitConfig().isMetric()
    /**
     * Holds the whole part picked on the weight wheel; "60" matches that wheel's start index 45,
     * since index 0 is 15 and 15 + 45 = 60.
     */
    var defaultWeight = "60"
    /**
     * Holds the fractional label picked on the decimal wheel; ".0" matches that wheel's start
     * index 0.
     */
    var decimalSuffix = ".0"
    override fun getLayoutId() = LayoutIds.fragment_weight

    override fun initInjector(
    ) {
    }

    override fun initView() {
        // Registered here and unregistered in onDestroy, so onGetEvent receives unit changes only
        // while the fragment exists.
        registerEventBus(this)
        mBind.btnBack.setOnClickListener {
            activity?.finish()
        }
        mBind.btnNext.setOnClickListener {
            // The click is handed to WeightClickListener together with this fragment, so the
            // listener can reach defaultWeight, decimalSuffix and userInfoModel.
            WeightClickListener(this, 1).onClick(it)
        }
        // Marks step two as current: the middle label gets the text colour and the other two get
        // the gray colour.
        mBind.layoutProgress.ivProgress.setImageResource(DrawableRes2.progress_1_select)
        mBind.layoutProgress.tvStepOne.run {
            setTextColor(getBGGrayColor())
        }
        mBind.layoutProgress.tvStepTwo.setTextColor(getTextColor())
        mBind.layoutProgress.tvStepThree.run {
            setTextColor(getBGGrayColor())
        }
        setupWheelViews()

        // Custom colours apply only when a navigation background colour is configured. The first
        // entry of backGroundColorLists is used, and a null or empty entry falls back to white.
        if (getNavBackColor1() != ""){
            if (getNavBackColor1() != "") {
                val backgroundColor = backGroundColorLists?.get(0)
                mBind.viewBackground.setBackgroundColor(if (backgroundColor != "" && !TextUtils.isEmpty(backgroundColor)) Color.parseColor(backgroundColor) else AppUtils.getColorCompat(R.color.white))
                mBind.tvTitle.setTextColor(AppUtils.getColorCompat(R.color.white))
                mBind.layoutProgress.tvStepTwo.setTextColor(AppUtils.getColorCompat(R.color.white))
                mBind.layoutProgress.tvStepOne.setTextColor(AppUtils.getColorCompat(R.color.white))
                mBind.layoutProgress.tvStepThree.setTextColor(AppUtils.getColorCompat(R.color.white))

            }
            // This runs after the block above, so a configured global text colour replaces
            // the white set there.
            if (getglobalTextColor1() != ""){
                mBind.tvTitle.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
                mBind.layoutProgress.tvStepTwo.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
                mBind.layoutProgress.tvStepOne.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
                mBind.layoutProgress.tvStepThree.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
                // Exactly two configured colours become a left-to-right gradient; any other count
                // uses only the first entry as a flat colour.
                if (backGroundColorLists?.size == 2) {
                    val colors = intArrayOf(
                        AppUtils2.parseColorOrWhite(backGroundColorLists?.get(0)),
                        AppUtils2.parseColorOrWhite(backGroundColorLists?.get(1))
                    )
                    val drawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                    mBind.viewBackground.background = drawable

                }else {
                    mBind.viewBackground.setBackgroundColor(AppUtils2.parseColorOrWhite(backGroundColorLists?.get(0)))

                }
            }
        }

    }

    override fun lazyLoadData() {
    }

    override fun viewResume() {
    }

    override fun onDestroy() {
        super.onDestroy()
        unRegisterEventBus(this)
    }

    /**
     * Delivered on the main thread, which the view updates in setupWheelViews need; event types
     * other than UPDATE_UNIT_SET are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        if (event.type == "UPDATE_UNIT_SET"){
            //切换单位
            setupWheelViews()
        }
    }

    override fun onResume() {
        super.onResume()
        LogUtils.log("onResume ")
    }

    /**
     * Rebuilds all three wheels from scratch, so each call (such as the one from the unit event)
     * puts the weight wheel back at index 45 and the decimal wheel at index 0, while defaultWeight
     * and decimalSuffix keep their last values.
     */
    fun setupWheelViews() {

        LogUtils.log("-------------------------     weight")
        val weightKgList = mutableListOf<Int>()
        val weightBfk = mutableListOf<String>()
        val decimalSuffix2 = listOf<String>(
            AppHelper.getAppContext().resources.getString(StringRes.kg),
            AppHelper.getAppContext().resources.getString(StringRes.lb)
        )


        // 186 whole values from 15 through 200; a selected index maps back through
        // weightKgList[index], e.g. index 0 gives 15.
        for (i in 15..200) {
            weightKgList.add(i)
        }
        // Ten labels, ".0" through ".9", so the index equals the decimal digit.
        for (i in 0..9) {
            weightBfk.add(".$i")
        }

        mBind.wheelWeight.setTextXOffset(10)
        mBind.wheelWeight.setLineSpacingMultiplier(2.0f)
        mBind.wheelWeight.setDividerType(MyWheelView.DividerType.FILL)
        mBind.wheelWeight.setTextColorCenter(getIconColor())
        // Set before the adapter is attached; index 45 selects 60 in the 15..200 list.
        mBind.wheelWeight.currentItem = 45
        mBind.wheelWeight.adapter = ArrayWheelAdapter(weightKgList)
        mBind.wheelWeight.setOnItemSelectedListener { index ->
            defaultWeight = "${weightKgList[index]}"
        }

        mBind.wheelDecimal.setTextXOffset(10)
        mBind.wheelDecimal.setLineSpacingMultiplier(2.0f)
        mBind.wheelDecimal.setDividerType(MyWheelView.DividerType.FILL)
        mBind.wheelDecimal.setTextColorCenter(getIconColor())
        mBind.wheelDecimal.currentItem = 0
        mBind.wheelDecimal.adapter = ArrayWheelAdapter(weightBfk)
        mBind.wheelDecimal.setOnItemSelectedListener { index ->
            decimalSuffix = weightBfk[index]
        }

        mBind.wheelUnit.setTextXOffset(10)
        mBind.wheelUnit.setLineSpacingMultiplier(2.0f)
        mBind.wheelUnit.setCyclic(false)
        mBind.wheelUnit.setDividerType(MyWheelView.DividerType.FILL)
        mBind.wheelUnit.setTextColorCenter(getIconColor())
        // Index 0 is the kg string and index 1 the lb string, following the order of
        // decimalSuffix2.
        mBind.wheelUnit.adapter = ArrayWheelAdapter(decimalSuffix2)
        // Changing the unit re-reads the weight wheel's current index into defaultWeight; the unit
        // choice itself is not stored in this fragment.
        mBind.wheelUnit.setOnItemSelectedListener { _ ->
            defaultWeight = "${weightKgList[mBind.wheelWeight.currentItem]}"
        }

    }

    /** The user row the weight write updates (RealmWriteBlock reads it as userInfoModel). */
    val userInfoModel: UserInfoModel
        get() = userInfo
}
