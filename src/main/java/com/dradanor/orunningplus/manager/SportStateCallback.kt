/*
 * Has two roles tied to a WatchDeviceManager. As an AuthCallback, the code given at construction
 * decides how a response is handled. Codes 0 and 3 mark the target paused (changeState 2), and
 * codes 1 and 2 mark it resumed (changeState 3). Any other code installs a TrajectoryTask as the
 * command queue's listener when state is 0 and a result map is present. As a Task, run clears the
 * stored pairing and removes the related system bonds.
 */
package com.dradanor.orunningplus.manager

import android.bluetooth.BluetoothAdapter
import bond.BondHelper
import callbacks.AuthCallback
import com.dradanor.orunningplus.function.trajectory.TrajectoryTask
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.utils.Task
import watch.comm.BleCommandQueue

internal class SportStateCallback(val target: WatchDeviceManager, val code: Int) : AuthCallback, Task {
    override fun onResponse(response: Any?, state: Int) {
        val result = response as HashMap<*, *>?
        when (code) {
            0 -> {
                LogUtils.debug("暂停运动。。。。......$state $result")
                target.changeState = 2
                // The snapshot is taken only when pauseState is above zero. A pause with
                // pauseState 0 therefore keeps the saved values from an earlier pause.
                if (target.pauseState > 0) {
                    target.savedValue = target.currentValue
                    target.savedExtra = target.currentExtra
                    target.savedPauseState = target.pauseState
                }
            }

            1 -> {
                LogUtils.debug("继续运动。。。。......$state")
                target.changeState = 3
            }

            2 -> {
                LogUtils.debug("继续运动。。。。......$state")
                target.changeState = 3
            }

            3 -> {
                LogUtils.debug("暂停运动。。。。......$state")
                target.changeState = 2
                if (target.pauseState > 0) {
                    target.savedValue = target.currentValue
                    target.savedExtra = target.currentExtra
                    target.savedPauseState = target.pauseState
                }
            }

            else -> {
                if (state == 0) {
                    if (result != null) {
                        LogUtils.debug("resultMap=$result")
                        val trajectoryTask = TrajectoryTask(6, target, result)
                        // Setting the queue's listener sends later queue events to this task in
                        // place of the previous listener.
                        BleCommandQueue.getInstance().eventListener = trajectoryTask
                    }
                } else {
                    LogUtils.debug("resultMap=。。。电量获取失败")
                }
            }
        }
    }

    override fun run() {
        LogUtils.debug("startDisconnectTimerTask: 解除绑定指令超时")
        // The pair flag is cleared and DeviceManager reset before any bond is removed. The watch's
        // bond is removed only when a MAC is stored and Bluetooth is enabled.
        SpUtils.put(false, "oplayer_device_pair")
        val address = AppState.macAddress
        ServiceLocator.getSyncManager()
        DeviceManager.reset()
        target.run {
            LogUtils.info("address $address")
            if (address.isNotEmpty()) {
                val device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address)
                if (BluetoothAdapter.getDefaultAdapter().isEnabled) BondHelper.removeBondByAddress(device.address)
            }
            // This tests bit 10 of the stored function mask. For mask 0x400, (0x400 shr 10) and 1
            // is 1, so the separate call address is cleared from prefs and its bond removed. For
            // mask 0x3FF the result is 0, and that address is left alone.
            if (((SpUtils.getLong("oplayer_device_function_long", 0L) shr 10) and 0x01L) != 0L) {
                val btMac = SpUtils.getString("contact_call_bt_address", "")
                SpUtils.put("", "contact_call_bt_address")
                if (btMac.isNotEmpty()) {
                    BondHelper.removeBondByAddress(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(btMac).address)
                }
            }
        }
    }
}
