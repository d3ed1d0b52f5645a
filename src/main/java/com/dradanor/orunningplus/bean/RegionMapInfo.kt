package com.dradanor.orunningplus.bean

/** One offline map of the list: stored on the phone (isLocalMap) or on the watch; isSelect marks it for deletion. */
data class RegionMapInfo(
    var mapId: String = "",
    var isLocalMap: Boolean = false,
    var mapName: String = "",
    var mapDimension: String = "",
    var previewImgPath: String = "",
    var downloadDate: String = "",
    var fileSize: Long = 0L,
    var isSelect: Boolean = false
)
