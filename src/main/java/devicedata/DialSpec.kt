package devicedata

/** The watch's dial as it reports it: type, id, size and version (kept on ZdDialInfoModel). */
class DialSpec {
    var type: Int = 0
    var id: Long = 0L
    var size: Int = 0
    var version: Int = 0
}
