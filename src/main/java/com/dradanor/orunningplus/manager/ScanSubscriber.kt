/*
 * When subscribed, starts a BLE scan and stores its Disposable in
 * connectionStatus.scanTimerDisposable, replacing any earlier value. Scan results go to a
 * ScanResultConsumer that is given the target address, the shared BooleanRef and the same
 * connection state. When the scan ends, ScanCompletionRunnable runs against that connection state.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.function.main.clockface.ErrorConsumer
import com.dradanor.orunningplus.utils.Logger
import com.polidea.rxandroidble3.scan.ScanFilter
import com.polidea.rxandroidble3.scan.ScanSettings
import io.reactivex.rxjava3.functions.Consumer
import scheduling.WorkSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import schedulers.UiSchedulers

/**
 * 收到订阅时开始扫描 BLE 设备，并把扫描的订阅保存到连接状态中。
 */
class ScanSubscriber(
    val connectionStatus: DeviceManager2,
    val address: String,
    val ref: kotlin.jvm.internal.Ref.BooleanRef
) :
    Consumer<Disposable> {
    override fun accept(sub: Disposable) {
        Logger.log(
            "connectPairedDevice: doOnSubscribe scanTimerDisposable thread : " + Thread.currentThread()
                .name
        )
        // An empty filter lets every advertising device through, so matching the address is left
        // to ScanResultConsumer.
        val scanFilter = ScanFilter.Builder().build()
        val scanSettings = ScanSettings.Builder()
            .setScanMode(2)
            .setCallbackType(1)
            .build()
        // rxBleClient is force-unwrapped, so this throws if the client has not been set before the
        // subscription arrives.
        connectionStatus.scanTimerDisposable = OSportApplication.rxBleClient!!
            .scanBleDevices(scanSettings, scanFilter)
            .observeOn(WorkSchedulers.background)
            .subscribeOn(UiSchedulers.main())
            .doOnSubscribe(StreamLogCallbacks.onScanSubscribe)
            .doFinally(ScanCompletionRunnable(connectionStatus, 5))
            .subscribe(ScanResultConsumer(address, ref, connectionStatus, 0), StreamLogCallbacks.onScanError, ErrorConsumer(6))
    }
}
