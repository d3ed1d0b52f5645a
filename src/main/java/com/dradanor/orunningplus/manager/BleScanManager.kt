package com.dradanor.orunningplus.manager

/** The scan's results are kept by the connection manager that runs the scan (EventBridge kind 13). */
typealias BleScanManager = DeviceManager2
