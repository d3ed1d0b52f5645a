package bluetooth

import com.valbelia.command.CommandBuilder
import protocol.ContactData
import java.io.ByteArrayOutputStream

/**
 * Builds the watch's command packets: a group byte, a key byte, then the payload with its length
 * (the layout of the command SDK's [CommandBuilder]). Contacts go in packets of [contactsPerPacket]
 * contacts as the watch reports it ([setSingleMaximum]; 0: one command per contact).
 */
class BluetoothCommandSender {

    /** Contacts the watch takes in one packet, 0 for one command per contact. */
    var contactsPerPacket = 0

    fun setSingleMaximum(count: Int) {
        contactsPerPacket = count
    }

    @JvmOverloads
    fun buildCommand(group: Number, key: Number, payload: ByteArray = ByteArray(0)): ByteArray =
        CommandBuilder().build(group.toByte(), key.toByte(), payload)

    @JvmOverloads
    fun build(group: Number, key: Number, payload: ByteArray = ByteArray(0)): ByteArray =
        buildCommand(group, key, payload)

    fun createCommand(group: Number, key: Number): ByteArray = buildCommand(group, key)

    fun buildPacket(group: Number, key: Number, payload: ByteArray): ByteArray = buildCommand(group, key, payload)

    /**
     * One contact's bytes: total and index (two bytes each, big-endian), the group letter, the
     * place in the group, then the name and the number, each as its UTF-8 length and bytes.
     */
    fun buildContactData(data: ContactData): ByteArray {
        val out = ByteArrayOutputStream()
        out.write(data.total shr 8)
        out.write(data.total)
        out.write(data.index shr 8)
        out.write(data.index)
        out.write(data.group.firstOrNull()?.code ?: 0)
        out.write(data.groupIndex)
        for (text in arrayOf(data.name ?: "", data.number ?: "")) {
            val bytes = text.toByteArray(Charsets.UTF_8)
            out.write(bytes.size)
            out.write(bytes)
        }
        return out.toByteArray()
    }

    /** A packet of contact bytes joined by [buildContactData]. */
    fun buildContactPacket(contacts: ByteArray): ByteArray = buildCommand(GROUP_CONTACT, KEY_CONTACT, contacts)

    fun buildContactCommand(data: ContactData): ByteArray = buildContactPacket(buildContactData(data))

    /** The distance of the running sport (4 bytes, big-endian) and the GPS signal level. */
    fun buildGpsData(distance: Int, signal: Int): ByteArray = buildCommand(
        GROUP_GPS, KEY_GPS_DATA,
        byteArrayOf((distance shr 24).toByte(), (distance shr 16).toByte(), (distance shr 8).toByte(), distance.toByte(), signal.toByte())
    )

    /** The phone's music state (1 playing, 2 paused) and its music and voice volumes. */
    fun buildMusicStatus(state: Int, volume: Int, maxVolume: Int, voiceVolume: Int, maxVoiceVolume: Int): ByteArray =
        buildCommand(
            GROUP_MUSIC, KEY_MUSIC_STATE,
            byteArrayOf(state.toByte(), volume.toByte(), maxVolume.toByte(), voiceVolume.toByte(), maxVoiceVolume.toByte())
        )

    fun createDataCommand(group: Number, key: Number, payload: ByteArray): ByteArray =
        buildCommand(group, key, payload)

    /**
     * One child task for the watch: the day's task count, their coin total, this task's 1-based
     * index and coins, its status, whether its reminder is on, the reminder's hour and minute,
     * then the name as its UTF-8 length and bytes. Counts and flags take one byte, coins two
     * (big-endian).
     */
    fun createTaskInstruction(
        amount: Int, totalCoin: Int, index: Int, taskAmount: Int, status: Int,
        isOpenReminder: Int, hour: Int, minute: Int, name: String
    ): ByteArray {
        val out = ByteArrayOutputStream()
        out.write(amount)
        out.write(totalCoin shr 8)
        out.write(totalCoin)
        out.write(index)
        out.write(taskAmount shr 8)
        out.write(taskAmount)
        out.write(status)
        out.write(isOpenReminder)
        out.write(hour)
        out.write(minute)
        val bytes = name.toByteArray(Charsets.UTF_8)
        out.write(bytes.size)
        out.write(bytes)
        return buildCommand(GROUP_CHILD_TASK, KEY_CHILD_TASK, out.toByteArray())
    }

    /** The voice assistant's answer on the watch: its state (1 start, 2 text, 3 end), then the text in UTF-8. */
    fun aiTextCommand(state: Byte, text: String): ByteArray =
        buildCommand(GROUP_AI, KEY_AI_TEXT, byteArrayOf(state) + text.toByteArray(Charsets.UTF_8))

    companion object {
        /** Contacts: 0x62 ends the list (the app sends it after the last packet). */
        const val GROUP_CONTACT = 4
        const val KEY_CONTACT = 0x61

        /** GPS: key 2 is the phone's GPS state. */
        const val GROUP_GPS = 0xa8
        const val KEY_GPS_DATA = 1

        const val GROUP_MUSIC = 2
        const val KEY_MUSIC_STATE = 0x40

        /** Child tasks: the tree names no group or key for them; these are this sender's own, apart from the voice assistant's. */
        const val GROUP_CHILD_TASK = 0x0d
        const val KEY_CHILD_TASK = 0x01

        /**
         * The voice assistant: its answer, the question asked, a dialogue's speech and a translation.
         * The group is the watch's recording group (its recording commands arrive under 0xA0,
         * DeviceDataParser), and the recognised speech goes back as 0xA0/0x03, as the transcription
         * sends it (WavTranscribeCoroutine); keys 1 and 4 are this sender's own.
         */
        const val GROUP_AI = 0xa0
        const val KEY_AI_TEXT = 1
        const val KEY_AI_QUESTION = 3
        const val KEY_AI_INTERLOCUTION = 3
        const val KEY_AI_TRANSLATION = 4

        private val instance = BluetoothCommandSender()

        @JvmStatic
        fun getInstance(): BluetoothCommandSender = instance
    }
}
