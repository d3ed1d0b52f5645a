package com.dradanor.orunningplus.utils

import android.content.Context
import android.view.View
import java.util.Date

/** The app's package (which edition runs), theme colour text, dates, and showing a view. */
class UrlConfig {
    companion object {
        @JvmStatic fun getPackageName(context: Context): String = context.packageName
        @JvmStatic fun getAppPackage(context: Context): String = context.packageName
        @JvmStatic fun getPackageName2(context: Context): String = context.packageName

        /** The help pages of the HRV and ECG details (see DateUtils.getWebUrl). */
        @JvmStatic fun getHrvUrl(): String = DateUtils.getWebUrl("hrv")
        @JvmStatic fun getWebUrl(): String = DateUtils.getWebUrl("ecg")
        @JvmStatic val privacyPolicyUrl: String get() = DateUtils.getPrivacyPolicyUrl()

        /** The AI assistant's backend and the AI watch face's pictures: the OpenAI-style server's (setting "openai.baseUrl"). */
        @JvmStatic fun getAiChatUrl(): String = System.getProperty("openai.baseUrl", "http://localhost:8089/v1/") + "chat/completions"
        @JvmStatic fun getAiImageUrl(): String = System.getProperty("openai.baseUrl", "http://localhost:8089/v1/") + "images/generations"

        /** The helper itself, for code that asks for an instance. */
        @JvmStatic fun getInstance(): Companion = this
        @JvmStatic fun getVersionCode(context: Context): Long = DateUtils.getVersionCode(context)

        /** The privacy policy's address (remote config "privacypolicy_url"), and the kids edition's. */
        @JvmStatic fun privacy_url(): String = DateUtils.getRemoteString("privacypolicy_url")
        @JvmStatic fun privacy_kid_url(): String = DateUtils.getRemoteString("privacypolicy_kid_url")

        /** The colour and package helpers, for code that reaches them through here. */
        @JvmField val colorUtils = ColorUtils

        @JvmStatic fun parseColor(color: String?): Int = ColorUtils.parseColorOrWhite(color)

        @JvmStatic fun parseDate(text: String, pattern: String): Date? = DateUtils.parse(text, pattern)

        /** A first start: the built-in themes. */
        @JvmStatic fun initDefaultData() = DateUtils.initDefaultThemeColors()

        /** Loads the stored theme's colours for the screens. */
        @JvmStatic fun initDefaultSettings() = DateUtils.refreshThemeColors()

        /** An update from the old database: the built-in themes are written anew. */
        @JvmStatic fun migrateOldData() = DateUtils.initThemeColors()

        @JvmStatic
        fun toggleView(view: View, show: Boolean) {
            view.visibility = if (show) View.VISIBLE else View.GONE
        }

        /** The white theme keeps its own colours (DateUtils.isCustomThemeColor), as the remind page asks it. */
        @JvmStatic fun isCustomized(): Boolean = DateUtils.isCustomThemeColor
    }
}
