package com.dradanor.orunningplus

import android.content.Context

import androidx.appcompat.app.AppCompatDelegate

import com.dradanor.orunningplus.manager.DbIndexWriteJob
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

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

        @JvmStatic
        fun initTheme() {
            val intTheme = SpUtils.getInt("THEME", 0)
            val deferred = GlobalScope.async(block = DbIndexWriteJob(intTheme, null))
            LogUtils.dataColorModel = runBlocking { deferred.await() }
            if (SpUtils.getBoolean("IS_NIGHT", false)) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            }
        }
    }




}
