/*
 * Lets the user pick a distance goal and a distance unit on two wheels during the welcome flow,
 * marking step two as current in the progress bar. Both wheels pass their selections to
 * WheelSelectListener objects built from this fragment and the shared list of distance strings, so
 * handling of a pick is not done in this class. The back and next buttons call backWelcomeStat and
 * showWelecomNext. When getNavBackColor1 is non-empty, the same layered theme colors as the other
 * welcome screens are applied.
 */
package com.dradanor.orunningplus.function.welcome.goal

import android.graphics.Color
import android.graphics.drawable.GradientDrawable

import com.just.agentweb.R
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableRes2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentDistanceBinding
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.Logger
import com.dradanor.orunningplus.utils.SettingsStore
import com.dradanor.orunningplus.view.pickerView.adapter.ArrayWheelAdapter
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView

import res.StringRes

import welcome.WelcomeHelper

import listener.WheelSelectListener

class GoalsDistanceFragment : BaseFragment<FragmentDistanceBinding>() {

    //皮肤变黑色
    val isDarkTheme = SettingsStore.getThemeConfig().isDarkTheme()
    /**
     * The 5f default matches wheel entry 8, which is preselected below.
     */
    var distanceGoal = 5f

    override fun viewResume() {
    }

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_distance
    }

    override fun initInjector() {}

    /**
     * This is fetched once from WelcomeHelper, when the fragment is constructed.
     */
    val userInfo: UserInfoModel = WelcomeHelper.getUserInfo()
    override fun initView() {
        mBind.progressLayout.progressImage.setImageResource(DrawableRes2.progress_2_select)
        mBind.progressLayout.stepTwoText.setTextColor(getTextColor())


        mBind.progressLayout.stepOneText.setTextColor(getBGGrayColor())
        mBind.progressLayout.stepThreeText.setTextColor(getBGGrayColor())


        Logger.loge("-------------------------   distance")
        mBind.backButton.setOnClickListener {
            backWelcomeStat()
        }
        mBind.nextButton.setOnClickListener {
            showWelecomNext()
        }

        // i runs 10, 15, ..., 300 and is divided by 10, giving the strings "1.0" to "30.0" in 0.5
        // steps. That makes 59 entries, where index n holds 1.0 + n * 0.5.
        val weights: ArrayList<String> = java.util.ArrayList<String>()
        for (i in 10..300 step 5) {
            val value = i / 10f
            weights.add(value.toString() + "")
        }

        // Index 0 is StringRes.kmdistanceunit and index 1 is StringRes.imdistanceunit. Both are
        // read through OSportApplication.appContext rather than the fragment's own context.
        val kmOrLb = listOf(
            OSportApplication.appContext.getString(StringRes.kmdistanceunit),
            OSportApplication.appContext.getString(StringRes.imdistanceunit)
        )

        //设置两个item之间的距离
        mBind.distanceWheel.setTextXOffset(10)
        mBind.distanceWheel.setLineSpacingMultiplier(2.0f)
        mBind.distanceWheel.setDividerType(MyWheelView.DividerType.FILL)

        //设置选中item字体颜色
        mBind.distanceWheel.setTextColorCenter(getIconColor())
        // Index 8 gives 1.0 + 8 * 0.5 = "5.0", the same value as distanceGoal's default.
        mBind.distanceWheel.currentItem = 8
        mBind.distanceWheel.adapter = ArrayWheelAdapter(weights)
        // This listener gets the fragment first and the list second; the unit wheel below gets
        // them in the opposite order.
        mBind.distanceWheel.setOnItemSelectedListener(
            WheelSelectListener(
                this, weights
            )
        )


        mBind.unitWheel.setTextXOffset(10)
        mBind.unitWheel.setLineSpacingMultiplier(2.0f)
        mBind.unitWheel.setDividerType(MyWheelView.DividerType.FILL)
        mBind.unitWheel.setTextColorCenter(getIconColor())
        // The two-entry unit wheel does not wrap around, and no starting index is set for it here.
        mBind.unitWheel.setCyclic(false)
        mBind.unitWheel.adapter = ArrayWheelAdapter(kmOrLb)
        mBind.unitWheel.setOnItemSelectedListener(
            WheelSelectListener(
                weights,
                this
            )
        )




        // This is skipped when getNavBackColor1 is empty. In light theme the first block sets a
        // solid background (white if entry 0 is null or empty), a title color and white step
        // labels. The getglobalTextColor1 block then runs in either theme and overrides them.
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

                // Two entries give a left-to-right gradient from entry 0 to entry 1. Otherwise
                // entry 0 is used alone as a solid color.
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
