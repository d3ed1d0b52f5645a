package com.dradanor.orunningplus.manager

import com.polidea.rxandroidble3.scan.ScanResult

/** A BLE scan: the results seen so far, one a device. */
class BleScanManager {
    val scanResults = ArrayList<ScanResult>()
}
