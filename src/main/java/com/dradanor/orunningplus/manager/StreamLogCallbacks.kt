package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.utils.LogUtils
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

/** The managers' stream callbacks that only log: a failed stream, the start and the failure of a scan. */
object StreamLogCallbacks {
    @JvmField
    val onError = Consumer<Throwable> { e -> LogUtils.log("onError: $e") }

    @JvmField
    val onScanSubscribe = Consumer<Disposable> { LogUtils.log("scanBleDevices: subscribed") }

    @JvmField
    val onScanError = Consumer<Throwable> { e -> LogUtils.log("scanBleDevices error: $e") }
}
