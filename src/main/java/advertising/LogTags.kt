package advertising

import java.util.UUID

/** What a Bluetooth advertisement tells: the complete local name and the service UUIDs. */
data class LogTags(@JvmField val deviceName: String?, val serviceUuids: List<UUID>)
