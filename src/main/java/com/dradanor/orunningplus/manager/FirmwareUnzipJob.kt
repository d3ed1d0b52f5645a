/*
 * Unzips a firmware archive into a folder, picks the firmware and UI package names from the
 * extracted file names into the shared session, then starts the device upgrade and suspends until
 * it finishes. Any failure in unzipping, parsing or the upgrade resets session.upgrading, reports
 * a reconnect state and posts a failed FIRMWARE_UPDATE_END event.
 */
package com.dradanor.orunningplus.manager

import android.net.Uri
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.view.DbQueryUtils
import dfu.DfuManager
import event.EventMessage
import com.dradanor.orunningplus.utils.StringUtils
import kotlinx.coroutines.rx3.await
import java.io.File

/**
 * 功能描述：协程任务 - FirmwareUnzipJob
 * 解压固件包，解析固件与 UI 部分的路径，然后开始升级
 */
class FirmwareUnzipJob(
    private val dfuFilePath: String,
    private val sdpathFirmware: String,
    private val session: ContactSyncSession
) {

    suspend operator fun invoke() {
        try {
            // Unzip
            DateUtils.unzipFile(dfuFilePath, sdpathFirmware)
            // Parse
            val list = DateUtils.getFileNames(sdpathFirmware)
            if (list != null) {
                for (item in list) {
                    val str = item as String
                    // Names containing "._" are skipped for matching, and a later match overwrites
                    // an earlier one.
                    if (!StringUtils.containsText(str, "._", false)) {
                        if (StringUtils.containsText(str, "app_MP", false)) session.dfuPackagePath = str
                        if (StringUtils.containsText(str, "JY", false)) session.uiPackagePath = str
                    }
                    // While dfuPackagePath is still empty, any name fills it, skipped ones
                    // included; for names ["x.bin", "app_MP.bin"] it becomes "x.bin" and then
                    // "app_MP.bin".
                    if (session.dfuPackagePath == "") session.dfuPackagePath = str
                }
            }
            LogUtils.log("解析DFU地址    fitCloudDfuPck  ${session.dfuPackagePath}")
            // Both branches start the same upgrade from dfuPackagePath; they differ only in that
            // firmwareOnly is set when no UI package was found.
            if (session.uiPackagePath.isEmpty()) {
                LogUtils.log("UI部分为空 --直接升级固件部分   ${session.dfuPackagePath}")
                session.firmwareOnly = true
                val ctx = session.dfuManager()
                val uri = Uri.fromFile(File(session.dfuPackagePath))
                val cmd = DfuManager.startUpgrade(ctx, 1, uri, 0.toByte())
                // await suspends until the Rx source completes, and an error it emits is thrown
                // into the catch below.
                cmd.await()
            } else {
                LogUtils.log("FitCloud 解压文件  先升级固件 UI部分   ${session.uiPackagePath}")
                val ctx = session.dfuManager()
                val uri = Uri.fromFile(File(session.dfuPackagePath))
                val cmd = DfuManager.startUpgrade(ctx, 1, uri, 0.toByte())
                cmd.await()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            session.upgrading = false
            ServiceLocator.getUserManager().notifyState("CONNECTION_FAILED_RECONNECT")
            org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("FIRMWARE_UPDATE_END", false))
            DbQueryUtils.logException("文件解压出错  ", e)
        }
    }
}
