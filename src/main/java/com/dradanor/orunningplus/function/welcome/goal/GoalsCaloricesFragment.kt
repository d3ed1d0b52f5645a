/*
 * Lets the user pick a calorie goal in the welcome flow and writes each choice into the user info
 * obtained from WelcomeHelper. initView wires the back and next buttons to backWelcomeStat and
 * showWelecomNext and marks step two as current. It fills a wheel with eight values whose listener
 * stores the pick. It then applies the same optional theme colors as the connect screens, with
 * light-theme settings first and global text colors overriding them in either theme.
 */
package com.dradanor.orunningplus.function.welcome.goal

import android.graphics.Color
import android.graphics.drawable.GradientDrawable

import com.just.agentweb.R
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableRes2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentCaloricesBinding
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.SettingsStore
import com.dradanor.orunningplus.view.pickerView.adapter.ArrayWheelAdapter
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView

import welcome.WelcomeHelper

import res.StringRes

class GoalsCaloricesFragment : BaseFragment<FragmentCaloricesBinding>() {

    override fun viewResume() {
    }

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_calorices
    }

    override fun initInjector() {}


    /**
     * This is fetched once, when the fragment is constructed; the wheel listener is the only code
     * here that writes to it.
     */
    val userInfo: UserInfoModel = WelcomeHelper.getUserInfo()
    /**
     * This is the default before any selection. It differs from the wheel's preselected "300", and
     * userInfo is not written until the listener fires.
     */
    var calorieGoal = 350f
    //皮肤变黑色
    val isDarkTheme = SettingsStore.getThemeConfig().isDarkTheme()


    override fun initView() {

        mBind.bottomButtons.nextButton.setOnClickListener {
            showWelecomNext()
        }

        mBind.bottomButtons.backButton.setOnClickListener {
            backWelcomeStat()
        }

        mBind.progressLayout.progressImage.setImageResource(DrawableRes2.progress_2_select)

        mBind.progressLayout.stepTwoText.setTextColor(getTextColor())


        mBind.progressLayout.stepOneText.setTextColor(getBGGrayColor())
        mBind.progressLayout.stepThreeText.setTextColor(getBGGrayColor())

        // Builds "100" to "800" in steps of 100, giving eight entries where index i holds (i + 1)
        // * 100.
        val weights = ArrayList<String>()
        for (i in 1..8) {
            weights.add((i * 100).toString() + "")
        }
        //设置两个item之间的距离
        mBind.calorieWheel.setTextXOffset(10)
        mBind.calorieWheel.setLineSpacingMultiplier(2.0f)
        mBind.calorieWheel.setDividerType(MyWheelView.DividerType.FILL)
        mBind.calorieWheel.setTextColorCenter(getIconColor())
        // Index 2 preselects "300". This only sets the display; neither calorieGoal nor userInfo
        // is changed here.
        mBind.calorieWheel.currentItem = 2

        mBind.calorieWheel.setLabel(getString(StringRes.caloriesunit))
        mBind.calorieWheel.adapter = ArrayWheelAdapter(weights)
        // The goal is stored divided by 1000. For example, picking index 4 gives "500", so
        // calorieGoal becomes 500f and setCalorieGoal receives 0.5.
        mBind.calorieWheel.setOnItemSelectedListener { index: Int ->
            calorieGoal = weights[index].toFloat()
            userInfo.setCalorieGoal((calorieGoal / 1000f).toDouble())
        }




        // This is skipped when getNavBackColor1 is empty. The light-theme block sets a solid
        // background, the title color and white step labels. The getglobalTextColor1 block then
        // runs in either theme and overrides them.
        if (getNavBackColor1() != "") {


            if (!isDarkTheme) {
                //  深色的则不设置
                val firstColor = getBackGroundColorLists()?.get(0)
                mBind.rootLayout.setBackgroundColor(if (firstColor
                        .isNullOrEmpty()
                ) AppUtils.getColor(R.color.white) else Color.parseColor(firstColor)
                )
                mBind.titleText.setTextColor(AppUtils.getColor(ColorRes.white_bg_color))

                mBind.progressLayout.stepOneText.setTextColor(AppUtils.getColor(R.color.white))

                mBind.progressLayout.stepTwoText.setTextColor(AppUtils.getColor(R.color.white))

                mBind.progressLayout.stepThreeText.setTextColor(AppUtils.getColor(R.color.white))
            }

            if (getglobalTextColor1() != "") {
                mBind.titleText.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))

                mBind.progressLayout.stepOneText.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))

                mBind.progressLayout.stepTwoText.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))

                mBind.progressLayout.stepThreeText.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))


                // Two entries give a left-to-right gradient from entry 0 to entry 1. Any other
                // size uses entry 0 alone.
                if (getBackGroundColorLists()?.size == 2) {
                    val startColorL = ColorUtils.parseColor(getBackGroundColorLists()?.get(0))
                    val endColorL = ColorUtils.parseColor(getBackGroundColorLists()?.get(1))


                    val gradientDrawable = GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        intArrayOf(startColorL, endColorL)
                    ) //创建drawable
                    mBind.rootLayout.background = gradientDrawable
                } else {
                    mBind.rootLayout.setBackgroundColor(ColorUtils.parseColor(getBackGroundColorLists()?.get(0)))
                }


            }

        }
    }

    override fun lazyLoadData() {
    }
}
