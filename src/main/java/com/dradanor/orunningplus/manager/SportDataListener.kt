/*
 * Receives step updates from the Evmero protocol listener and records each one twice through
 * HealthDataStore, once with saveStep and once with saveStepData, stamped with the current time.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.utils.Logger
import com.evmero.protocol.listener.data.ISportDataListener
import com.evmero.protocol.model.datas.SportData
import java.util.Date

/**
 * 计步数据变化时保存当前步数、距离和卡路里。
 */
class SportDataListener : ISportDataListener {
    override fun onSportDataChange(sportData: SportData?) { //计步数据
        Logger.log("读取当前计步：$sportData")
        val date = Date()
        // A null SportData throws NullPointerException here; distance and calories are converted
        // to Float before storing.
        HealthDataStore.saveStep(date, sportData!!.getStep(), sportData.getDis().toFloat(), sportData.getKcal().toFloat())
        // A second Date is created, so the two saves can carry timestamps a few milliseconds
        // apart.
        HealthDataStore.saveStepData(Date(), sportData.getStep(), sportData.getDis().toFloat(), sportData.getKcal().toFloat())
    }
}
