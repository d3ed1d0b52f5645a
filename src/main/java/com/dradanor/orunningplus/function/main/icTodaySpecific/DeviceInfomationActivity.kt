/*
 * Shows the connected device's name, firmware version, MAC address and security version, colored
 * from getThemeColor, along with a device picture. The security version is read from one of two
 * config helpers, chosen by DeviceConfig's enabled flag, and its row is hidden when there is no
 * value. The picture is first chosen from the stored dial size, the dial count and SpUtils flags.
 * When the device record has an image URL, Glide loads that image and uses the chosen drawable as
 * placeholder and error image. All of this happens in initView; onClick, initInfo and initData do
 * nothing.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.just.agentweb.R
import com.valbelia.bluetooth.conn.ConnHelper
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.ZdDialInfoModel
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.DrawableRes2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityDeviceInfomationBinding
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.CommonUtils
import com.dradanor.orunningplus.utils.SpUtils
import firebase.FirebaseRemoteConfigHelper as ConfigStore
import firebase.AgcRemoteConfig as DeviceSettings
import data.RealmHolder
import helpers.AppHelpers
import me.DeviceConfig
import res.StringRes

class DeviceInfomationActivity : BaseActivity<ActivityDeviceInfomationBinding>() {
    /**
     * Fetched once when the activity is constructed. The name, firmware and MAC fields are filled
     * from this object.
     */
    val deviceInfo: DeviceInfoModel = ServiceLocator.getInstance().getDeviceInfo()

    companion object {
        // The dial count meaning there are no dials.
        const val DEFAULT_VALUE = 0
    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_device_infomation
    }

    override fun onClick(v: View) {

    }

    override fun initView() {

        initToolbar(mBind.includeToolbar,
            OSportApplication.getInstance().getString(StringRes.firmware_device_information), true)
        // Text colors and the background logo are applied only when the theme has a title bar
        // color.
        if (getThemeColor()?.titleBarColor != null) {
            val isCustomThemeColor = CommonUtils.getSettings().isCustomThemeColor()
            // The bar and title colors are skipped only for the "white" theme with a custom theme
            // color on. Null or empty values fall back to white, and a non-empty invalid value
            // makes Color.parseColor throw.
            if (getThemeColor()?.themeName != "white" || !isCustomThemeColor) {
                mBind.includeToolbar.viewToolbarBg.setBackgroundColor(
                    if (getThemeColor()?.titleBarColor != "" && !TextUtils.isEmpty(
                            getThemeColor()?.titleBarColor
                        )
                    ) {
                        Color.parseColor(getThemeColor()?.titleBarColor!!)
                    } else {
                        Color.WHITE
                    }
                )
                mBind.includeToolbar.tvTitle.setTextColor(
                    if (getThemeColor()?.titleTextColor != "" && !TextUtils.isEmpty(
                            getThemeColor()?.titleTextColor
                        )
                    ) {
                        Color.parseColor(getThemeColor()?.titleTextColor!!)
                    } else {
                        Color.WHITE
                    }
                )
            }
            mBind.tvDeviceNameLabel.setTextColor(
                ColorUtils.parseColor(getThemeColor()?.textColor)
            )
            mBind.tvDeviceName.setTextColor(
                ColorUtils.parseColor(getThemeColor()?.textColor)
            )
            mBind.tvFirmwareVersionLabel.setTextColor(
                ColorUtils.parseColor(getThemeColor()?.textColor)
            )
            mBind.tvFirmwareVersion.setTextColor(
                ColorUtils.parseColor(getThemeColor()?.textColor)
            )
            mBind.tvMacAddressLabel.setTextColor(
                ColorUtils.parseColor(getThemeColor()?.textColor)
            )
            mBind.tvMacAddress.setTextColor(
                ColorUtils.parseColor(getThemeColor()?.textColor)
            )
            mBind.tvSecurityVersionLabel.setTextColor(
                ColorUtils.parseColor(getThemeColor()?.textColor)
            )

            // The security version value takes secondaryTextColor, while every label and the other
            // values take textColor.
            mBind.tvSecurityVersion.setTextColor(
                ColorUtils.parseColor(getThemeColor()?.secondaryTextColor)
            )
            setBackgroundColorAndLogo(
                mBind.layoutRoot,
                DrawableRes.bg_color_logo_2
            )
        }
        // A null titleImageColor also passes this check. On a non-white theme the tint then traces
        // to Color.WHITE, because TextUtils.isEmpty(null) is true.
        if (getThemeColor()?.titleImageColor !="") {
            if (getThemeColor()?.themeName !="white") {
                mBind.includeToolbar.ivBack.setColorFilter(
                    if (getThemeColor()?.titleImageColor != "" && !TextUtils.isEmpty(
                            getThemeColor()?.titleImageColor
                        )
                    ) {
                        Color.parseColor(getThemeColor()?.titleImageColor!!)
                    } else {
                        Color.WHITE
                    }
                )
            }else{
                // On the white theme only these app packages get a white back icon
                val flavor = AppHelpers.getPackageName(OSportApplication.Companion, CommonUtils.colorUtils)
                // On the white theme, only these two package names get a white back icon; others
                // keep their default tint.
                if (flavor == "com.dradanor.silvercrestwatch" || flavor == "com.dradanor.crivitwatch") {
                    mBind.includeToolbar.ivBack.setColorFilter(
                        ColorUtils.parseColor("#ffffff"))
                }
            }
        }



        mBind.tvDeviceName.text = deviceInfo.deviceName
        mBind.tvFirmwareVersion.text = deviceInfo.firmwareVersion
        mBind.tvMacAddress.text = deviceInfo.macAddress
        // true reads the security version from ConfigStore; false reads it from DeviceSettings.
        val checkFlag = DeviceConfig.getInstance().enabled

        var sscVersion = if (checkFlag) ConfigStore.getValueAsString(
            "security_version"
        ) else DeviceSettings.getString(
            "security_version"
        )

        // An empty value or "X" counts as no version. For example, "X" becomes "" and the security
        // version row is hidden.
        if (sscVersion.length <= 0 || sscVersion == "X") {
            sscVersion = ""
        }
        if (sscVersion !="") {
            mBind.tvSecurityVersion.text = sscVersion
        }else{
            mBind.layoutSecurityVersion.visibility = View.GONE
        }

        // Uses the first stored ZdDialInfoModel row. When none exists, AppHelpers.createDialInfo
        // supplies one.
        val db = RealmHolder.db
        val dialInfo =
            ConnHelper.findFirst(
                db,
                ZdDialInfoModel::class,
                "TRUEPREDICATE"
            )
                ?: AppHelpers.createDialInfo(RealmHolder.db)
        val dialCount = dialInfo.dialCount
        // Dials of 320 by 172 or 368 by 194, and a dial count of DEFAULT_VALUE, give
        // my_smart_devices. Any other dial gives my_smart_devices_round, and both branches of the
        // crp_device_pair check return that same drawable.
        var imageResID = if (dialInfo.dialHeight == 172 && dialInfo.dialWidth == 320) {
            DrawableRes2.my_smart_devices
        } else if (dialInfo.dialHeight == 194 && dialInfo.dialWidth == 368) {
            DrawableRes2.my_smart_devices
        } else {
            if (dialCount == DEFAULT_VALUE)
                DrawableRes2.my_smart_devices
            else
                if (SpUtils.getBoolean("crp_device_pair", false))
                    DrawableRes2.my_smart_devices_round
                else
                    DrawableRes2.my_smart_devices_round
        }

        // The device_ring flag overrides whichever drawable was chosen above.
        if (SpUtils.getBoolean("device_ring", false))
            imageResID = DrawableRes2.my_smart_devices_ring
        mBind.ivDevice.setImageResource(imageResID)

        val device = ServiceLocator.getInstance().getDeviceInfo()
        var url = ""
        RealmHolder.db.K {
            url = device.imageUrl.orEmpty()
        }

        // The url stays empty when imageUrl is null, so the locally chosen drawable is kept and
        // Glide is not called.
        if (url != "") {
            val context: Context = OSportApplication.getInstance()
            // The disk cache is off and the memory cache is kept, so after a restart the image is
            // fetched again. Until it loads, or if it fails, the chosen drawable is shown.
            Glide.with(context)
                .load(url)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(imageResID)
                .error(imageResID)
                .into(mBind.ivDevice)
        }
    }

    override fun initInfo() {

    }

    override fun initData() {

    }
}
