package com.dradanor.orunningplus.manager

<<<<<<< ours
/** The CRP watch's manager under the name its watch-face and media callbacks use. */
typealias WatchFaceManager = BleDeviceManager2
||||||| base
import com.caltenex.ble.conn.CRPBleConnection

/**
 * The manager of the CRP watches with watch faces and music: it holds the CRP SDK's connection,
 * null while none is up.
 */
class WatchFaceManager {

    @JvmField
    var bleConnection: CRPBleConnection? = null

    /** Asks the watch for its state again (its battery, which it then reports). */
    fun refresh() {
        bleConnection?.subscribeDeviceBattery()
    }

    companion object {
        @get:JvmName("instanceOf")
        val instance: WatchFaceManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { WatchFaceManager() }

        @JvmStatic
        fun getInstance(): WatchFaceManager = instance
    }
}
=======
import com.caltenex.ble.conn.CRPBleConnection

/**
 * The manager of the CRP watches with watch faces and music: it holds the CRP SDK's connection,
 * null while none is up.
 */
class WatchFaceManager {

    @JvmField
    var bleConnection: CRPBleConnection? = null

    /** Asks the watch for its state again (its battery, which it then reports). */
    fun refresh() {
        bleConnection?.subscribeDeviceBattery()
    }

    /** The heart rate being measured and whether a 24-hour measurement runs. */
    var measuringHeartRate = 0
    var isHeartRateMeasuring = false

    /** Set while a firmware upgrade runs. */
    var isFirmwareUpdating = false

    /** The photo chosen for the photo watch face (null until one is), and whether it went to the watch. */
    var watchFacePath: String? = null
    var isPhotoWatchFaceReady = false

    /** The start (ms) of the last workout stored from the watch's history, to skip a repeat. */
    var lastMovementStartTime = 0L

    /** Drops the CRP connection. */
    fun disConnectBle() {
        bleConnection = null
    }

    companion object {
        @get:JvmName("instanceOf")
        val instance: WatchFaceManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { WatchFaceManager() }

        @JvmStatic
        fun getInstance(): WatchFaceManager = instance
    }
}
>>>>>>> theirs
