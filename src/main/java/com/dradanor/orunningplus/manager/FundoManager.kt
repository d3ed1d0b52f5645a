package com.dradanor.orunningplus.manager

import fundo.BluetoothConnection

/** The Fundo watch's manager: it reaches the watch through the app's Fundo connection. */
class FundoManager {
    val connection: BluetoothConnection
        get() = BluetoothConnection.getInstance()
}
