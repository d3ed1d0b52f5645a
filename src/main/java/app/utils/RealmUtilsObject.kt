package app.utils

/**
 * The flags of this package that Java callers reach as RealmUtils: enabled is set when a firmware
 * (OTA) transfer stops on a failed write (MicroDfuImpl.writeAllChunks).
 */
object RealmUtils {
    @JvmField
    var enabled: Boolean = false
}
