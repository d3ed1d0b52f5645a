/*
 * Fills the About screen with version and config labels. initView reads package info, config
 * values and shared preferences and sets the label texts. It shows only the last four characters
 * of each key, wires click handlers and applies theme colours when the theme has an accent colour.
 * ActivityClickListener gets this activity with indices 0 to 3, and ClickDispatcher gets index 16
 * and a shared reference holding the beian URL. initInfo styles the status bar for the kids app,
 * and onResume shows the request-log entry only while the is_request_log preference is true.
 */
package com.dradanor.orunningplus.function.about

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import com.just.agentweb.R
import com.valbelia.bluetooth.conn.ConnHelper
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityAboutBinding
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.DbQueryUtils
import debug.DebugLog
import app.bridge.ClickDispatcher
import listener.ActivityClickListener
import me.DeviceConfig
import org.json.JSONObject
import res.StringRes
import kotlin.jvm.internal.Ref
import java.util.LinkedList

class AboutActivity : BaseActivity<ActivityAboutBinding>() {
    /**
     * An array of five longs, its length matching TOTAL_COUNTS.
     */
    var mHits: LongArray = LongArray(5)

    val TOTAL_COUNTS: Int = 5

    override fun getLayoutId(): Int = LayoutIds.activity_about

    override fun initView() {
        // UrlConfig supplies the version code shown in brackets and is also passed to
        // DebugLog.getChannel below.
        val bundle_about_version = DateUtils.UrlConfig
        // An unknown package or a null versionName gives an empty string, so the label then ends
        // in " : ".
        val version: String = try {
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            packageInfo?.versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
        mBind.tvFirmwareVersion.text = getString(StringRes.firmware_version) + " : " + version
        mBind.tvVersionCode.text = "(" + bundle_about_version.getVersionCode(this) + ")"
        initToolbar(mBind.includeToolbar, getString(StringRes.settings_about), true)
        // The firmware label click (index 0) is left unwired only for the com.example.watchtwo
        // package.
        if (packageName != "com.example.watchtwo") {
            mBind.tvFirmwareVersion.setOnClickListener(ActivityClickListener(this, 0))
        }
        val channel = DebugLog.getChannel(OSportApplication.helper, bundle_about_version)


        // The logo click (index 1) is left unwired when the channel equals either named package.
        if (channel != "com.example.watchone" && channel != "com.example.watchtwo") {
            mBind.aboutLogo.setOnClickListener(ActivityClickListener(this, 1))
        }


        // Read by the click listener of the record number view
        val beianUrls = Ref.ObjectRef<String>()
        beianUrls.element = ""
        val beianId: String = DateUtils.getConfigValue("app_beian").ifEmpty { "" }

        if (beianId.length > 0) {
            // Any JSON error is printed and swallowed, which leaves the label text and beianUrls
            // at their earlier values.
            try {
                val beianObject = JSONObject(DateUtils.getConfigValue("app_beian").ifEmpty { "" })
                val id = beianObject.getString("beian_id")
                val urls = beianObject.getString("beian_url")
                // The result is discarded, but a missing or non-integer isAlways throws here,
                // before beianUrls or the label are set.
                beianObject.getInt("isAlways")
                beianUrls.element = urls
                mBind.tvBeian.text = id
                mBind.tvBeian.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        val security_version = DateUtils.getConfigValue("security_version")
        // An empty value and the literal "X" both end up as "" and hide the label; for example
        // "1.2" shows as "(1.2)".
        var version1 = if (security_version.length > 0) {
            security_version
        } else {
            "X"
        }
        if (version1 == "X") {
            version1 = ""
        }
        if (version1 != "") {
            mBind.tvSecurityVersion.text = "(" + security_version + ")"
        } else {
            mBind.tvSecurityVersion.visibility = View.GONE
        }


        LogUtils.debug("isCurrentLocation==" + DateUtils.getConfigValue("app_beian") + "beianUrls" + beianUrls.element)
        // The beian label is shown only for this exact version code and hidden otherwise, but its
        // click listener below is set in both cases.
        if (bundle_about_version.getVersionCode(this) == 23051806L) {
            mBind.tvBeian.visibility = View.VISIBLE
        } else {
            mBind.tvBeian.visibility = View.GONE
        }

        // The dispatcher holds the Ref itself rather than a copied string, so it reads the URL
        // stored when it runs.
        mBind.tvBeian.setOnClickListener(ClickDispatcher(16, beianUrls, this))

        // Missing fbrc_doc or fbrc_cloud values are replaced by "000000" before being joined with
        // the "FB:" and ":" separators.
        val doc = DateUtils.getConfigValue("fbrc_doc")
        val doc2 = if (doc.isEmpty()) {
            "000000"
        } else {
            doc
        }
        val cloud = DateUtils.getConfigValue("fbrc_cloud")
        val cloud2 = if (cloud.isEmpty()) {
            "000000"
        } else {
            cloud
        }

        DbQueryUtils.showJoinedText("FB:", doc2, ":", cloud2, mBind.tvFbInfo)


        // Both preferences fall back to "0000" when they are unset.
        val androidId = SpUtils.getString("android_id_last_digits", "0000")

        val weatherApiKey = SpUtils.getString("weather_api_key", "0000")

        var stravaSecret: String = ""
        // The strava_client_secret comes from Huawei config on Huawei devices and from remote
        // config on all others.
        if (DeviceConfig.getInstance().isHuawei) {
            stravaSecret = ConnHelper.getHuaweiConfigValue("strava_client_secret", "getValueAsString(...)")
        } else {
            stravaSecret = ConnHelper.getRemoteConfigValue("strava_client_secret")
        }

        // An empty secret or "X" becomes a single space, which fails the length check below and
        // leaves tvKeyInfo unchanged.
        val strava = if (stravaSecret.length > 0 && stravaSecret != "X") {
            stravaSecret
        } else {
            " "
        }

        // At least five characters are needed; for example "abcdefgh" shows "SV:efgh" after the OW
        // part.
        if (strava.length > 4) {
            val stravaTail = strava.substring(strava.length - 4, strava.length)
            mBind.tvKeyInfo.text = "OW:$androidId:$weatherApiKey:OK,SV:$stravaTail:OK"
        }

        val appInfo: ApplicationInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
        val mapsKey = appInfo.metaData.getString("com.google.android.geo.API_KEY")


        // Only a Maps key of at least five characters is shown; its last four appear underlined
        // and blue, with click index 3.
        if (mapsKey != null && mapsKey.length > 4) {
            val key = mapsKey.substring(mapsKey.length - 4, mapsKey.length)
            val txt = "GM:$key"
            val content = SpannableString(txt)
            content.setSpan(UnderlineSpan(), 0, txt.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            content.setSpan(ForegroundColorSpan(Color.BLUE), 0, txt.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            mBind.tvMapsKey.text = content

            mBind.tvMapsKey.setOnClickListener(ActivityClickListener(this, 3))
        }


        // Without an accent colour, none of the theme styling in this block runs.
        if (themeColor?.accentColor != null) {
            val isCurrentLocation = DateUtils.getThemeSettings().isEnabled()
            // The toolbar is recoloured unless the theme is "white" while theme settings are
            // enabled; a blank titleBarColor falls back to white.
            if (themeColor?.themeName != "white" || !isCurrentLocation) {
                val mSelectColorString = themeColor?.titleBarColor
                var mSelectColor = AppUtils.getColorCompat(R.color.white) // 默认颜色
                if (mSelectColorString != "" && !TextUtils.isEmpty(mSelectColorString)) {
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // parse.
                    mSelectColor = Color.parseColor(mSelectColorString)
                }
                mBind.includeToolbar.toolbarLayout.setBackgroundColor(mSelectColor)
            }



            mBind.tvAppName.setTextColor(DateUtils.parseColor(themeColor?.textColor))
            mBind.tvVersionCode.setTextColor(DateUtils.parseColor(themeColor?.textColor))
            mBind.tvFirmwareVersion.setTextColor(DateUtils.parseColor(themeColor?.accentColor))
            mBind.tvBeian.setTextColor(DateUtils.parseColor(themeColor?.accentColor))
            mBind.tvSecurityVersion.setTextColor(DateUtils.parseColor(themeColor?.textColor))
            mBind.tvFbInfo.setTextColor(DateUtils.parseColor(themeColor?.textColor))
            mBind.tvKeyInfo.setTextColor(DateUtils.parseColor(themeColor?.textColor))
            mBind.tvMapsKey.setTextColor(DateUtils.parseColor(themeColor?.textColor))




            mBind.tvRequestLog.setTextColor(DateUtils.parseColor(themeColor?.textColor))

            setBackgroundColorAndLogo(mBind.rootLayout, null)
        }

        // This listener is wired whatever the theme; whether the view shows is decided in
        // onResume.
        mBind.tvRequestLog.setOnClickListener(ActivityClickListener(this, 2))

        // This runs after the theme block, so in the kids app its colour replaces any theme
        // toolbar colour: black when IS_NIGHT is set, otherwise colorStatusBar.
        if (AppUtils.isKidsApp()) {
            if (SpUtils.getBoolean("IS_NIGHT", false)) {
                mBind.includeToolbar.toolbarLayout.setBackgroundColor(AppUtils.getColorCompat(R.color.black))
            } else {
                mBind.includeToolbar.toolbarLayout.setBackgroundColor(AppUtils.getColorCompat(ColorRes.colorStatusBar))
            }
        }

    }

    override fun initData() {}

    override fun initInfo() {
        // Only the kids app styles the status bar, choosing its colour by IS_NIGHT in the same way
        // as the toolbar in initView.
        if (AppUtils.isKidsApp()) {
            DateUtils.initStatusBar(this)
            DateUtils.applyStatusBarStyle(this)
            if (SpUtils.getBoolean("IS_NIGHT", false)) {
                DateUtils.setStatusBarColor(this, AppUtils.getColorCompat(R.color.black))
            } else {
                DateUtils.setStatusBarColor(this, AppUtils.getColorCompat(ColorRes.colorStatusBar))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so a change to is_request_log made on another screen shows on
        // return.
        mBind.tvRequestLog.visibility = if (SpUtils.getBoolean("is_request_log", false)) {
            View.VISIBLE
        } else {
            View.GONE
        }
        LogUtils.debug("onResume")
    }

    override fun onClick(v: View) {}

    override fun onDestroy() {
        super.onDestroy()
        LogUtils.debug("onDestroy")
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onStop() {
        super.onStop()

        LogUtils.debug("onStop")
    }







    val refreshIntervalMs = 1000L
    /**
     * LinkedList is not synchronised, so access must stay on one thread or be guarded.
     */
    val pendingLogs = LinkedList<Any>()


}
