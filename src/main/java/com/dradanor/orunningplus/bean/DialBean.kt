package com.dradanor.orunningplus.bean

/**
 * The server's answer to the watch-face list request: the digest of the list (compared with the
 * stored request record) and the watch faces offered for the device.
 */
class DialBean {
    var digest: String? = null
    var data: List<DataBean>? = null

    /** One watch face of the list. */
    class DataBean {
        var adapterID: String = ""
        var dialName: String = ""
        var dialSize: String = ""
        var dialPreviewPath: String = ""
        var appDescribe: String = ""
    }
}
