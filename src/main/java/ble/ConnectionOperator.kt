/*
 * Drives the reconnect cycle for a BleConnectionManager through several modes of one function.
 * Mode 0 takes a device and either connects to it directly or scans for it first; mode 1 feeds a
 * connected BaseSender into ConnectionMapper for every state stream item; mode 3 maps each item of
 * an error stream through mode 2, which chooses between a delayed retry and a final disconnect.
 * Mode 4, built from a RetryRule, hands retry streams to RetryMapper. State changes are made under
 * the manager's lock and only while the captured generation equals the manager's.
 */
package ble

import com.polidea.rxandroidble3.RxBleClient
import com.polidea.rxandroidble3.RxBleDevice
import com.polidea.rxandroidble3.exceptions.BleAdapterDisabledException
import com.polidea.rxandroidble3.exceptions.BleDisconnectedException
import com.polidea.rxandroidble3.scan.ScanSettings
import filters.ModePredicate
import io.reactivex.internal.observers.AppChecks
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import link.BaseSender
import link.ConnectionEvent
import link.ConnectionException
import link.ConnectionState
import link.DisconnectReasonError
import link.DisconnectReasonException
import link.DisconnectReasons
import app.dispatch5.CrashLogger
import app.dispatch5.Dispatcher
import request.RetryMapper
import retry.RetryRule
import java.util.concurrent.TimeUnit

class ConnectionOperator : Function<Any, Any> {

    val mode: Int
    val target: Any
    /**
     * Captured when the operator is built and compared with the manager's generation so work from
     * older attempts is ignored; the RetryRule constructor leaves it at 0.
     */
    var generation: Int = 0

    constructor(manager: BleConnectionManager, generation: Int, mode: Int) {
        this.mode = mode
        target = manager
        this.generation = generation
    }

    constructor(retryRule: RetryRule) {
        mode = 4
        target = retryRule
    }

    override fun apply(o: Any): Any {
        when (mode) {
            0 -> {
                val a1 = CrashLogger.dispatcher
                val b = target as BleConnectionManager

                val s = o as RxBleDevice
                a1.setTag(b.tag)
                Dispatcher.logInfo(Thread.currentThread().name)
                val c1 = generation
                synchronized(b) {
                    if (c1 == b.generation) {
                        b.updateState(ConnectionState.CONNECTING)
                    } else {
                        a1.setTag(b.tag)
                        Dispatcher.logFine(c1, b.generation)
                    }
                }
                val sd = b
                // Known devices connect directly; others are scanned for first
                val timeoutSeconds: Int
                // Example: on the first attempt with filtering off, or for any MAC already in the
                // registry, the device is connected directly; an unknown MAC is scanned for 7
                // seconds on the first attempt and 60 seconds on later ones, even with filtering
                // off.
                if (sd.attempts.get() == 0) {
                    if (!sd.filterEnabled) {
                        return sd.connectDevice(s)
                    }
                    val macAddress = s.macAddress
                    if ((sd.macFilter as DeviceRegistry).addresses.contains(macAddress)) {
                        return sd.connectDevice(s)
                    }
                    timeoutSeconds = 7
                } else {
                    val macAddress = s.macAddress
                    if ((sd.macFilter as DeviceRegistry).addresses.contains(macAddress)) {
                        return sd.connectDevice(s)
                    }
                    timeoutSeconds = 60
                }
                a1.setTag(sd.tag)
                Dispatcher.logInfo(Thread.currentThread().name)
                val a: RxBleClient = sd.client
                val connectRuntimePermissionGranted = a.isConnectRuntimePermissionGranted
                // Scans in low-latency mode only while the app is in the foreground and keeps the
                // first matching result; on success DeviceLookup mode 0 records its MAC, and any
                // error, including the timeout, goes to DeviceFactory mode 1, which returns the
                // original device unless the adapter was disabled, so a connection is still
                // attempted.
                return a.scanBleDevices(
                    ScanSettings.Builder()
                        .setScanMode(
                            if (AppChecks.isAppInForeground(sd.context))
                                ScanSettings.SCAN_MODE_LOW_LATENCY
                            else
                                ScanSettings.SCAN_MODE_LOW_POWER
                        )
                        .setCallbackType(ScanSettings.CALLBACK_TYPE_FIRST_MATCH)
                        .build()
                ).filter(ModePredicate(9, sd, s, connectRuntimePermissionGranted))
                    .firstElement()
                    .timeout(timeoutSeconds.toLong(), TimeUnit.SECONDS)
                    .map(DeviceLookup(sd, 0))
                    .onErrorReturn(DeviceFactory(sd, s, 1))
                    .flatMapObservable(DeviceLookup(sd, 1) as Function<Any, ObservableSource<Any>>)
            }
            1 -> {
                val r_ = o as BaseSender
                val d = target as BleConnectionManager
                // startWithItem makes the first ConnectionMapper pass run at once; switchMap drops
                // the previous pass, including its init operations, whenever the state stream
                // emits again.
                val s = d.stateStream.startWithItem(Unit)
                val c1 = generation

                return s.switchMap(ConnectionMapper(d, r_, c1) as Function<Any, ObservableSource<Any>>)
            }
            3 -> {
                val r = o as Observable<*>
                val d = target as BleConnectionManager
                val c1 = generation

                return r.flatMap(ConnectionOperator(d, c1, 2) as Function<Any, ObservableSource<Any>>)
            }
            2 -> {
                val x = o as Throwable
                val a1 = CrashLogger.dispatcher
                val d = target as BleConnectionManager

                a1.setTag(d.tag)
                Dispatcher.logNotice(Thread.currentThread().name)
                val adapter = (d.macFilter as DeviceRegistry).adapter
                // A retry happens only if the adapter exists and is enabled, the error is not a
                // ConnectionException and stateCode is 3 or 4.
                val c = (adapter != null && adapter.isEnabled) &&
                        ((x is ConnectionException)
                            .not() && (d.stateCode == 3 || d.stateCode == 4))
                val c1 = generation
                synchronized(d) {
                    if (c1 == d.generation) {
                        d.connection = null
                        // n is the attempt count before this failure, so the first failure uses n
                        // = 0.
                        val n = d.attempts.getAndIncrement()
                        a1.setTag(d.tag)
                        Dispatcher.logFine(n)
                        d.eventSubject.onNext(ConnectionEvent())
                        return if (c) {
                            var i: Int
                            // stateCode 4 or a true AppChecks.isAppInForeground skips backoff and waits only baseDelay.
                            if (AppChecks.isAppInForeground(d.context) || d.stateCode == 4) {
                                i = d.baseDelay
                            } else {
                                // backoffCapped is set only past 25 attempts, while the delay
                                // itself reaches the cap at fewer attempts.
                                if (n > 25) {
                                    d.backoffCapped = true
                                }
                                // Quadratic backoff, capped at five minutes
                                i = n * n * 1000 + d.baseDelay
                                i = if (300000 <= i) 300000 else i
                            }
                            val p = d.retryAt

                            val a = System.currentTimeMillis()
                            val timer = i.toLong()
                            // retryAt holds the wall-clock time of the next attempt; it is reset
                            // to 0 when giving up or after connecting.
                            p.set(a + timer)
                            d.updateState(ConnectionState.PRE_CONNECTING)
                            // Returned to mode 3's flatMap, so the error stream emits once after
                            // the delay instead of failing.
                            Observable.timer(timer, TimeUnit.MILLISECONDS)

                        } else {
                            d.retryAt.set(0)
                            // Reason precedence: ConnectionException, then an adapter-disabled
                            // disconnect, then any error while stateCode is 3 or 4, else a normal
                            // disconnect.
                            if (x is ConnectionException) {
                                d.disconnectReason = DisconnectReasonException(x)
                            } else if ((x is BleDisconnectedException) && (x.cause is BleAdapterDisabledException)) {
                                d.disconnectReason = DisconnectReasons.adapterDisabled
                            } else {
                                val i2 = d.stateCode
                                d.disconnectReason = if (i2 == 3 || i2 == 4)
                                    DisconnectReasonError(x) else DisconnectReasons.normal

                            }
                            a1.setTag(d.tag)
                            Dispatcher.logFine(d.disconnectReason)
                            d.updateState(ConnectionState.DISCONNECTED)
                            Observable.error<Any>(x)
                        }
                    }
                    // Stale generation: no state is touched and the error is passed on.
                    a1.setTag(d.tag)
                    Dispatcher.logFine(c1, d.generation)
                    return Observable.error<Any>(x)
                }
            }
            else -> {
                // Used with retryWhen for init operations in ConnectionMapper; each retry signal
                // is mapped through RetryMapper.
                return (o as Flowable<*>)
                    .flatMap(RetryMapper(this, 4))
            }
        }
    }

}
