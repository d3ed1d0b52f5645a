/*
 * Logs under the manager's crash-logger tag when the connection observable built in
 * ConnectionMapper is disposed (mode 0) or terminates (mode 1); both modes do the same logging.
 */
package ble

import io.reactivex.rxjava3.functions.Action
import app.dispatch5.CrashLogger
import app.dispatch5.Dispatcher

class CloseConnectionTask(val owner: BleConnectionManager, val mode: Int) : Action {

    override fun run() {
        when (mode) {
            0 -> {
                CrashLogger.dispatcher.setTag(owner.tag)
                Dispatcher.logFine()
            }
            else -> {
                CrashLogger.dispatcher.setTag(owner.tag)
                Dispatcher.logFine()
            }
        }
    }
}
