/*
 * Follows the dial-info read from the watch's file system and logs each stage. On completion it
 * sets the manager's isJerryFileInitialization flag and then calls serverDial, so serverDial runs
 * only after the flag is true. On success it writes one combined report of the photo, server and
 * system dial paths, then logs each file again as a separate entry.
 */
package com.dradanor.orunningplus.manager

import com.inuker.bluetooth.library.jieli.dial.JLWatchFaceManager
import com.jieli.jl_fatfs.model.FatFile
import com.jieli.jl_rcsp.model.base.BaseError
import com.dradanor.orunningplus.utils.LogUtils

class WatchDialInfoListener(val manager: EvmeroManager) : JLWatchFaceManager.OnWatchDialInfoGetListener {
    override fun onGettingWatchDialInfo() {
        LogUtils.info("获取表盘信息中... 此时请勿做其他蓝牙操作")
    }

    override fun onWatchDialInfoGetComplete() {
        LogUtils.info("获取表盘信息流程完成")
        // The flag is set just before it is checked, so serverDial runs on every completion.
        manager.isJerryFileInitialization = true
        if (manager.isJerryFileInitialization)
            manager.serverDial()
    }

    override fun onWatchDialInfoGetFailed(error: BaseError?) {
        LogUtils.info("获取文件系统列表" + error)
    }

    override fun onWatchDialInfoGetStart() {
        LogUtils.info("开始获取手表表盘信息")
    }

    override fun onWatchDialInfoGetSuccess(
            systemFatFiles: MutableList<FatFile>,
            serverFatFiles: MutableList<FatFile>,
            picFatFile: FatFile?
    ) {
        val sb = StringBuilder()
        sb.append("杰理表盘系统更新")
                .append("=============================")
                .append("Start")
                .append("\t\t\t")

        sb.append("\n").append("[照片表盘] picFatFile = ")
                .append(picFatFile?.path ?: "NULL")

        for (sf in serverFatFiles) {
            // Each path starts on its own line, and the tabs before the newline stay at the end of
            // the line above.
            sb.append("\t\t\t")
                    .append("\n").append("[服务器表盘] serverFatFile = ")
                    .append(sf?.path ?: "NULL")
        }

        for (sf in systemFatFiles) {
            sb.append("\t\t\t")
                    .append("\n").append("[系统表盘] systemFatFile = ")
                    .append(sf?.path ?: "NULL")
        }

        sb.append("\t\t\t")
                .append("\n").append("[当前的服务器表盘] serverFatFile = ")
                .append(if (serverFatFiles.isEmpty()) "【还未设置】" else serverFatFiles[0]?.path)
                .append("\n")
                .append("杰理表盘系统更新")
                .append("=============================")
                .append("End")

        LogUtils.info(sb.toString())
        // These entries log each whole FatFile through its string form, not only the path shown in
        // the report.
        for (s in systemFatFiles){
            LogUtils.info("系统表盘--->$s")
        }
        for (s in serverFatFiles){
            LogUtils.info("服务器表盘--->$s")
        }
        LogUtils.info("照片表盘--->$picFatFile")
    }

}
