package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.utils.LogUtils
import com.valbelia.bluetooth.KCTBluetoothManager
import com.valbelia.command.IReceiveListener

/**
 * Holds the listener of the KCT watch's answers and sends packets to the watch while it is
 * connected (the KCT manager's state 3).
 */
class ConnectionListenerHolder {

    @JvmField
    val listener = IReceiveListener { code, success, values ->
        LogUtils.log("KCT 收到  $code  $success  ${values?.contentToString()}")
    }

    val isConnected: Boolean
        get() = KCTBluetoothManager.getInstance().connectState == 3

    fun sendData(data: ByteArray) {
        KCTBluetoothManager.getInstance().sendData(data)
    }

    companion object {
        @get:JvmName("instanceOf")
        val instance: ConnectionListenerHolder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ConnectionListenerHolder() }
    }
}
