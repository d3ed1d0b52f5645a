/*
 * Runs when an unbind command gets no reply in time. It clears the pair flag and resets
 * DeviceManager. It then connects by the stored address, reconnects the contact device and resets
 * the connection, in that order. forwardCommand hands a message to handleDeviceMessage, and it
 * throws when data is null.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.utils.Task

internal class UnbindTimeoutTask(val connectionManager: BleDeviceManager) : Task {
    override fun run() {
        LogUtils.debug("startDisconnectTimerTask: 解除绑定指令超时")
        LogUtils.info("解绑调试： 解绑指令超时自动断开连接")
        SpUtils.put(false, "oplayer_device_pair")
        val address = AppState.macAddress
        ServiceLocator.getSyncManager()
        DeviceManager.reset()
        connectionManager.connectByAddress(address)
        BleDeviceManager.connectContactDevice()
        connectionManager.resetConnection()
    }

    fun forwardCommand(code: Byte, cmdId: Byte, data: Any?) {
        connectionManager.handleDeviceMessage(code, cmdId, data!!)
    }
}
