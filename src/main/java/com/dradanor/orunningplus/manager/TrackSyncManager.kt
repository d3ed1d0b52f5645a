package com.dradanor.orunningplus.manager

import bluetooth.BluetoothCommandSender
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

    /**
     * The request of one local track file by name: part 0 its track, part 1 its points of interest
     * (the watch answers each on the track-data command, its first byte telling the part).
     */
    fun buildTrackCommand(part: Int, name: String): ByteArray =
        getCommandBuilder().buildCommand(0xa1, 4, byteArrayOf(part.toByte()) + name.toByteArray(Charsets.UTF_8))

    /**
     * Asks for the next file of historyList (read from its end at heartRate), as the track answer's
     * handler does: its name joins itemList, parts 0 and 1 go 1 s apart. Nothing once all are asked.
     */
    fun requestNextLocalTrack() {
        if (historyList.size < heartRate + 1) return
        val name = historyList[historyList.size - 1 - heartRate]["name"] as? String ?: return
        if (name.isEmpty()) return
        itemList.add(name)
        sendBytes(buildTrackCommand(0, name))
        android.os.Handler(android.os.Looper.getMainLooper()).postDelayed({ sendBytes(buildTrackCommand(1, name)) }, 1000)
        heartRate++
    }

    /** The voice assistant's session with the speech server that the watch's recordings go to. */
    val appSettings = BleConnection()

    /** The session's mode (1 question, 2 translation, 5 and 6 dialogue). */
    val connectionMode: Int
        get() = appSettings.mode

    /** The languages of a translation: the one spoken (sent with the start) and the one wanted (with the stop). */
    var deviceName2 = ""
    var deviceMac = ""

    /** The voice assistant's question (the recognised speech) shown on the watch. */
    fun sendText(text: String) = writeCommand(
        getCommandBuilder().buildCommand(BluetoothCommandSender.GROUP_AI, BluetoothCommandSender.KEY_AI_QUESTION, text.toByteArray(Charsets.UTF_8))
    )

    /** The assistant's answer, sent between the start (1) and the end (3) of the AI text. */
    fun sendVoiceTranscript(text: String) = writeCommand(getCommandBuilder().aiTextCommand(2.toByte(), text))

    /** What was said in a dialogue (modes 5 and 6). */
    fun sendInterlocution(text: String) = writeCommand(
        getCommandBuilder().buildCommand(BluetoothCommandSender.GROUP_AI, BluetoothCommandSender.KEY_AI_INTERLOCUTION, text.toByteArray(Charsets.UTF_8))
    )

    /** What was said and its translation, each as its two-byte length and UTF-8 bytes. */
    fun sendInterlocutionWithTranslation(text: String, translation: String) {
        val out = java.io.ByteArrayOutputStream()
        for (part in arrayOf(text, translation)) {
            val bytes = part.toByteArray(Charsets.UTF_8)
            out.write(bytes.size shr 8)
            out.write(bytes.size)
            out.write(bytes)
        }
        writeCommand(getCommandBuilder().buildCommand(BluetoothCommandSender.GROUP_AI, BluetoothCommandSender.KEY_AI_TRANSLATION, out.toByteArray()))
    }

    companion object {
        @get:JvmName("instanceOf")
        val instance: TrackSyncManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { TrackSyncManager() }

        @JvmStatic
        fun getInstance(): TrackSyncManager = instance

        @JvmStatic
        fun getCommandBuilder(): BluetoothCommandSender = BluetoothCommandSender.getInstance()
    }
}
