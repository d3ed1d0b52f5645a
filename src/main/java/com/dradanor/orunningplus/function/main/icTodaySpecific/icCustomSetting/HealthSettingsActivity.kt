/*
 * Builds the health settings screen. It colors the toolbar and section titles from the theme,
 * adjusts the card for one package name, and then decides which rows appear from stored flags and
 * the connected device's type. Each row gets a HealthSettingsClickListener that carries its own
 * integer. Visibility is set in layers, and later assignments overwrite earlier ones, so a row's
 * final state is the last line that touches it. initData, initInfo and onClick are empty, so all
 * interaction goes through the listeners.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.DrawableRes2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivitySettingsHealthBinding
import com.dradanor.orunningplus.manager.DeviceManager
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SettingsStore
import com.dradanor.orunningplus.utils.SpUtils
import debug.DebugLog
import listeners.HealthSettingsClickListener
import res.StringRes
import java.util.Date

class HealthSettingsActivity : BaseActivity<ActivitySettingsHealthBinding>() {

    companion object {
        const val PRISM_DIAL = 0
    }

    init {
        ServiceLocator.instance
        DeviceManager.getInstance().connectedDevice
    }

    override fun getLayoutId() = LayoutIds.activity_settings_health

    override fun initView() {
        initToolbar(mBind.includeToolbar, getString(StringRes.newTypeSetting_activityWellness), true)

        // The whole theming block depends on the theme having a text color; with no theme, or a
        // null text color, the toolbar and titles keep their layout defaults.
        val textColor = getThemeColor()?.textColor
        val utils = DateUtils.Companion
        if (textColor != null) {
            SettingsStore.instance
            val isCustomThemeColor = DateUtils.getThemeConfig().isCustomThemeColor()
            // Recoloring is skipped only when the theme is "white" and the custom theme color is
            // on; every other combination gets the toolbar colors below.
            if (getThemeColor()?.themeName != "white" || !isCustomThemeColor) {
                val toolbarBgColor = getThemeColor()?.toolbarBgColor
                // A null or empty color string falls back to white, but a non-empty string that
                // Color.parseColor cannot read throws IllegalArgumentException.
                mBind.includeToolbar.toolbarLayout.setBackgroundColor(
                    if (toolbarBgColor != "" && !TextUtils.isEmpty(toolbarBgColor)) Color.parseColor(toolbarBgColor) else Color.WHITE
                )
                val toolbarTextColor = getThemeColor()?.toolbarTextColor
                mBind.includeToolbar.tvTitle.setTextColor(
                    if (toolbarTextColor != "" && !TextUtils.isEmpty(toolbarTextColor)) Color.parseColor(toolbarTextColor) else Color.WHITE
                )
            }
            mBind.tvFirstTitle.setTextColor(AppUtils2.parseThemeColor(getThemeColor()?.textColor))
            mBind.tvSecondTitle.setTextColor(AppUtils2.parseThemeColor(getThemeColor()?.textColor))
            mBind.tvHealthTitle.setTextColor(AppUtils2.parseThemeColor(getThemeColor()?.textColor))
            mBind.tvThirdTitle.setTextColor(AppUtils2.parseThemeColor(getThemeColor()?.textColor))
            mBind.tvFourthTitle.setTextColor(AppUtils2.parseThemeColor(getThemeColor()?.textColor))
            mBind.tvFifthTitle.setTextColor(AppUtils2.parseThemeColor(getThemeColor()?.textColor))
            mBind.tvSixthTitle.setTextColor(AppUtils2.parseThemeColor(getThemeColor()?.textColor))
            mBind.tvSeventhTitle.setTextColor(AppUtils2.parseThemeColor(getThemeColor()?.textColor))
            mBind.tvEighthTitle.setTextColor(AppUtils2.parseThemeColor(getThemeColor()?.textColor))
            mBind.tvNinthTitle.setTextColor(AppUtils2.parseThemeColor(getThemeColor()?.textColor))
            mBind.tvTenthTitle.setTextColor(AppUtils2.parseThemeColor(getThemeColor()?.textColor))
            setBackgroundColorAndLogo(mBind.layoutRoot, DrawableRes.bg_color_logo_2)
        }

        // With no theme, `null != ""` is true and `null != "white"` is also true, so the back icon
        // is tinted white. The same happens when the theme has no icon color.
        if (getThemeColor()?.toolbarIconColor != "") {
            if (getThemeColor()?.themeName != "white") {
                val toolbarIconColor = getThemeColor()?.toolbarIconColor
                mBind.includeToolbar.ivBack.setColorFilter(
                    if (toolbarIconColor != "" && !TextUtils.isEmpty(toolbarIconColor)) Color.parseColor(toolbarIconColor) else Color.WHITE
                )
            }
        }
        val app = OSportApplication.Companion
        // The package name selects build-specific tweaks: one package gets a rounded, raised card
        // with margins, and two others swap the female cycle icon for a gray one.
        val packageName = DebugLog.getPackageName(app, utils)
        if (packageName == "com.timeproducts.limitsmart") {
            mBind.cardContent.radius = 20f
            mBind.cardContent.cardElevation = 2f
            val layoutParams = mBind.cardContent.layoutParams as ViewGroup.MarginLayoutParams
            // setMargins takes raw pixels rather than dp, so the spacing varies with screen
            // density; assigning the params back on the next line makes the view lay out again
            // with them.
            layoutParams.setMargins(15, 10, 15, 15)
            mBind.cardContent.layoutParams = layoutParams
        } else if (packageName == "com.dradanor.radleylondon" || packageName == "com.dradanor.rotary") {
            mBind.ivFemaleCycle.setImageResource(DrawableRes2.female_cycle_gray)
        }
        ServiceLocator.instance
        val connectedDevice = DeviceManager.getInstance().connectedDevice
        // The integer passed to the listener is the only thing that tells rows apart, so each row
        // needs its own value.
        mBind.itemDial.setOnClickListener(HealthSettingsClickListener(this, 0))
        mBind.itemSensitivity.setOnClickListener(HealthSettingsClickListener(this, 5))
        // The heart rate row is hidden when the stored "device_support_hr" flag is false or
        // absent, or when the device type is DEVICE_YC.
        if (!SpUtils.getBoolean(
                "device_support_hr",
                false
            ) || connectedDevice.deviceType == "DEVICE_YC"
        ) {
            mBind.itemHeartRate.visibility = View.GONE
        }
        // Bit 3 of the stored device function flags
        val hasTemperatureFlag = (SpUtils.getLong("oplayer_device_function_long", 0L) shr 3 and 1L) != 0L
        // DEVICE_MRD counts as supporting temperature whatever the bit says. For example, a stored
        // value of 8 (binary 1000) shifted right by 3 gives 1, so the flag is set; a stored value
        // of 7 gives 0, so it is not.
        val supportsTemperature = if (connectedDevice.deviceType == "DEVICE_MRD") true else hasTemperatureFlag
        // DEVICE_YC ignores the function bit and uses its own "is_temp_support" flag instead.
        if (if (connectedDevice.deviceType == "DEVICE_YC") SpUtils.getBoolean("is_temp_support", false) else supportsTemperature) {
            mBind.itemTemperature.visibility = View.VISIBLE
        } else {
            mBind.itemTemperature.visibility = View.GONE
            // Even without device support, the row comes back if HealthDataStore returns any data
            // for the current date.
            if (HealthDataStore.getDataByDate(Date()).isNotEmpty()) {
                mBind.itemTemperature.visibility = View.VISIBLE
            }
        }

        // Only DEVICE_EVMERO turns these three rows on; for other devices they keep their layout
        // default.
        if (connectedDevice.deviceType == "DEVICE_EVMERO") {
            mBind.itemTestReminder.visibility = View.VISIBLE
            mBind.itemHeartRateWarning.visibility = View.VISIBLE
            mBind.itemDrinkWater.visibility = View.VISIBLE
        }

        mBind.itemHeartRate.setOnClickListener(HealthSettingsClickListener(this, 6))
        LogConfig.TAG
        LogUtils.log("\u8f93\u51faFBRCUtils.getBreast()=" + DateUtils.getBreast())
        // Nothing here hides the breast row when the flag is false, so it then keeps its layout
        // visibility.
        if (DateUtils.getBreast()) {
            mBind.itemBreast.visibility = View.VISIBLE
        }
        mBind.itemTemperature.setOnClickListener(HealthSettingsClickListener(this, 7))
        mBind.itemTestReminder.setOnClickListener(HealthSettingsClickListener(this, 8))
        mBind.itemHeartRateWarning.setOnClickListener(HealthSettingsClickListener(this, 9))
        mBind.itemDrinkWater.setOnClickListener(HealthSettingsClickListener(this, 10))
        // A view holds one click listener, so this replaces the one set three lines above; clicks
        // on itemTestReminder send 11.
        mBind.itemTestReminder.setOnClickListener(HealthSettingsClickListener(this, 11))
        mBind.itemAssistant.setOnClickListener(HealthSettingsClickListener(this, 1))

        if (packageName == "com.dradanor.tikkers") {
            mBind.itemHeartRate.visibility = View.GONE
        }
        // The menstrual row is set both ways, so its layout default never shows.
        if (DateUtils.isMenstrualSupported()) {
            mBind.itemMenstrual.visibility = View.VISIBLE
        } else {
            mBind.itemMenstrual.visibility = View.GONE
        }
        // These per-device cases run after the checks above. For DEVICE_2502, DEVICE_2503 and
        // DEVICE_FITCLOUD they hide heart rate even when support was detected.
        when (connectedDevice.deviceType) {
            "DEVICE_2502" -> {
                mBind.itemHeartRate.visibility = View.GONE
            }

            "DEVICE_2503" -> {
                mBind.itemHeartRate.visibility = View.GONE
            }

            "DEVICE_FITCLOUD" -> {
                mBind.itemDial.visibility = View.VISIBLE
                mBind.itemHeartRate.visibility = View.GONE
            }

            "DEVICE_CRP" -> {
                mBind.itemAssistant.visibility = View.VISIBLE
            }

            else -> {

            }
        }
        if (connectedDevice.deviceType == "DEVICE_YC") {
            val healthTitle = mBind.tvHealthTitle
            com.valbelia.bluetooth.conn.g.r(app, StringRes.setting_healthy, "getString(...)", healthTitle)
        }
        mBind.itemHeartRateSetting.setOnClickListener(HealthSettingsClickListener(this, 2))
        mBind.itemBreast.setOnClickListener(HealthSettingsClickListener(this, 3))

        mBind.itemMenstrual.setOnClickListener(HealthSettingsClickListener(this, 4))
        if (connectedDevice.deviceType == "DEVICE_FITCLOUD") {

        }

        // These rows end up hidden on every device
        mBind.itemHeartRate.visibility = View.GONE
        // This block runs last, so any VISIBLE set above for these seven rows is overwritten. Rows
        // outside it, such as sensitivity, breast, menstrual and heart rate setting, keep their
        // earlier decisions.
        mBind.itemAssistant.visibility = View.GONE
        mBind.itemTemperature.visibility = View.GONE
        mBind.itemDrinkWater.visibility = View.GONE
        mBind.itemHeartRateWarning.visibility = View.GONE
        mBind.itemTestReminder.visibility = View.GONE
        mBind.itemDial.visibility = View.GONE
    }

    override fun initData() {

    }

    override fun initInfo() {

    }

    /**
     * Row clicks are handled by the listener objects attached in initView, not here.
     */
    override fun onClick(v: View) {
    }
}
