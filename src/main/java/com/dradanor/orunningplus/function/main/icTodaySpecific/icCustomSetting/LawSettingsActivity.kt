/*
 * Builds the legal settings screen. It colors the toolbar and three titles from the theme, adjusts
 * the card for one package name, and sets the toolbar title. It then reads a "vulnerability_url"
 * value from one of two ConnHelper lookups and hides that row unless the value is an http URL. The
 * two rows and the back button each get a LawSettingsClickListener with indexes 0, 1 and 2. For
 * the kids app, the toolbar background in initView and the status bar in initInfo are overridden,
 * using black when the stored "IS_NIGHT" flag is true.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.just.agentweb.R
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivitySettingsLawBinding
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.SettingsStore
import com.dradanor.orunningplus.utils.SpUtils
import me.DeviceConfig
import listeners.LawSettingsClickListener
import com.dradanor.orunningplus.AppConfig
import app.map.GpsTrackerMap
import app.map.SportMapPresenter
import res.StringRes
import welcome.WelcomeHelper

class LawSettingsActivity : BaseActivity<ActivitySettingsLawBinding>() {

    companion object {
        const val REQUEST_CODE = 0
    }

    override fun getLayoutId() = LayoutIds.activity_settings_law


    override fun initView() {
        val textColor = getThemeColor()?.textColor
        val defaultUrl = ""
        if (textColor != null) {
            SettingsStore.instance
            val isCustomThemeColor = DateUtils.getThemeConfig().isCustomThemeColor()
            // This is the same rule as the health screen: a white theme with a custom theme color
            // keeps the layout's toolbar background.
            if (getThemeColor()?.themeName != "white" || !isCustomThemeColor) {
                val toolbarBgColor = getThemeColor()?.toolbarBgColor
                mBind.includeToolbar.toolbarLayout.setBackgroundColor(
                    if (toolbarBgColor != "" && !TextUtils.isEmpty(toolbarBgColor)) Color.parseColor(toolbarBgColor) else Color.WHITE
                )
            }
            val firstTitleColor = getThemeColor()?.textColor
            // Unlike the toolbar, the titles are colored whatever the theme name is; an empty or
            // null color gives white.
            mBind.tvFirstTitle.setTextColor(
                if (firstTitleColor != "" && !TextUtils.isEmpty(firstTitleColor)) Color.parseColor(firstTitleColor) else Color.WHITE
            )
            val secondTitleColor = getThemeColor()?.textColor
            mBind.tvSecondTitle.setTextColor(
                if (secondTitleColor != "" && !TextUtils.isEmpty(secondTitleColor)) Color.parseColor(secondTitleColor) else Color.WHITE
            )
            val thirdTitleColor = getThemeColor()?.textColor
            mBind.tvThirdTitle.setTextColor(
                if (thirdTitleColor != "" && !TextUtils.isEmpty(thirdTitleColor)) Color.parseColor(thirdTitleColor) else Color.WHITE
            )
            setBackgroundColorAndLogo(mBind.layoutRoot, DrawableRes.bg_color_logo_2)
        }

        val utils = DateUtils.Companion
        // Margins are set in raw pixels, as on the health screen.
        if (WelcomeHelper.isPackage(OSportApplication.Companion, utils, "com.timeproducts.limitsmart")) {
            mBind.cardContent.radius = 20f
            mBind.cardContent.cardElevation = 2f
            val layoutParams = mBind.cardContent.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(15, 10, 15, 15)
            mBind.cardContent.layoutParams = layoutParams
        }
        initToolbar(mBind.includeToolbar, getString(StringRes.newTypeSetting_legal), true)

        AppConfig.instance
        // The useHmsConfig flag chooses which of the two ConnHelper lookups supplies the URL; both
        // read the same key.
        val url = if (DeviceConfig.getInstance().useHmsConfig) {
            SportMapPresenter.instance
            com.valbelia.bluetooth.conn.ConnHelper.getSettingAsString("vulnerability_url", "getValueAsString(...)")
        } else {
            GpsTrackerMap.instance
            com.valbelia.bluetooth.conn.ConnHelper.getDeviceConfigValue("vulnerability_url")
        }

        // An empty value is replaced by defaultUrl before the check. The row stays visible only
        // when AppUtils.isHttpUrl accepts the result.
        if (!AppUtils.isHttpUrl(if (url.length != 0) url else defaultUrl)) {
            mBind.itemVulnerability.visibility = View.GONE
        }

        mBind.itemVulnerability.setOnClickListener(LawSettingsClickListener(this, 0))

        mBind.itemLegalTerms.setOnClickListener(LawSettingsClickListener(this, 1))

        // The back icon goes through the same listener class with index 2, instead of having a
        // separate handler here.
        mBind.includeToolbar.ivBack.setOnClickListener(LawSettingsClickListener(this, 2))
        // This runs after the theming, so for the kids app it overwrites the toolbar background
        // set from the theme.
        if (AppUtils.isKidsApp()) {
            if (SpUtils.getBoolean("IS_NIGHT", false)) {
                mBind.includeToolbar.toolbarLayout.setBackgroundColor(AppUtils.getColorCompat(R.color.black))
            } else {
                mBind.includeToolbar.toolbarLayout.setBackgroundColor(AppUtils.getColorCompat(ColorRes.colorStatusBar))
            }
        }
    }

    override fun initData() {

    }

    override fun initInfo() {
        // The status bar handling mirrors the kids-app toolbar branch in initView: translucent and
        // light mode, with the color chosen by the "IS_NIGHT" flag.
        if (AppUtils.isKidsApp()) {
            DateUtils.setStatusBarTranslucent(this)
            DateUtils.setStatusBarLightMode(this)
            if (SpUtils.getBoolean("IS_NIGHT", false)) {
                DateUtils.setStatusBarColor(this, AppUtils.getColorCompat(R.color.black))
            } else {
                DateUtils.setStatusBarColor(this, AppUtils.getColorCompat(ColorRes.colorStatusBar))
            }
        }
    }

    override fun onClick(v: View) {
    }
}
