package app.task

/**
 * State of a firmware update over the watch's OTA service, shared by the GATT callback (which sets
 * what the watch notifies) and the task that sends the image (which waits on it). The sizes, the
 * protocol and the spec check come from the update's set-up.
 */
object BleOtaFlags {
    @JvmField var gattConnecting = false
    @JvmField var connectRequested = false
    @JvmField var descriptorWritten = false
    @JvmField var mtuPending = false
    @JvmField var mtuDone = false
    @JvmField var reconnectPending = false
    @JvmField var reconnectAddress: String? = null
    @JvmField var retransmitAvailable = false
    @JvmField var readyMessage: String? = null
    @JvmField var otaRunning = false
    @JvmField var otaBusy = false
    @JvmField var otaInProgress = false
    @JvmField var abortRequested = false
    @JvmField var newProtocol = false
    @JvmField var specCheckResult: Byte = 0
    @JvmField var maxObjectSize = 0
    @JvmField var maxPacketSize = 0
    @JvmField var packetsPerReceipt = 0
    @JvmField var objectIndex = 0

    /** The watch notified that the object to send into is created (opcode 37). */
    @JvmField var objectCreated = false

    /** The watch answered the upgrade command (opcode 24); upgradeOk when it took the image. */
    @JvmField var upgradeNotified = false
    @JvmField var upgradeOk = false

    /** The watch sent a packet receipt (opcode 23) with the checksum of what it got. */
    @JvmField var prnNotified = false
    @JvmField var prnValue = 0

    var createAcked: Boolean
        get() = objectCreated
        set(value) { objectCreated = value }

    var upgradeResponded: Boolean
        get() = upgradeNotified
        set(value) { upgradeNotified = value }

    var upgradeSucceeded: Boolean
        get() = upgradeOk
        set(value) { upgradeOk = value }

    var checksumReceived: Boolean
        get() = prnNotified
        set(value) { prnNotified = value }

    val receivedChecksum: Int
        get() = prnValue
}
