/*
 * Switches to the IO dispatcher and runs one export task there, suspending the caller until it
 * finishes.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 在 IO 线程执行数据导出
 */
class ExportUserInfoLauncher(private val activity: UserInfoActivity) {
    suspend fun start() = withContext(Dispatchers.IO) {
        ExportUserInfoTask(activity).export()
    }
}
