package com.dradanor.orunningplus.function.main.todaySpecific

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import appcontext.AppContextHolder
import appcontext.AppContextProvider

import app.home.HomeView
import com.just.agentweb.R
import com.dradanor.orunningplus.AppHelper
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentTodaySpecificBinding
import com.dradanor.orunningplus.manager.DeviceManager
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.utils.ColorUtils as ColorParser
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.LogTags

import theme.ThemeBinder

/**
 * Home "today" screen that recolours the battery readout, nav bar, cells and text from the current
 * theme's colour values each time refreshTodayColors runs.
 */
class TodaySpecificFragment : BaseFragment<FragmentTodaySpecificBinding>(), HomeView {

    /**
     * These capability and theme flags are read once, when the fragment instance is created, so a
     * later change in CustomUtils is only picked up by a new instance.
     */
    @JvmField
    val hasHeartRate = CustomUtils.hasHeartRate()
    @JvmField
    val hasSleep = CustomUtils.hasSleep()
    @JvmField
    val hasSteps = CustomUtils.hasSteps()
    @JvmField
    val showExtraBar = CustomUtils.showExtraBar()
    /**
     * Defaults to true, so the heart-rate card stays visible unless this is cleared before
     * refreshTodayColors runs.
     */
    @JvmField
    var deviceSupportsHeartRate = true
    @JvmField
    val defaultTitle = CustomUtils.defaultTitle()
    @JvmField
    val isDarkTheme = CustomUtils.getIsDarkTheme()

    @JvmField
    var isBatteryVisible = false

    /**
     * Reapplies every theme colour and can run repeatedly, but cards hidden here are never made
     * visible again by this method.
     */
    fun refreshTodayColors() {
        // the value is not used; only the static read is made
        DeviceManager.connectionState
        val battery = ServiceLocator.getSyncManager().getDeviceState().getBattery()
        // A reading of 0 or below leaves the previous battery text in place, while the icon below
        // still drops to the empty level.
        if (battery > 0) {
            mBind.batteryText?.text = "$battery %"
        }
        // Each level covers the range up to the next threshold. For example, 45 shows battery_60,
        // 80 and above show battery_100, and anything under 5, including negative readings, shows
        // battery_0.
        val bitmapDrawable = when {
            battery < 5 -> ContextCompat.getDrawable(AppHelper.getAppContext(), DrawableRes.battery_0)!!
            battery < 20 -> ContextCompat.getDrawable(AppHelper.getAppContext(), DrawableRes.battery_20)!!
            battery < 40 -> ContextCompat.getDrawable(AppHelper.getAppContext(), DrawableRes.battery_40)!!
            battery < 60 -> ContextCompat.getDrawable(AppHelper.getAppContext(), DrawableRes.battery_60)!!
            battery < 80 -> ContextCompat.getDrawable(AppHelper.getAppContext(), DrawableRes.battery_80)!!
            else -> ContextCompat.getDrawable(AppHelper.getAppContext(), DrawableRes.battery_100)!!
        }
        bitmapDrawable.setTint(ColorUtils.getColorCompat(ColorRes.toolbarIconColor))
        mBind.batteryText?.setCompoundDrawablesWithIntrinsicBounds(null, null, bitmapDrawable, null)
        // The drawable is attached to batteryText before this override, which still shows because
        // the TextView keeps the same instance. The toolbarIconColor tint stays when the nav image
        // colour is exactly "", the theme is white, or the theme is dark. A null colour does not
        // match "" and still reaches the else branch.
        bitmapDrawable.let {
            if (getnavImageColor1() == "") {
                return@let
            } else if (getThemeColor()?.name == "white" || isDarkTheme) {
                return@let
            } else {
                bitmapDrawable.setTint(
                    if (getnavImageColor1() == null || getnavImageColor1() == "" || TextUtils.isEmpty(
                            getnavImageColor1()
                        )
                    ) R.color.white else Color.parseColor(getnavImageColor1())
                )
            }
        }
        // batteryText colour is set again further down, and the same check at the end of the
        // method is the one that wins.
        if (defaultTitle == "com.dradanor.crivitwatch") {
            mBind.batteryText.setTextColor(ColorUtils.getColorCompat(R.color.white))
        }
        // hasSleep is fixed per instance, so the placeholder swap happens on every refresh or
        // never.
        if (!hasSleep) {
            mBind.sleepCardStart.visibility = View.GONE
            mBind.sleepCardEnd.visibility = View.GONE
            mBind.sleepCardPlaceholder.visibility = View.VISIBLE
        }
        if (!deviceSupportsHeartRate) {
            mBind.heartRateCard.visibility = View.GONE
        }
        // All nav, cell, title and toolbar theming below runs only when the nav back colour is not
        // exactly "". A null value still enters this block.
        if (getNavBackColor1() != "") {
            // The nav bar background is skipped only when both conditions hold, while the icon
            // tint above is skipped when either one holds.
            if (getThemeColor()?.name == "white" && isDarkTheme) {
            } else {
                // A colour string that is not empty but cannot be parsed makes Color.parseColor
                // throw IllegalArgumentException, and nothing in this method catches it. The same
                // applies to every inline Color.parseColor call below.
                mBind.navBar.setBackgroundColor(
                    if (getNavBackColor1() == null || getNavBackColor1() == "" || TextUtils.isEmpty(
                            getNavBackColor1()
                        )
                    ) R.color.white else Color.parseColor(getNavBackColor1())
                )
            }
            // Cell backgrounds are recoloured only when heart rate or steps are shown, and never
            // on the babyblue theme.
            if (hasHeartRate || hasSteps) {
                if (getThemeColor()?.name != "babyblue") {
                    // Every homeCell takes the same home cell back colour. headerBackground below
                    // takes the nav back colour instead.
                    mBind.homeCell1.setBackgroundColor(ColorParser.parseColorOrWhite(getHomeCellBackColor1()))
                    mBind.homeCell2.setBackgroundColor(ColorParser.parseColorOrWhite(getHomeCellBackColor1()))
                    mBind.homeCell3.setBackgroundColor(ColorParser.parseColorOrWhite(getHomeCellBackColor1()))
                    mBind.homeCell4.setBackgroundColor(ColorParser.parseColorOrWhite(getHomeCellBackColor1()))
                    mBind.homeCell5.setBackgroundColor(ColorParser.parseColorOrWhite(getHomeCellBackColor1()))
                    mBind.homeCell6.setBackgroundColor(ColorParser.parseColorOrWhite(getHomeCellBackColor1()))
                    mBind.homeCell7.setBackgroundColor(ColorParser.parseColorOrWhite(getHomeCellBackColor1()))
                    mBind.homeCell8.setBackgroundColor(ColorParser.parseColorOrWhite(getHomeCellBackColor1()))
                    mBind.homeCell9.setBackgroundColor(ColorParser.parseColorOrWhite(getHomeCellBackColor1()))
                    mBind.homeCell10.setBackgroundColor(ColorParser.parseColorOrWhite(getHomeCellBackColor1()))
                    mBind.homeCell11.setBackgroundColor(ColorParser.parseColorOrWhite(getHomeCellBackColor1()))
                    mBind.homeCell12.setBackgroundColor(ColorParser.parseColorOrWhite(getHomeCellBackColor1()))
                    mBind.homeCell13.setBackgroundColor(ColorParser.parseColorOrWhite(getHomeCellBackColor1()))
                    mBind.homeCell14.setBackgroundColor(ColorParser.parseColorOrWhite(getHomeCellBackColor1()))
                    mBind.homeCell15.setBackgroundColor(ColorParser.parseColorOrWhite(getHomeCellBackColor1()))
                    mBind.homeCell16.setBackgroundColor(ColorParser.parseColorOrWhite(getHomeCellBackColor1()))
                    // headerBackground can be overwritten later by the first background-list
                    // colour on the heart-rate-only or extra-bar paths.
                    mBind.headerBackground.setBackgroundColor(ColorParser.parseColorOrWhite(getNavBackColor1()))

                    (ThemeBinder.bindTodayTheme(this, mBind.todayItem1) as FragmentTodaySpecificBinding)
                        .homeCell17.setBackgroundColor(ColorParser.parseColorOrWhite(getHomeCellBackColor1()))
                    // Between cell assignments, ThemeBinder chains style the todayItem and
                    // grayItem views in order. Each `as` cast throws if a binder call returns null
                    // or anything other than this binding type, and that stops the rest of the
                    // chain and the method.
                    mBind.homeCell18.setBackgroundColor(ColorParser.parseColorOrWhite(getHomeCellBackColor1()))

                    mBind.homeCell19.setBackgroundColor(ColorParser.parseColorOrWhite(getHomeCellBackColor1()))

                    mBind.homeCell20.setBackgroundColor(ColorParser.parseColorOrWhite(getHomeCellBackColor1()))
                    mBind.homeCell21.setBackgroundColor(ColorParser.parseColorOrWhite(getHomeCellBackColor1()))

                    mBind.homeCell22.setBackgroundColor(ColorParser.parseColorOrWhite(getHomeCellBackColor1()))
                    mBind.homeCell23.setBackgroundColor(ColorParser.parseColorOrWhite(getHomeCellBackColor1()))

                    mBind.homeCell24.setBackgroundColor(ColorParser.parseColorOrWhite(getHomeCellBackColor1()))
                    mBind.homeCell25.setBackgroundColor(ColorParser.parseColorOrWhite(getHomeCellBackColor1()))

                    // each binder call styles one view and hands back the binding for the next one
                    (ThemeBinder.bindTodayTheme(this, mBind.todayItem2) as FragmentTodaySpecificBinding)
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem3) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem4) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem5) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem6) as FragmentTodaySpecificBinding }
                        .navSection1.setBackgroundColor(ColorParser.parseColorOrWhite(getNavBackColor1()))

                    // Both navSection views share the nav back colour with the nav bar.
                    mBind.navSection2.setBackgroundColor(ColorParser.parseColorOrWhite(getNavBackColor1()))
                    (ThemeBinder.bindTodayTheme(this, mBind.todayItem7) as FragmentTodaySpecificBinding)
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem8) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindGrayTheme(this, it.grayItem1) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindGrayTheme(this, it.grayItem2) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindGrayTheme(this, it.grayItem3) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindGrayTheme(this, it.grayItem4) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem9) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindGrayTheme(this, it.grayItem5) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindGrayTheme(this, it.grayItem6) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem10) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem11) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem12) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem13) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem14) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem15) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem16) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem17) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem18) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem19) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem20) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem21) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem22) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem23) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindGrayTheme(this, it.grayItem7) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem24) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem25) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem26) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindGrayTheme(this, it.grayItem8) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem27) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem28) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindGrayTheme(this, it.grayItem9) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem29) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem30) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem31) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem32) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem33) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem34) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindGrayTheme(this, it.grayItem10) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindGrayTheme(this, it.grayItem11) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindGrayTheme(this, it.grayItem12) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindGrayTheme(this, it.grayItem13) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindGrayTheme(this, it.grayItem14) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindGrayTheme(this, it.grayItem15) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindGrayTheme(this, it.grayItem16) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem35) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindGrayTheme(this, it.grayItem17) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem36) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem37) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem38) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem39) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem40) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem41) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem42) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem43) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem44) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem45) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem46) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem47) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem48) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem49) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindGrayTheme(this, it.grayItem18) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindGrayTheme(this, it.grayItem19) as FragmentTodaySpecificBinding }
                        .homeCell26.setBackgroundColor(ColorParser.parseColorOrWhite(getHomeCellBackColor1()))
                    // The last cell group runs after the long binder chain, so an exception in
                    // that chain leaves these cells uncoloured.
                    mBind.homeCell27.setBackgroundColor(ColorParser.parseColorOrWhite(getHomeCellBackColor1()))
                    mBind.homeCell28.setBackgroundColor(ColorParser.parseColorOrWhite(getHomeCellBackColor1()))
                    mBind.homeCell29.setBackgroundColor(ColorParser.parseColorOrWhite(getHomeCellBackColor1()))
                    mBind.homeCell30.setBackgroundColor(ColorParser.parseColorOrWhite(getHomeCellBackColor1()))
                    (ThemeBinder.bindTodayTheme(this, mBind.todayItem50) as FragmentTodaySpecificBinding)
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem51) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindGrayTheme(this, it.grayItem20) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindGrayTheme(this, it.grayItem21) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindGrayTheme(this, it.grayItem22) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem52) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem53) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem54) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindGrayTheme(this, it.grayItem23) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindGrayTheme(this, it.grayItem24) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem55) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem56) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindGrayTheme(this, it.grayItem25) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindGrayTheme(this, it.grayItem26) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem57) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem58) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem59) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindGrayTheme(this, it.grayItem27) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindGrayTheme(this, it.grayItem28) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindGrayTheme(this, it.grayItem29) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem60) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindTodayTheme(this, it.todayItem61) as FragmentTodaySpecificBinding }
                        .let { ThemeBinder.bindGrayTheme(this, it.grayItem30) as FragmentTodaySpecificBinding }
                        .grayText.setTextColor(ColorParser.parseColorOrWhite(getgrayTextColor1()))
                }
            }
            // On the white theme this title always shows white. Every other case takes the nav
            // text colour.
            if (getThemeColor()?.name == "white" && defaultTitle == "com.dradanor.crivitwatch") {
                mBind.titleText.setTextColor(
                    ColorUtils.getColorCompat(R.color.white)
                )

            } else {
                mBind.titleText.setTextColor(
                    if (getnavTextColor1() == null || getnavTextColor1() == "" || TextUtils.isEmpty(
                            getnavTextColor1()
                        )
                    ) R.color.white else Color.parseColor(getnavTextColor1())
                )

            }
            // This overrides the crivitwatch white set on batteryText earlier. The final
            // crivitwatch block at the end of the method sets it back.
            mBind.navText.setTextColor(
                ColorParser.parseColorOrWhite(getnavTextColor1())
            )
            mBind.batteryText.setTextColor(
                ColorParser.parseColorOrWhite(getnavTextColor1())
            )
            // The title bar texts are styled through the nested titleBar binding, and
            // titleBarText3 gets the global text colour.
            mBind.lightBackground.setBackgroundColor(
                ColorParser.parseColorOrWhite(getLightWhiteBackColor1())
            )
            (ThemeBinder.bindTodayTheme(this, mBind.titleBar.mBind.titleBarText1) as FragmentTodaySpecificBinding)
                .let { ThemeBinder.bindTodayTheme(this, it.titleBar.mBind.titleBarText2) as FragmentTodaySpecificBinding }
                .titleBar.mBind.titleBarText3.setTextColor(
                    ColorParser.parseColorOrWhite(getglobalTextColor1())
                )
            // Only the black theme dims cells to 70% opacity, and only the listed cells plus
            // todayCard. Other themes never reset alpha to 1 here, so a switch away from black
            // keeps the dimming on this instance.
            if (getThemeColor()?.name == "black") {
                // An exception partway through leaves the earlier assignments in place. It is
                // printed, and the refresh continues.
                try {
                    mBind.homeCell1.alpha = 0.7f
                    mBind.todayCard.alpha = 0.7f
                    mBind.homeCell2.alpha = 0.7f
                    mBind.homeCell3.alpha = 0.7f
                    mBind.homeCell4.alpha = 0.7f
                    mBind.homeCell5.alpha = 0.7f
                    mBind.homeCell6.alpha = 0.7f
                    mBind.homeCell7.alpha = 0.7f
                    mBind.homeCell8.alpha = 0.7f
                    mBind.homeCell9.alpha = 0.7f
                    mBind.homeCell10.alpha = 0.7f
                    mBind.homeCell11.alpha = 0.7f
                    mBind.homeCell19.alpha = 0.7f
                    mBind.homeCell17.alpha = 0.7f
                    mBind.homeCell12.alpha = 0.7f
                    mBind.homeCell18.alpha = 0.7f
                    mBind.homeCell13.alpha = 0.7f
                    mBind.homeCell22.alpha = 0.7f
                    mBind.homeCell21.alpha = 0.7f
                    mBind.homeCell26.alpha = 0.7f
                    mBind.homeCell27.alpha = 0.7f
                    mBind.homeCell28.alpha = 0.7f
                    mBind.homeCell29.alpha = 0.7f
                    mBind.homeCell30.alpha = 0.7f
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Exactly two background colours give a left-to-right gradient from item 0 to item 1.
            // Any other count, or a null list, takes the flat-colour path.
            if ((getBackGroundColorLists()?.size ?: 0) == 2) {
                val gradient = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        if (getBackGroundColorLists()?.get(0) == null || getBackGroundColorLists()?.get(
                                0
                            ) == "" || TextUtils.isEmpty(getBackGroundColorLists()?.get(0))
                        ) R.color.white else Color.parseColor(getBackGroundColorLists()?.get(0)), if (getBackGroundColorLists()?.get(
                                1
                            ) == null || getBackGroundColorLists()?.get(
                                1
                            ) == "" || TextUtils.isEmpty(getBackGroundColorLists()?.get(1))
                        ) R.color.white else Color.parseColor(getBackGroundColorLists()?.get(1))
                    )
                )
                // Assigning a new GradientDrawable replaces any flat background colour set on
                // toolbarBackground earlier.
                mBind.toolbarBackground.background = gradient
            } else {
                // Heart rate without steps takes toolbar and header from the first background
                // colour. Every other combination takes the toolbar from the nav back colour.
                if (hasHeartRate && !hasSteps) {
                    mBind.toolbarBackground.setBackgroundColor(
                        if (getBackGroundColorLists()?.get(0) == null || getBackGroundColorLists()?.get(
                                0
                            ) == "" || TextUtils.isEmpty(getBackGroundColorLists()?.get(0))
                        ) R.color.white else Color.parseColor(getBackGroundColorLists()?.get(0))
                    )
                    mBind.headerBackground.setBackgroundColor(
                        if (getBackGroundColorLists()?.get(0) == null || getBackGroundColorLists()?.get(
                                0
                            ) == "" || TextUtils.isEmpty(getBackGroundColorLists()?.get(0))
                        ) R.color.white else Color.parseColor(getBackGroundColorLists()?.get(0))
                    )
                } else {
                    mBind.toolbarBackground.setBackgroundColor(
                        if (getNavBackColor1() == null || getNavBackColor1() == "" || TextUtils.isEmpty(
                                getNavBackColor1()
                            )
                        ) R.color.white else Color.parseColor(getNavBackColor1())
                    )
                }

                // This runs after the branch above, so with showExtraBar the first background
                // colour wins for both toolbar and header.
                if (showExtraBar) {
                    mBind.toolbarBackground.setBackgroundColor(
                        if (getBackGroundColorLists()?.get(0) == null || getBackGroundColorLists()?.get(
                                0
                            ) == "" || TextUtils.isEmpty(getBackGroundColorLists()?.get(0))
                        ) R.color.white else Color.parseColor(getBackGroundColorLists()?.get(0))
                    )
                    mBind.headerBackground.setBackgroundColor(
                        if (getBackGroundColorLists()?.get(0) == null || getBackGroundColorLists()?.get(
                                0
                            ) == "" || TextUtils.isEmpty(getBackGroundColorLists()?.get(0))
                        ) R.color.white else Color.parseColor(getBackGroundColorLists()?.get(0))
                    )
                }
            }
        }
        // Icon tinting is gated separately from the block above, on the nav image colour not being
        // exactly "". It runs even when the nav back colour is "".
        if (getnavImageColor1() != "") {
            // These three themes keep the icons' own colours. For Avonsmart the title bar icon is
            // set separately below.
            if (getThemeColor()?.name == "white" || getThemeColor()?.name == "babyblue" || getThemeColor()?.name == "Avonsmart") {

            } else {
                mBind.navIcon.setColorFilter(
                    if (getnavImageColor1() == null || getnavImageColor1() == "" || TextUtils.isEmpty(
                            getnavImageColor1()
                        )
                    ) R.color.white else Color.parseColor(getnavImageColor1())
                )
                mBind.navIconSecondary.setColorFilter(
                    if (getnavImageColor1() == null || getnavImageColor1() == "" || TextUtils.isEmpty(
                            getnavImageColor1()
                        )
                    ) R.color.white else Color.parseColor(getnavImageColor1())
                )
                mBind.titleBar.mBind.titleBarIcon.setColorFilter(
                    if (getnavImageColor1() == null || getnavImageColor1() == "" || TextUtils.isEmpty(
                            getnavImageColor1()
                        )
                    ) R.color.white else Color.parseColor(getnavImageColor1())
                )
            }

            // Avonsmart tints the title bar icon with the global text colour rather than the nav
            // image colour.
            if (getThemeColor()?.name == "Avonsmart") {
                mBind.titleBar.mBind.titleBarIcon.setColorFilter(
                    if (getglobalTextColor1() == null || getglobalTextColor1() == "" || TextUtils.isEmpty(
                            getglobalTextColor1()
                        )
                    ) R.color.white else Color.parseColor(getglobalTextColor1())
                )
            }
        }
        // A null theme turns into the string "null" here and never matches "white".
        if (getThemeColor()?.name.toString() == "white") {
            mBind.batteryText.setTextColor(
                if (getnavTextColor1() == null || getnavTextColor1() == "" || TextUtils.isEmpty(
                        getnavTextColor1()
                    )
                ) R.color.white else Color.parseColor(getnavTextColor1())
            )
        }
        // This runs last, so the crivitwatch battery text is always white, whatever the earlier
        // branches assigned.
        if (defaultTitle == "com.dradanor.crivitwatch") {
            val batteryText = mBind.batteryText
            // white starts as a resource id, and only the calls below replace it with a resolved
            // colour value.
            var white = R.color.white
            try {
                // the value is not used; only the static read is made
                AppContextProvider.holder
                // The colour is resolved through AppContextHolder's context. Any exception,
                // including a missing holder, is caught, and white is taken from the call in the
                // catch block instead.
                white = ContextCompat.getColor(AppContextHolder.getInstance().getContext(), white)
            } catch (e: Exception) {
                LogTags.TAG
                com.valbelia.bluetooth.conn.g.u("getColor Exception :", e.message)
                white = com.valbelia.bluetooth.conn.g.c(OSportApplication.Companion, white)
            }
            // batteryText is coloured on both the success and the exception path.
            batteryText.setTextColor(white)
        }
    }


}
