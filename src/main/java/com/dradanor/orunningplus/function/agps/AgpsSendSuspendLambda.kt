/*
 * Captures the AGPS data now and passes it to AgpsManager.sendAgps only when the returned
 * coroutine block runs.
 */
package com.dradanor.orunningplus.function.agps

import com.dradanor.orunningplus.bean.AgpsData
import com.dradanor.orunningplus.manager.AgpsManager

import kotlinx.coroutines.CoroutineScope

fun sendAgpsBlock(agpsData: AgpsData): suspend CoroutineScope.() -> Unit = {
    AgpsManager.sendAgps(
        agpsData
    )
}
