/*
 * Dispatches app-internal broadcasts for the ring by action name, compared case-insensitively.
 * Each action goes either to the JRingManager's service or to Bluetooth bonding. ECG, factory-test
 * and dial-content actions forward their extras to keepFitService and only print a
 * RemoteException. Bonding actions either retry a bond after a short delay or create one directly.
 * The connect-needed action only logs.
 */
package com.dradanor.orunningplus.manager

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.RemoteException
import com.dradanor.orunningplus.utils.LogUtils
import bluetooth.BluetoothBondHelper

class JRingBroadcastReceiver(val jRingDeviceManager: JRingManager) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action ?: return
        if (action.equals("ECG_SWITCH", ignoreCase = true)) {
            val state = intent.getBooleanExtra("state", false)
            val mode = intent.getIntExtra("mode", 0)
            try {
                // Assumes keepFitService is already bound. Missing extras default to mode 0 and
                // state false.
                jRingDeviceManager.keepFitService!!.setEcgSwitch(mode, state)
            } catch (e: RemoteException) {
                e.printStackTrace()
            }
        } else if (action.equals("FACTORYMODE_TEST_SWITCH", ignoreCase = true)) {
            val mode = intent.getBooleanExtra("mode", false)
            try {
                jRingDeviceManager.keepFitService!!.setFactoryTestMode(mode)
            } catch (e: RemoteException) {
                e.printStackTrace()
            }
        } else if (action.equals("demoACTION_NOTIFY_CLASSIC_BT_NEED_CONNECT",
                ignoreCase = true)
        ) {
            LogUtils.log("create bond device: ACTION_NOTIFY_CLASSIC_BT_NEED_CONNECT ")
        } else if (action.equals("demoACTION_NOTIFY_CLASSIC_BT_RETRY_BOND",
                ignoreCase = true)
        ) {
            val deviceMac = intent.getStringExtra("deviceMac")
            // getRemoteDevice needs a valid MAC string in deviceMac.
            val device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(deviceMac)!!
            // The no-argument Handler uses the current thread's looper, so the retry runs on the
            // thread that ran onReceive. It fires 100 ms later, with 10 passed through to
            // retryBond.
            Handler().postDelayed({ jRingDeviceManager.retryBond(device, 10) }, 100)
        } else if (action.equals("demoACTION_NOTIFY_CLASSIC_BT_CREATE_BOND",
                ignoreCase = true)
        ) {
            val device = intent.getParcelableExtra<BluetoothDevice>("device")
            val bond = BluetoothBondHelper.createBond(device)
            LogUtils.log("create bond device: $bond")
        } else if (action.equals("demoACTION_REQUEST_DIAL_JSON_CONTENT", ignoreCase = true)) {
            val requestFw = intent.getStringExtra("fw")
            try {
                LogUtils.log("request dial json content: $requestFw")
                jRingDeviceManager.keepFitService!!.requestDialJsonContent(requestFw)
            } catch (e: RemoteException) {
                e.printStackTrace()
            }
        }
    }
}
