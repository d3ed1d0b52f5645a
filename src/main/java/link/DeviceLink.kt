package link

/**
 * The link to the bound watch as the BLE service keeps it: the watch's settings as last read,
 * by setting key.
 */
class DeviceLink {
    val settings = Settings()

    class Settings {
        val values: MutableMap<Byte, Any?> = HashMap()
    }
}
