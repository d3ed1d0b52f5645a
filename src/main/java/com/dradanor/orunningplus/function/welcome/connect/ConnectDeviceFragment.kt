/*
 * Shows the device-connection step of the welcome flow. The back button calls backWelcomeStat and
 * the next button calls showWelecomNext. onResume also calls showWelecomNext on its own once
 * DeviceManager reports a connection. initView marks step three as the current step, then
 * optionally restyles the page in two layered passes when getNavBackColor1 is non-empty.
 */
package com.dradanor.orunningplus.function.welcome.connect

import android.graphics.Color
import android.graphics.drawable.GradientDrawable

import com.just.agentweb.R
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableRes2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentConnectDeviceBinding
import com.dradanor.orunningplus.manager.DeviceManager
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.SettingsStore

class ConnectDeviceFragment : BaseFragment<FragmentConnectDeviceBinding>() {


    override fun viewResume() {
    }

    override fun onResume() {
        super.onResume()


        // This is checked on every resume, not only the first. A connection that exists when the
        // fragment returns to the foreground advances the flow without a tap.
        if (DeviceManager.getInstance().isConnected()) {
            showWelecomNext()
        }

    }


    override fun getLayoutId(): Int {
        return LayoutIds.fragment_connect_device
    }

    override fun initInjector() {}

    //皮肤变黑色
    val isDarkTheme = SettingsStore.getThemeConfig().isDarkTheme()
    /**
     * isDarkTheme is read once, when the fragment instance is constructed, so every later initView
     * uses that value.
     */
    override fun initView() {

        ColorUtils.startFadeAnimation(mBind.connectAnimView)

        mBind.backButton.setOnClickListener {
            backWelcomeStat()
        }
        mBind.nextButton.setOnClickListener {
            showWelecomNext()
        }


        // Step three is highlighted with getTextColor, and steps one and two get getBGGrayColor.
        // These are only defaults: either theme block below overwrites all three labels.
        mBind.progressLayout.progressImage.setImageResource(DrawableRes2.progress_3_select)

        mBind.progressLayout.stepTwoText.setTextColor(getBGGrayColor())
        mBind.progressLayout.stepOneText.setTextColor(getBGGrayColor())

        mBind.progressLayout.stepThreeText.setTextColor(getTextColor())

        // Nothing below runs when getNavBackColor1 returns an empty string, so the layout's own
        // colors and the step colors above stay.
        if (getNavBackColor1() != "") {


            //里面只设置了浅色
            if(!isDarkTheme){
                //  深色的则不设置
                val firstColor = getBackGroundColorLists()?.get(0)
                // A null or empty first entry falls back to white. Otherwise Color.parseColor
                // needs a string it accepts, such as #RRGGBB, or it throws
                // IllegalArgumentException.
                mBind.rootLayout.setBackgroundColor(if (firstColor
                        .isNullOrEmpty()
                ) AppUtils.getColor(R.color.white) else Color.parseColor(firstColor)
                )
                mBind.titleText.setTextColor(AppUtils.getColor(ColorRes.white_bg_color))
                mBind.tipText.setTextColor(AppUtils.getColor(ColorRes.white_bg_color))

                mBind.progressLayout.stepOneText.setTextColor(AppUtils.getColor(R.color.white))

                mBind.progressLayout.stepTwoText.setTextColor(AppUtils.getColor(R.color.white))

                mBind.progressLayout.stepThreeText.setTextColor(AppUtils.getColor(R.color.white))
            }
            // This block runs in both themes, after the light-theme block. In light theme its text
            // and background colors replace the ones just set.
            if (getglobalTextColor1() != "") {
                mBind.tipText.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
                mBind.titleText.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))

                mBind.progressLayout.stepOneText.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))

                mBind.progressLayout.stepTwoText.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))

                mBind.progressLayout.stepThreeText.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))


                // Exactly two entries give a left-to-right gradient from entry 0 to entry 1. Any
                // other size, including one, uses entry 0 as a solid color.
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
