package com.dradanor.orunningplus.utils

import android.content.Context
import android.view.View
import java.util.Date

/** The app's package (which edition runs), theme colour text, dates, and showing a view. */
class UrlConfig {
    companion object {
        @JvmStatic fun getPackageName(context: Context): String = context.packageName
        @JvmStatic fun getAppPackage(context: Context): String = context.packageName

        @JvmStatic fun parseColor(color: String?): Int = ColorUtils.parseColorOrWhite(color)

        @JvmStatic fun parseDate(text: String, pattern: String): Date? = DateUtils.parse(text, pattern)

        @JvmStatic
        fun toggleView(view: View, show: Boolean) {
            view.visibility = if (show) View.VISIBLE else View.GONE
        }
    }
}
