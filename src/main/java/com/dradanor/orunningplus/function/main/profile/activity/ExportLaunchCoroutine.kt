/*
 * Builds the coroutine body that exports the activity's data. It runs on the Default dispatcher,
 * gathers everything through DateUtils.getAllData and turns the result into text. It saves that
 * text through DeviceIdUtil, then posts an EventBus message so listeners learn the export has
 * finished.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.bean.DeviceIdUtil
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import event.EventMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 在后台调度器上通过 `getAllData()` 获取导出的所有数据，并使用 `saveDeviceAuthorityManagementText()` 保存，
 * 保存后发送 "update_app_date_export_end" 事件。
 */
fun LimitUserInfoActivity.exportLaunch(): suspend CoroutineScope.() -> Unit = {
    withContext(Dispatchers.Default) {
        val allDataBean = DateUtils.getAllData(this@exportLaunch)
        try {
            LogUtils.printRed("objobjobj=$allDataBean")
            StringBuffer().let { sb ->
                try {
                    sb.append("$allDataBean")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The save and the end event happen only when the text is non-empty.
                if (sb.length > 0) {
                    DeviceIdUtil.saveDeviceAuthorityManagementText(sb.toString(), OSportApplication.getAppContext())
                    org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage().apply { message = "update_app_date_export_end" })
                }
            }
        } catch (e: Exception) {
            // Exceptions from logging, saving or posting are caught and logged here, so they do
            // not propagate out of withContext.
            LogUtils.printFormat(e)
        }
    }
}
