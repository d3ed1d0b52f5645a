package com.dradanor.orunningplus

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import androidx.core.content.ContextCompat
import com.dradanor.orunningplus.function.googleFit.HealthConnectRepository

import androidx.appcompat.app.AppCompatDelegate

import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.function.web.WebViewActivity
import com.dradanor.orunningplus.manager.DbIndexWriteJob
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils

import constants.IntentExtras
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import res.StringRes

class AppHelper {

    /**
     * Reads and writes go through OSportApplication.ktorLoggingConfig, which must be initialised
     * before the companion's helper.
     */
    var instance: OSportApplication by OSportApplication.ktorLoggingConfig

    // The application's context, resources and services, for code handed the helper.
    @JvmName("contextOf")
    fun getContext(): Context = OSportApplication.sContext

    @JvmName("appContextOf")
    fun getAppContext(): Context = OSportApplication.sContext

    @get:JvmName("appContextValueOf")
    val appContext: Context
        get() = OSportApplication.sContext

    @get:JvmName("resourcesOf")
    val resources: Resources
        get() = OSportApplication.sContext.resources

    fun getResources(): Resources = OSportApplication.sContext.resources

    fun getString(id: Int): String = OSportApplication.sContext.getString(id)

    fun getPackageName(): String = OSportApplication.sContext.packageName

    fun getSystemService(name: String): Any? = OSportApplication.sContext.getSystemService(name)

    fun getAppColor(id: Int): Int = ContextCompat.getColor(OSportApplication.sContext, id)

    /** The application (whose bleService and Health Connect repository the settings reach), under the name the connect callbacks read. */
    fun getGoogleFit(): OSportApplication = OSportApplication.sContext

    /** The application's Health Connect data. */
    val googleFit: HealthConnectRepository
        get() = instance.googleFit

    /** The app's shared services (the application's AppContainer). */
    fun getAppContainer(): OSportApplication.Companion.AppContainer = OSportApplication.appContainer

    companion object {
        @JvmStatic
        fun getContext(): Context {
            // Throws if called before OSportApplication.onCreate has assigned sContext.
            return OSportApplication.sContext
        }

        @JvmStatic
        fun getAppContext(): Context = getContext()

        @JvmStatic
        @get:JvmName("appContextValue")
        val appContext: Context
            get() = getContext()

        /** The application's context, for callers that call it as a function. */
        @JvmStatic
        fun appContext(): Context = getContext()

        /** Whether the app runs as the edition with this package name. */
        @JvmStatic
        fun isPackage(context: Context, utils: Any?, packageName: String): Boolean = context.packageName == packageName

        /** Opens the privacy policy at [url] in the app's web page screen. */
        @JvmStatic
        fun getPrivacyDetail(activity: Activity, url: String) {
            val intent = Intent(activity, WebViewActivity::class.java)
            intent.putExtra(IntentExtras.EXTRA_URL, url)
            intent.putExtra("activity_action_title", activity.getString(StringRes.settings_privacy_policy))
            activity.startActivity(intent)
        }

        @JvmStatic
        fun initTheme() {
            val intTheme = SpUtils.getInt("THEME", 0)
            val deferred = GlobalScope.async { DbIndexWriteJob(intTheme)() }
            LogUtils.dataColorModel = runBlocking { deferred.await() } as DataColorModel?
            if (SpUtils.getBoolean("IS_NIGHT", false)) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            }
        }

        /** The application's helper (Java reaches the helper's own getInstance, the application). */
        fun getInstance(): AppHelper = OSportApplication.appHelper
    }

    /** The name of the chosen theme ("white", "black", "Crivit"...), "" when none is loaded. */
    fun appThemeName(): String = LogUtils.getThemeColor()?.getThemeName() ?: ""

    /** The phone's Android id as the server parameters hold it. */
    val androidId: String
        get() = OSportApplication.commonServerParameter.androidId()
}
