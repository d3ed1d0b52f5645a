/*
 * Hands every call on to LogUtils, so LogConfig's logEnabled switch and tag rule these calls too,
 * and the four fields give out the one shared LogUtils.ThemeColors object.
 */
package com.dradanor.orunningplus.utils

import android.util.Log

/** The same log and theme colours as LogUtils, under the names part of the code uses. */
object Logger {
    @JvmField val instance = LogUtils.ThemeColors
    @JvmField val themeManager = LogUtils.ThemeColors
    @JvmField val theme = LogUtils.ThemeColors
    @JvmField val themeHelper = LogUtils.ThemeColors

    /**
     * The spread passes the arguments one by one, so LogUtils joins them with spaces.
     */
    @JvmStatic fun log(vararg msg: Any?) = LogUtils.log(*msg)
    @JvmStatic fun d(vararg msg: Any?) = LogUtils.d(*msg)
    @JvmStatic fun debug(vararg msg: Any?) = LogUtils.debug(*msg)
    @JvmStatic fun logd(vararg msg: Any?) = LogUtils.d(*msg)
    @JvmStatic fun info(vararg msg: Any?) = LogUtils.info(*msg)
    @JvmStatic fun e(vararg msg: Any?) = LogUtils.e(*msg)
    @JvmStatic fun error(vararg msg: Any?) = LogUtils.error(*msg)
    @JvmStatic fun loge(vararg msg: Any?) = LogUtils.e(*msg)
    /**
     * Logs at WARN under the caller's tag; an empty tag is kept, not replaced by LogConfig.tag.
     */
    @JvmStatic fun warn(tag: String, msg: Any?) = LogUtils.print(Log.WARN, tag, msg)
    @JvmStatic fun println(priority: Int, tag: String, msg: Any?) = LogUtils.print(priority, tag, msg)
}
