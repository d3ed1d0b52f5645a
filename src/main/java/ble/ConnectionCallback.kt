/*
 * Handles the result of a connection attempt: mode 0 receives the ready BaseSender and any other
 * mode receives the error. Both paths lock the manager and act only if the generation captured
 * when the callback was built still equals the manager's current generation, so a result from an
 * older attempt is only logged.
 */
package ble

import io.reactivex.rxjava3.functions.Consumer
import link.BaseSender
import link.ConnectionException
import link.ConnectionState
import app.dispatch5.CrashLogger
import app.dispatch5.Dispatcher

class ConnectionCallback(val owner: BleConnectionManager, val generation: Int, val mode: Int) :
    Consumer<Any> {

    override fun accept(o: Any) {
        when (mode) {
            0 -> {
                val c_ = o as BaseSender
                val a1 = CrashLogger.dispatcher
                a1.setTag(owner.tag)
                Dispatcher.logInfo(Thread.currentThread().name)
                val b3 = owner
                val c1 = generation
                synchronized(b3) {
                    if (c1 == b3.generation) {
                        b3.connection = c_
                        b3.updateState(ConnectionState.CONNECTED)
                        // A successful connection resets the retry counter, the scheduled retry
                        // time and the backoff cap flag, so the next failure starts backoff from
                        // zero.
                        b3.attempts.set(0)
                        b3.retryAt.set(0)
                        b3.backoffCapped = false
                    } else {
                        a1.setTag(b3.tag)
                        Dispatcher.logFine(c1, b3.generation)
                    }
                }

            }

            else -> {
                val e1 = o as Throwable
                // Errors other than ConnectionException are ignored while stateCode is 3 or 4.
                if ((e1 is ConnectionException).not()) {
                    if (owner.stateCode == 3 || owner.stateCode == 4) {
                        return
                    }
                }
                val b3 = owner
                val c1 = generation
                synchronized(b3) {
                    if (c1 == b3.generation) {
                        b3.disconnect(null)
                        return
                    }
                    CrashLogger.dispatcher.setTag(b3.tag)
                    Dispatcher.logFine(c1, b3.generation)
                    return
                }
            }
        }

    }
}
