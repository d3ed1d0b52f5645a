/*
 * Holds the link to one watch and the state its connection chain reads and writes. connect drops
 * any earlier subscription and then subscribes one chain: the device becomes a BaseSender, the
 * sender becomes the link's stream, and errors are fed to a retryWhen step. The chain's operators
 * and callbacks all carry the generation that was current when connect ran. disconnect raises the
 * generation again and clears the subscription, the sender and the retry time. connect and
 * disconnect are synchronized on the instance, so their steps never interleave.
 */
package ble

import android.content.Context
import com.polidea.rxandroidble3.RxBleClient
import com.polidea.rxandroidble3.RxBleConnection
import com.polidea.rxandroidble3.RxBleDevice
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.subjects.PublishSubject
import link.BaseSender
import link.ConnectionEvent
import link.ConnectionState
import link.DisconnectReasons
import request.InitOperation
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

/**
 * Keeps one watch connected: connect starts a new generation of the connection stream
 * (ConnectionOperator, ConnectionMapper, ConnectionCallback); a stream of an older generation
 * changes nothing. stateCode 3 or 4 asks for the link to be kept up (retried after failures),
 * 4 without backoff.
 */
class BleConnectionManager(
    val context: Context,
    val client: RxBleClient,
    val macFilter: DeviceRegistry,
    val serviceUuid: UUID,
    val filterEnabled: Boolean,
    val baseDelay: Int
) {
    val tag = "Fc#Connection"
    val logTag: String
        get() = tag

    /**
     * Both connect and disconnect raise this, so the value a chain was built with matches it only
     * until the next connect or disconnect.
     */
    var generation = 0
    var stateCode = 0
    var device: RxBleDevice? = null
    var connection: BaseSender? = null
    var connectionState: ConnectionState = ConnectionState.DISCONNECTED
        private set
    var disconnectReason: DisconnectReasons? = null
    var disconnectRequested = false
    var backoffCapped = false
    val attempts = AtomicInteger()
    val retryAt = AtomicLong()
    val initOperations = ArrayList<InitOperation>()

    /** Each emission runs the start-up operations again on the current link. */
    val stateStream: PublishSubject<Unit> = PublishSubject.create()
    val eventSubject: PublishSubject<ConnectionEvent> = PublishSubject.create()

    private var subscription: Disposable? = null

    fun updateState(state: ConnectionState) {
        connectionState = state
    }

    /**
     * The operators are cast to the Function types that flatMap expects, so the compiler cannot
     * check them.
     */
    @Suppress("UNCHECKED_CAST")
    fun connectDevice(device: RxBleDevice): Observable<Any> {
        // autoConnect false makes RxAndroidBle connect directly instead of waiting for the device
        // to appear.
        return device.establishConnection(false)
            .flatMap(DeviceFactory(this, device, 0) as Function<RxBleConnection, ObservableSource<Any>>)
    }

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun connect(device: RxBleDevice) {
        // The old chain is disposed first, so only one subscription lives at a time.
        subscription?.dispose()
        this.device = device
        // Pre-increment means the chain gets the new value: if generation was 2, this chain is
        // built with 3, and a later disconnect makes it 4.
        val gen = ++generation
        // connect always asks for the link to be kept up with backoff; disconnect sets 0.
        stateCode = 3
        disconnectReason = null
        // The retry count starts again at 0 for each new generation.
        attempts.set(0)
        updateState(ConnectionState.PRE_CONNECTING)
        // Modes 0, 1 and 3 of ConnectionOperator build the sender, the link's stream and the retry
        // step; callback mode 0 takes items and mode 1 takes the final error.
        subscription = Observable.just(device)
            .flatMap(ConnectionOperator(this, gen, 0) as Function<RxBleDevice, ObservableSource<BaseSender>>)
            .flatMap(ConnectionOperator(this, gen, 1) as Function<BaseSender, ObservableSource<Any>>)
            .retryWhen(ConnectionOperator(this, gen, 3) as Function<Observable<Throwable>, ObservableSource<Any>>)
            .subscribe(ConnectionCallback(this, gen, 0), ConnectionCallback(this, gen, 1))
    }

    /** Ends the current generation; a reason replaces the one already recorded. */
    @Synchronized
    fun disconnect(reason: DisconnectReasons?) {
        // The generation is raised before disposing, so anything the old chain still emits already
        // carries a stale generation.
        generation++
        stateCode = 0
        subscription?.dispose()
        subscription = null
        connection = null
        // A null reason keeps whatever reason was recorded before.
        if (reason != null) {
            disconnectReason = reason
        }
        // Setting 0 clears any retry time that is still pending.
        retryAt.set(0)
        updateState(ConnectionState.DISCONNECTED)
    }
}
