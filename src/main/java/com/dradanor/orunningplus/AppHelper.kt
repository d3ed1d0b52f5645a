package com.dradanor.orunningplus

import android.app.Activity
import android.content.Context
import android.content.Intent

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

    companion object {
        @JvmStatic
        fun getContext(): Context {
            // Throws if called before OSportApplication.onCreate has assigned sContext.
            return OSportApplication.sContext
        }

        @JvmStatic
        fun getAppContext(): Context = getContext()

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
    }




}
