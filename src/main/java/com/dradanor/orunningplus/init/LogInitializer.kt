/*
 * Runs at app startup through AndroidX App Startup and checks whether the installed app is
 * debuggable. It uses that single flag to switch BleLog, the general log and stack output on or
 * off, then logs a start message.
 */
package com.dradanor.orunningplus.init

import tools.BleLog
import android.content.Context
import android.content.pm.ApplicationInfo
import androidx.startup.Initializer
import com.dradanor.orunningplus.utils.LogTags
import com.dradanor.orunningplus.utils.LogUtils

/**
 * 全局初始化Log日志组件
 */
class LogInitializer : Initializer<Boolean> {
    override fun create(context: Context): Boolean {
        //app是否运行在debug模式下
        val isDebug: Boolean = try {
            val info = context.applicationInfo
            // The infix and binds tighter than !=, so the flags are masked before the comparison.
            // Any exception falls back to false, which turns logging off.
            info.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        } catch (e: Exception) {
            false
        }
        //设置日志开关
        BleLog.isEnabled = isDebug
        LogTags.logEnabled = isDebug
        LogTags.stackEnabled = isDebug

        LogUtils.log("App日志库初始化成功！！！")
        return true
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return ArrayList()
    }
}
