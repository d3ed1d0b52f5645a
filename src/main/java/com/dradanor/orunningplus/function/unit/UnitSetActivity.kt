/*
 * Screen where the distance unit (metric or imperial) and the temperature unit (Celsius or
 * Fahrenheit) are chosen. On creation, both refresh methods read the stored unit preferences, show
 * the matching selection marks, write a unit code to the user record and post a change event. Each
 * then tells the user manager's operation view. The temperature refresh also starts a weather sync
 * when the device is connected. The rows take their listeners with codes 0 to 3, and theme colors
 * style the screen only when the theme has a text color. In the kids app, the toolbar and status
 * bar colors depend on the night flag.
 */
package com.dradanor.orunningplus.function.unit

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.just.agentweb.R
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityUnitSetBinding
import com.dradanor.orunningplus.function.trajectory.ActionDispatcher
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.ServiceFactory
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.DbQueryUtils
import data.RealmHolder
import event.EventMessage
import app.prefs.UnitClickListener
import app.prefs.UserInfoWriteAction
import org.greenrobot.eventbus.EventBus
import res.StringRes
import debug.DebugLog

class UnitSetActivity : BaseActivity<ActivityUnitSetBinding>() {

    companion object {
        /**
         * Default for both unit preferences. A stored 0 means metric or Celsius, and any other
         * stored value is shown as imperial or Fahrenheit.
         */
        const val METRIC_UNIT = 0
    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_unit_set
    }

    override fun initView() {
        initToolbar(mBind.includeToolbar, getString(StringRes.profile_unit), true)
        // Both refreshes run on every open. Even with no user choice, they write the stored units
        // back to the user record and post both change events.
        refreshDistanceUnit()
        refreshTemperatureUnit()
        // The codes follow the same numbering the refresh methods pass to UserInfoWriteAction: 0
        // metric, 1 imperial, 2 Celsius, 3 Fahrenheit.
        mBind.rlMetric.setOnClickListener(UnitClickListener(this, 0))
        mBind.rlImperial.setOnClickListener(UnitClickListener(this, 1))
        mBind.rlC.setOnClickListener(UnitClickListener(this, 2))
        mBind.rlF.setOnClickListener(UnitClickListener(this, 3))
        // The whole theming block is skipped when there is no theme or its text color is null.
        getThemeColor()?.getTextColor()?.let {
            val darkMode = DateUtils.getSettingsStore().isDarkMode()
            // The toolbar keeps its layout color only for the "white" theme in dark mode.
            // Otherwise an empty toolbar color falls back to white.
            if (!(getThemeColor()?.getThemeName() == "white" && darkMode)) {
                val toolbarColor = getThemeColor()?.getToolbarColor()
                mBind.includeToolbar.toolbar.setBackgroundColor(
                    if (toolbarColor != "" && !TextUtils.isEmpty(toolbarColor)) Color.parseColor(toolbarColor) else Color.WHITE
                )
            }
            // Divider colors are not set for one named theme or for the two channel ids below. A
            // null line color defaults to "#96a2b0", and an empty one gives white.
            if (getThemeColor()?.getThemeName() != "Avonsmart"){
                val channelId = DebugLog.getChannel(OSportApplication.helper, DateUtils.colorHelper)
                if (channelId != "com.dradanor.fitness4kids" && channelId != "com.abyxfit.abyxfitkiddo"){
                    val lineColor = getThemeColor()?.getLineColor() ?: "#96a2b0"
                    mBind.view1.setBackgroundColor(
                        if (lineColor != "" && !TextUtils.isEmpty(lineColor)) Color.parseColor(lineColor) else Color.WHITE
                    )
                    val lineColor2 = getThemeColor()?.getLineColor() ?: "#96a2b0"
                    mBind.view2.setBackgroundColor(
                        if (lineColor2 != "" && !TextUtils.isEmpty(lineColor2)) Color.parseColor(lineColor2) else Color.WHITE
                    )
                }
            }
            // All six labels take the theme text color. The two metric rows also get the line
            // color as background, with the same default.
            mBind.tvMetric.setTextColor(AppUtils2.toColor(getThemeColor()?.getTextColor()))
            mBind.tvImperial.setTextColor(AppUtils2.toColor(getThemeColor()?.getTextColor()))
            mBind.tvUnit.setTextColor(AppUtils2.toColor(getThemeColor()?.getTextColor()))
            mBind.tvMetric1.setTextColor(AppUtils2.toColor(getThemeColor()?.getTextColor()))
            mBind.tvImperial1.setTextColor(AppUtils2.toColor(getThemeColor()?.getTextColor()))
            mBind.tvTemp.setTextColor(AppUtils2.toColor(getThemeColor()?.getTextColor()))
            mBind.tvMetric.setBackgroundColor(AppUtils2.toColor(getThemeColor()?.getLineColor() ?: "#96a2b0"))
            mBind.tvMetric1.setBackgroundColor(AppUtils2.toColor(getThemeColor()?.getLineColor() ?: "#96a2b0"))
            setBackgroundColorAndLogo(mBind.backgroundView, DrawableRes.bg_color_logo_2)
        }
        // This runs after the theme block, so in the kids app it overrides any toolbar color set
        // there. The "IS_NIGHT" flag picks black over the status bar color.
        if (AppUtils.isKidsApp()) {

            if (SpUtils.getBoolean("IS_NIGHT", false)) {
                mBind.includeToolbar.toolbar.setBackgroundColor(
                    AppUtils.getColorCompat(
                        R.color.black
                    )
                )
            } else {
                mBind.includeToolbar.toolbar.setBackgroundColor(
                    AppUtils.getColorCompat(
                        ColorRes.colorStatusBar
                    )
                )
            }
        }

    }

    override fun initData() {

    }

    override fun onClick(v: View) {

    }

    override fun initInfo() {
        // The status bar follows the same kids-app night rule as the toolbar in initView.
        if (AppUtils.isKidsApp()) {
            DateUtils.initStatusBar(this)
            DateUtils.fitStatusBar(this)
            if (SpUtils.getBoolean("IS_NIGHT", false)) {
                DateUtils.setStatusBarColor(
                    this,
                    AppUtils.getColorCompat(R.color.black)
                )
            } else {
                DateUtils.setStatusBarColor(
                    this,
                    AppUtils.getColorCompat(ColorRes.colorStatusBar)
                )
            }
        }

    }

    /**
     * 刷新界面单位
     */
    fun refreshDistanceUnit() {
        // Reads "CURR_UNIT", which counts as metric when unset.
        val currUnit = SpUtils.getInt("CURR_UNIT", METRIC_UNIT)
        if (currUnit == METRIC_UNIT) {
            mBind.selectMetric.visibility = View.VISIBLE
            mBind.selectImperial.visibility = View.GONE
            mBind.imperialCheck.visibility = View.GONE
            mBind.metricCheck.visibility = View.VISIBLE
            // The user record is queried again and written on every refresh, even when the unit
            // has not changed. Code 0 marks metric and code 1 imperial.
            val user = DbQueryUtils.queryUserInfo(RealmHolder.db)
            RealmHolder.db.K(UserInfoWriteAction(user, 0))
        } else {
            mBind.selectMetric.visibility = View.GONE
            mBind.selectImperial.visibility = View.VISIBLE
            mBind.imperialCheck.visibility = View.VISIBLE
            mBind.metricCheck.visibility = View.GONE
            val user = DbQueryUtils.queryUserInfo(RealmHolder.db)
            RealmHolder.db.K(UserInfoWriteAction(user, 1))
        }

        // The event is posted after the user-record write. The operation view is then notified
        // only if it is non-null.
        EventBus.getDefault().post(EventMessage().apply { type = "event_change_unit" })
        val userManager = ServiceLocator.getUserManager()
        // This re-reads the preference instead of reusing currUnit, so a stored 0 gives true and
        // any other value gives false.
        val isMetric = SpUtils.getInt("CURR_UNIT", METRIC_UNIT) == METRIC_UNIT
        userManager.operationView?.onMetricUnitChange(isMetric)
    }

    fun refreshTemperatureUnit() {
        // The temperature preference reuses METRIC_UNIT as its default, so unset or 0 means
        // Celsius.
        val currUnit = SpUtils.getInt("CURR_UNIT_TEMP", METRIC_UNIT)
        if (currUnit == METRIC_UNIT) {
            mBind.selectMetric1.visibility = View.VISIBLE
            mBind.selectImperial1.visibility = View.GONE
            mBind.fahrenheitCheck.visibility = View.GONE
            mBind.celsiusCheck.visibility = View.VISIBLE
            val user = DbQueryUtils.queryUserInfo(RealmHolder.db)
            // Code 2 marks Celsius and code 3 Fahrenheit, which continues the numbering used for
            // distance.
            RealmHolder.db.K(UserInfoWriteAction(user, 2))
        } else {
            mBind.selectMetric1.visibility = View.GONE
            mBind.selectImperial1.visibility = View.VISIBLE
            mBind.fahrenheitCheck.visibility = View.VISIBLE
            mBind.celsiusCheck.visibility = View.GONE
            val user = DbQueryUtils.queryUserInfo(RealmHolder.db)
            RealmHolder.db.K(UserInfoWriteAction(user, 3))
        }

        EventBus.getDefault().post(EventMessage().apply { type = "event_change_unit_temperature" })
        val userManager = ServiceLocator.getUserManager()
        val isCelsius = SpUtils.getInt("CURR_UNIT_TEMP", METRIC_UNIT) == METRIC_UNIT
        // A stored 0 gives isCelsius true, and anything else gives false.
        userManager.operationView?.onTempChange(isCelsius)
        // The repository is taken before the connection check. A disconnected device therefore
        // skips the sync without error.
        val weatherRepository = userManager.weatherRepository
        // Weather is only requested again while the device is connected
        if (ServiceLocator.getUserManager().isConnected()) {
            // The current time is used only in the log line below.
            val time = DateUtils.getCurrentTime()
            LogUtils.log("MainActivity syncWeather\uff01\uff01 $time")
            weatherRepository.syncWeather(true, ActionDispatcher(weatherRepository, 9), ServiceFactory(5))
        }
    }
}
