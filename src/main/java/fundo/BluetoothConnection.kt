package fundo

import bluetooth.FundoBleService
import command.CommandWriter

/** The app's one connection to a Fundo watch: its BLE service and the writer of its commands. */
class BluetoothConnection private constructor() {
    var bleService: FundoBleService? = null
    var commandWriter: CommandWriter? = null

    companion object {
        private val instance = BluetoothConnection()

        @JvmStatic
        fun getInstance(): BluetoothConnection = instance
    }
}
