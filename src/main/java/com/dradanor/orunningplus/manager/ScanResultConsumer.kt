package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.utils.LogUtils
import com.polidea.rxandroidble3.scan.ScanResult
import io.reactivex.rxjava3.functions.Consumer

/**
 * The scan for the paired watch (kind 0): the first result with the watch's [address] marks
 * [found], stops the scan and connects to it; other results are only logged.
 */
class ScanResultConsumer(
    private val address: String,
    private val found: kotlin.jvm.internal.Ref.BooleanRef,
    private val manager: DeviceManager2,
    private val kind: Int,
) : Consumer<ScanResult> {
    override fun accept(result: ScanResult) {
        val mac = result.bleDevice.macAddress
        LogUtils.log("connectPairedDevice: scan result $mac")
        if (found.element || !mac.equals(address, ignoreCase = true)) return
        found.element = true
        manager.stopScanDevice()
        manager.connect(address)
    }
}
