package com.dradanor.orunningplus.bean

/** The watch-face store's flat list of faces (format "1"), and its wallpapers. */
class WatchfaceResponse {
    var status: Int? = null
    var msg: String? = null
    var format: String? = null
    var digest: String? = null
    var data: List<WatchfaceItem>? = null
    var wallpaper: List<String>? = null

    /** One face of the store: ids like "ID_xx0000001f..." carry the watch's dial id in hex. */
    class WatchfaceItem {
        var id: String? = null
        var adapterID: String? = null
        var dialName: String? = null
        var dialSize: String? = null
        var dialPreviewPath: String? = null
        var filePath: String? = null
        var appDescribe: String? = null
        var category: String? = null

        override fun toString(): String = "WatchfaceItem(id=$id, dialName=$dialName, category=$category)"
    }
}
