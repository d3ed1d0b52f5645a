package com.dradanor.orunningplus.bean

/** The server's answer for the "my devices" page: its digest, how often to ask again, and the preview picture. */
class MySmartDevicesResponse {
    var digest: String? = null
    var syncInterval: Long? = null
    var devicePreviewImage: String? = null
}
