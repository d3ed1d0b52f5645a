/*
 * Maps stream items into follow-up work in one of two modes chosen by the constructor. Mode 0 runs
 * for each item from the manager's state stream: it marks the link PRE_CONNECTED if its generation
 * is current, runs the manager's init operations in sequence and then emits the connection. Mode 1
 * turns a list into a BatchRequest bound to the generation, the callback and the component's
 * DataStore.
 */
package ble

import batch.BatchRequest
import di.DeviceComponent
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import link.BaseSender
import link.ConnectionState
import app.dispatch5.CrashLogger
import app.dispatch5.Dispatcher
import org.reactivestreams.Publisher
import request.InitOperation
import retry.RetryRule
import storage.DataStore
import sync.SyncCallback
import transport.OperationSender

class ConnectionMapper : Function<Any, Any> {

    val mode: Int
    val generation: Int
    val owner: Any
    val subject: Any

    constructor(generation: Int, callback: SyncCallback, component: DeviceComponent) {
        mode = 1
        this.generation = generation
        owner = callback
        subject = component
    }

    constructor(manager: BleConnectionManager, connection: BaseSender, generation: Int) {
        mode = 0
        owner = manager
        subject = connection
        this.generation = generation
    }

    override fun apply(o: Any): Any {
        when (mode) {
            0 -> {
                o as Unit
                val a1 = CrashLogger.dispatcher
                a1.setTag((owner as BleConnectionManager).tag)
                Dispatcher.logInfo(Thread.currentThread().name)
                val manager = owner
                synchronized(manager) {
                    if (generation == manager.generation) {
                        manager.updateState(ConnectionState.PRE_CONNECTED)
                    } else {
                        a1.setTag(manager.tag)
                        Dispatcher.logFine(generation, manager.generation)
                    }
                }
                // Run the initial operations one after another before handing out the connection
                var completable = Completable.complete()
                // Example: with operations A and B the chain is complete, then A, then B, then the
                // connection; an error in A skips B and the emission, and with no operations the
                // connection is emitted at once.
                for (initOperation in manager.initOperations as ArrayList<InitOperation>) {
                    // The subject is cast to OperationSender here, so a non-empty list requires
                    // the connection to be one.
                    val connection = subject as OperationSender
                    var step = connection.operation(initOperation.operation).ignoreElements()
                    // Only operations carrying a retry rule are resubscribed, through
                    // ConnectionOperator's mode 4.
                    if (initOperation.retry != null) {
                        step = step.retryWhen(
                            ConnectionOperator(initOperation.retry!!) as Function<Flowable<Throwable>, Publisher<*>>
                        )
                    }
                    completable = completable.andThen(step)
                }
                return completable.andThen(Observable.just(subject as BaseSender))
                    .doOnDispose(CloseConnectionTask(manager, 0))
                    .doOnTerminate(CloseConnectionTask(manager, 1))
            }
            else -> {
                val list = o as List<*>
                // The store is reached through the component's parent module and must be a
                // DataStore.
                val store = (subject as DeviceComponent).parent.module.store as DataStore
                return BatchRequest(generation, list, owner as SyncCallback, store)
            }
        }
    }
}
