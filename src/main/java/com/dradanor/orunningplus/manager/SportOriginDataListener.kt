/*
 * Receives raw sport-mode data read from the watch, mostly to log it. Only the head callback
 * passes data on, handing each head record to the manager's historyGPSSportDataReturn. Item lists
 * are joined into one log entry, and completion and per-package progress are only logged.
 * GPS-watch head changes and float progress are ignored.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.utils.LogUtils
import com.evmero.protocol.listener.data.ISportModelOriginListener
import com.evmero.protocol.model.datas.SportModelGPSWatchOriginHeadData
import com.evmero.protocol.model.datas.SportModelOriginHeadData
import com.evmero.protocol.model.datas.SportModelOriginItemData

internal class SportOriginDataListener(val manager: EvmeroManager) : ISportModelOriginListener {
    override fun onGPSWatchSportModeHeadChange(headData: SportModelGPSWatchOriginHeadData?) {

    }

    override fun onHeadChangeListListener(sportModelHeadData: SportModelOriginHeadData) {
        LogUtils.info("运动模式数据[头部]:$sportModelHeadData")
        manager.historyGPSSportDataReturn(sportModelHeadData)
    }

    override fun onItemChangeListListener(sportModelItemData: MutableList<SportModelOriginItemData>) {
        // One buffer puts a whole batch into a single log entry, with each item's toString on its
        // own line.
        val sb = StringBuffer()
        sb.append("运动模式数据[详细]:")
        sportModelItemData.forEach {
            sb.append("\n").append(it.toString())
        }
        LogUtils.info(sb.toString())
    }

    override fun onReadOriginComplete() {
        LogUtils.info("运动模式数据[读取结束]")
    }

    override fun onReadOriginProgress(progress: Float) {

    }

    override fun onReadOriginProgressDetail(day: Int, date: String, allPackage: Int, currentPackage: Int) {
        LogUtils.info("运动模式数据[读取详情]:" + day + ",allPackage=" + allPackage  + ",currentPackage=" + currentPackage)
    }
}
