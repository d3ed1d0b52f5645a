/*
 * Builds a menstruation settings screen from saved preferences: the boolean
 * "first_womens_health_button_open" sets the switch, decides whether the period and temperature
 * items are shown and clickable, and decides whether one of three mode indicators, chosen by the
 * string "first_selected_mode", is marked. initView registers this activity on EventBus and
 * onDestroy unregisters it, so onGetEvent can redraw the modes or turn the switch back off while
 * the screen is alive. Taps go to PhysiologyGoalsClickListener objects, and switch changes go to a
 * NavigationListener. onResume applies the item visibility again from the same preference each
 * time the screen returns.
 */
package com.dradanor.orunningplus.function.womensHealth

import android.view.View
import callback.NavigationListener
import com.just.agentweb.R
import com.dradanor.db.model.MenstruationModel
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityPhysiologyGoalsSettingBinding
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import event.EventMessage
import app.click.PhysiologyGoalsClickListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import res.StringRes

/**
 * 生理目标设置
 */
class PhysiologyGoalsSettingActivity : BaseActivity<ActivityPhysiologyGoalsSettingBinding>() {
    /**
     * Only ever written, to false, by onGetEvent when a back event arrives while the saved switch
     * flag is still off.
     */
    var menstruationSwitchOn = true // 女性健康开关状态

    /**
     * Read once when the activity is constructed, from ServiceLocator's config, which is also
     * where initView reads the cycle and menstrual day counts.
     */
    val menstruationModel: MenstruationModel = ServiceLocator.getInstance().config


    override fun getLayoutId(): Int {
        return LayoutIds.activity_physiology_goals_setting
    }

    override fun initData() {

    }

    override fun initInfo() {

    }

    override fun initView() {
        // Must pair with unregisterEventBus in onDestroy; without it onGetEvent never receives the
        // cycle events.
        registerEventBus(this)

        // Compared against one fixed config string below to choose fixed black and white toolbar
        // colors over theme colors.
        val mode = AppUtils2.getConfig(OSportApplication.getIntance())
        // Theme text and toolbar colors are applied only when themeColor exists and has a
        // textColor; otherwise the layout's own colors stay.
        if (themeColor?.textColor != null) {
            mBind.tvWomensHealthTitle.setTextColor(AppUtils2.parseColorOrWhite(themeColor?.textColor))
            mBind.tvCycleTitle.setTextColor(AppUtils2.parseColorOrWhite(themeColor?.textColor))
            mBind.tvPeriodTitle.setTextColor(AppUtils2.parseColorOrWhite(themeColor?.textColor))
            mBind.tvTemperatureTitle.setTextColor(AppUtils2.parseColorOrWhite(themeColor?.textColor))
            mBind.tvCycleSummary.setTextColor(AppUtils2.parseColorOrWhite(themeColor?.secondaryTextColor))
            if (themeColor?.themeStyle=="white"&& mode.equals("com.dradanor.crivitwatch")){
                mBind.includeToolbar.toolbarBackground.setBackgroundColor(AppUtils.getColorCompat(R.color.black))
                mBind.includeToolbar.tvToolbarTitle.setTextColor(AppUtils.getColorCompat(R.color.white))
            }else{
                mBind.includeToolbar.tvToolbarTitle.setTextColor(AppUtils2.parseColorOrWhite(themeColor?.titleColor))
                mBind.includeToolbar.toolbarBackground.setBackgroundColor(AppUtils2.parseColorOrWhite(themeColor?.toolbarColor))
            }
            setBackgroundColorAndLogo(mBind.layoutRoot, DrawableRes.bg_color_logo_2)

        }
        // When themeColor is null, both tests pass, so the tint is still applied with a null color
        // string.
        if (themeColor?.iconColor!= ""&&themeColor?.themeStyle != "white"){
            mBind.includeToolbar.ivBack.setColorFilter(AppUtils2.parseColorOrWhite(themeColor?.iconColor))
        }

        // Runs after the theme tint, so for this config the back arrow always ends white.
        if (mode.equals("com.dradanor.crivitwatch")){
            mBind.includeToolbar.ivBack.setColorFilter(AppUtils.getColorCompat(R.color.white))
        }
        // 将周期天数和经期天数填入文案
        val cycleDays = ServiceLocator.getInstance().config.cycleDays
        val menstrualDays = ServiceLocator.getInstance().config.menstrualDays
        // Plain text replacement, not formatting: every "%s" gets cycleDays and every "%d" gets
        // menstrualDays, e.g. 28 and 5 turn "%s days, %d days" into "28 days, 5 days".
        mBind.tvCycleSummary.text = AppUtils.getString(StringRes.womensHealth_setting_cycleAndMenstrual)
            .replace("%s", cycleDays.toString())
            .replace("%d", menstrualDays.toString())
        // Both branches leave the switch equal to the saved flag, which defaults to false.
        if (!SpUtils.getBoolean("first_womens_health_button_open", false)) {
            mBind.switchWomensHealth.isChecked = false
        } else {
            mBind.switchWomensHealth.isChecked = SpUtils.getBoolean("first_womens_health_button_open", false)
        }
        initToolbar(mBind.includeToolbar, getString(StringRes.physiological_menstruation_setting), true)
        // Indices 0, 1 and 2 tell the shared listener type which item was tapped: cycle, period,
        // temperature.
        mBind.itemCycleSetting.setOnClickListener(PhysiologyGoalsClickListener(this, 0))
        mBind.itemPeriodSetting.setOnClickListener(PhysiologyGoalsClickListener(this, 1))
        mBind.itemTemperatureSetting.setOnClickListener(PhysiologyGoalsClickListener(this, 2))
        // Only the period and temperature items follow the flag; the cycle item stays visible.
        if (SpUtils.getBoolean("first_womens_health_button_open", false)) {
            mBind.itemTemperatureSetting.visibility = View.VISIBLE
            mBind.itemPeriodSetting.visibility = View.VISIBLE
        } else {
            mBind.itemTemperatureSetting.visibility = View.GONE
            mBind.itemPeriodSetting.visibility = View.GONE

        }
        // Uses a different key from the switch flag; when set, views are made clickable here, but
        // the off branch further down can make them non-clickable again.
        if (SpUtils.getBoolean("first_womens_health", false)) {
            refreshMenstruationViews() // 刷新页面控件内容
        }


        // Attached after isChecked has been set, so restoring the saved state does not notify the
        // listener.
        mBind.switchWomensHealth.setOnCheckedChangeListener(NavigationListener(this@PhysiologyGoalsSettingActivity, 10))

        if (SpUtils.getBoolean("first_womens_health_button_open", false)) {
            // "0" marks the first mode, "1" the second, and any other stored value the third.
            // Unlike refreshMenstruationViews, the other checked views are not hidden first.
            if (SpUtils.getString("first_selected_mode", "0").equals("0")) {
                mBind.firstModeChecked.visibility = View.VISIBLE
                mBind.firstModeUnchecked.visibility = View.GONE
                mBind.secondModeUnchecked.visibility = View.VISIBLE
                mBind.thirdModeUnchecked.visibility = View.VISIBLE
            } else if (SpUtils.getString("first_selected_mode", "0").equals("1")) {
                mBind.secondModeChecked.visibility = View.VISIBLE
                mBind.firstModeUnchecked.visibility = View.VISIBLE
                mBind.secondModeUnchecked.visibility = View.GONE
                mBind.thirdModeUnchecked.visibility = View.VISIBLE
            } else {
                mBind.thirdModeChecked.visibility = View.VISIBLE
                mBind.firstModeUnchecked.visibility = View.VISIBLE
                mBind.secondModeUnchecked.visibility = View.VISIBLE
                mBind.thirdModeUnchecked.visibility = View.GONE
            }
        } else {
            // Must come after setOnClickListener, which in Android turns clickable back on; in
            // this state no mode is marked and all three unchecked views show.
            mBind.firstModeChecked.visibility = View.GONE
            mBind.secondModeChecked.visibility = View.GONE
            mBind.thirdModeChecked.visibility = View.GONE
            mBind.layoutModes.isClickable = false
            mBind.itemTemperatureSetting.isClickable = false
            mBind.itemCycleSetting.isClickable = false
            mBind.itemPeriodSetting.isClickable = false
            mBind.firstModeUnchecked.visibility = View.VISIBLE
            mBind.secondModeUnchecked.visibility = View.VISIBLE
            mBind.thirdModeUnchecked.visibility = View.VISIBLE

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
    }


    /**
     * Delivered on the main thread, so the handler can change views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        // Event types other than these two are ignored.
        when (event.type) {
            "event_first_menstrual_cycle" -> {
                // 月经设置返回
                refreshMenstruationViews() // 更新UI状态和内容
            }
            "event_first_menstrual_cycle_back" -> {
                // Setting isChecked to false notifies the NavigationListener if the switch was on.
                if (!SpUtils.getBoolean("first_womens_health_button_open", false)) {
                    menstruationSwitchOn = false
                    mBind.switchWomensHealth.isChecked = false
                }
            }
        }
    }

    /**
     * Re-enables taps on the mode layout and all three items, redraws the selected mode, then
     * recolors the item texts.
     */
    private fun refreshMenstruationViews() {
        mBind.layoutModes.isClickable = true
        mBind.itemTemperatureSetting.isClickable = true
        mBind.itemCycleSetting.isClickable = true
        mBind.itemPeriodSetting.isClickable = true
        // All checked views are hidden first, then only the selected mode's is made visible.
        mBind.firstModeChecked.visibility = View.GONE
        mBind.secondModeChecked.visibility = View.GONE
        mBind.thirdModeChecked.visibility = View.GONE
        if (SpUtils.getString("first_selected_mode", "0").equals("0")) {
            mBind.firstModeChecked.visibility = View.VISIBLE
            mBind.firstModeUnchecked.visibility = View.GONE
            mBind.secondModeUnchecked.visibility = View.VISIBLE
            mBind.thirdModeUnchecked.visibility = View.VISIBLE
        } else if (SpUtils.getString("first_selected_mode", "0").equals("1")) {
            mBind.secondModeChecked.visibility = View.VISIBLE
            mBind.firstModeUnchecked.visibility = View.VISIBLE
            mBind.secondModeUnchecked.visibility = View.GONE
            mBind.thirdModeUnchecked.visibility = View.VISIBLE
        } else {
            mBind.thirdModeChecked.visibility = View.VISIBLE
            mBind.firstModeUnchecked.visibility = View.VISIBLE
            mBind.secondModeUnchecked.visibility = View.VISIBLE
            mBind.thirdModeUnchecked.visibility = View.GONE
        }
        // Unlike initView, this recolors even when themeColor or its textColor is null.
        mBind.tvCycleTitle.setTextColor(AppUtils2.parseColorOrWhite(themeColor?.textColor))
        mBind.tvCycleSummary.setTextColor(AppUtils2.parseColorOrWhite(themeColor?.secondaryTextColor))
        mBind.tvPeriodTitle.setTextColor(AppUtils2.parseColorOrWhite(themeColor?.textColor))
        mBind.tvTemperatureTitle.setTextColor(AppUtils2.parseColorOrWhite(themeColor?.textColor))
    }

    override fun onResume() {
        super.onResume()

        LogUtils.debug("onResumeonResume￥")
        // Repeats the initView visibility rule, so a flag changed on another screen is shown on
        // return.
        if (SpUtils.getBoolean("first_womens_health_button_open", false)) {
            mBind.itemTemperatureSetting.visibility = View.VISIBLE
            mBind.itemPeriodSetting.visibility = View.VISIBLE
        } else {
            mBind.itemTemperatureSetting.visibility = View.GONE
            mBind.itemPeriodSetting.visibility = View.GONE
        }
    }

    /**
     * Taps are handled by the listener objects set in initView; this override does nothing.
     */
    override fun onClick(v: View) {

    }
}
