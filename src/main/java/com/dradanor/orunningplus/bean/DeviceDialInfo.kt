package com.dradanor.orunningplus.bean

/** A watch's face size in pixels and the size of the preview made for it. */
class DeviceDialInfo(
    var width: Int,
    var high: Int
) {
    var previewWidth: Int = width
    var previewHigh: Int = high
}
