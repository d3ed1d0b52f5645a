package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.utils.SpUtils
import speech.BleConnection

/**
 * The manager of the watches that take the raw command packets (music state, quick replies, data
 * blocks): it writes them to the watch's link ([DeviceManager2.sendBytes]).
 */
class TrackSyncManager {

    /** The binder of the contact-sync service, set when the service is bound. */
    var contactSender: Any? = null

    fun sendBytes(bytes: ByteArray) {
        DeviceManager2.instance.sendBytes(bytes)
    }

    fun writeCommand(bytes: ByteArray) = sendBytes(bytes)

    fun sendDataBlock(bytes: ByteArray) = sendBytes(bytes)

    /** Turns the watch's quick replies on or off (SpUtils "quick_reply_switch"). */
    fun setQuickReplySwitch(isChecked: Boolean) {
        SpUtils.putBoolean(isChecked, "quick_reply_switch")
    }

    /** The watch's local track files (maps of name, fileLength and notModify) and the names requested so far. */
    var historyList: List<Map<String, Any>> = ArrayList()
    val itemList = ArrayList<Any>()

    /** The index of the next track response in itemList and of the next file to request in historyList (from its end). */
    var batteryLevel2 = 0
    var heartRate = 0

    /** The voice assistant's session with the speech server that the watch's recordings go to. */
    val appSettings = BleConnection()

    /** The session's mode (1 question, 2 translation, 5 and 6 dialogue). */
    val connectionMode: Int
        get() = appSettings.mode

    /** The languages of a translation: the one spoken (sent with the start) and the one wanted (with the stop). */
    var deviceName2 = ""
    var deviceMac = ""

    companion object {
        @get:JvmName("instanceOf")
        val instance: TrackSyncManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { TrackSyncManager() }

        @JvmStatic
        fun getInstance(): TrackSyncManager = instance
    }
}
