/*
 * Shows the screen after a successful device connection; its only control, the next button, calls
 * showWelecomNext. When getNavBackColor1 is non-empty, the page is restyled in two passes. In
 * light theme it sets a solid background and a title color. When getglobalTextColor1 is non-empty,
 * the background is replaced again in either theme, and unlike the other welcome screens that
 * second pass changes no text colors.
 */
package com.dradanor.orunningplus.function.welcome.connect

import android.graphics.Color
import android.graphics.drawable.GradientDrawable

import androidx.core.content.ContextCompat

import appcontext.AppContextProvider

import com.just.agentweb.R
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentConnectSuccessBinding
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.Logger
import com.dradanor.orunningplus.utils.SettingsStore

/**
 * 连接成功显示界面
 *
 */
class ConnectSuccessFragment : BaseFragment<FragmentConnectSuccessBinding>() {


    override fun viewResume() {
    }

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_connect_success
    }

    override fun initInjector() {


    }


    val isDarkTheme = SettingsStore.getThemeConfig().isDarkTheme()

    override fun initView() {

        mBind.nextButton.setOnClickListener {
            showWelecomNext()
        }


        if (getNavBackColor1() != "") {


            if(!isDarkTheme){
                //  深色的则不设置
                val firstColor = getBackGroundColorLists()?.get(0)
                // A null or empty first entry falls back to white instead of reaching
                // Color.parseColor.
                mBind.rootLayout.setBackgroundColor(if (firstColor
                        .isNullOrEmpty()
                ) AppUtils.getColor(R.color.white) else Color.parseColor(firstColor)
                )
                // whiteBgColor starts as a resource id and is replaced by the resolved color int.
                // If the lookup through the AppContextProvider context throws, the message is
                // logged and the lookup is retried with OSportApplication.appContext.
                var whiteBgColor = ColorRes.white_bg_color
                try {
                    whiteBgColor = ContextCompat.getColor(AppContextProvider.getInstance().getContext(), whiteBgColor)
                } catch (e: Exception) {
                    Logger.loge("getColor Exception :" + e.message)
                    whiteBgColor = ContextCompat.getColor(OSportApplication.appContext, whiteBgColor)
                }
                mBind.titleText.setTextColor(whiteBgColor)
            }
            if (getglobalTextColor1() != "") {


                // Two entries make a left-to-right gradient, and each end falls back to white on
                // its own, so ["#FF0000", ""] fades from red to white. Any other size uses entry
                // 0, or white if that entry is null or empty.
                if (getBackGroundColorLists()?.size == 2) {
                    val firstColor = getBackGroundColorLists()?.get(0)
                    val startColorL = if (firstColor
                            .isNullOrEmpty()
                    ) AppUtils.getColor(R.color.white) else Color.parseColor(firstColor)
                    val secondColor = getBackGroundColorLists()?.get(1)
                    val endColorL = if (secondColor
                            .isNullOrEmpty()
                    ) AppUtils.getColor(R.color.white) else Color.parseColor(secondColor)


                    val gradientDrawable = GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        intArrayOf(startColorL, endColorL)
                    ) //创建drawable
                    mBind.rootLayout.background = gradientDrawable
                } else {
                    val firstColor = getBackGroundColorLists()?.get(0)
                    mBind.rootLayout.setBackgroundColor(if (firstColor
                            .isNullOrEmpty()
                    ) AppUtils.getColor(R.color.white) else Color.parseColor(firstColor)
                    )
                }
            }

        }

    }

    override fun lazyLoadData() {

    }


}
