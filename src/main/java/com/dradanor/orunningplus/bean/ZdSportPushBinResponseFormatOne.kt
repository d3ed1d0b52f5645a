package com.dradanor.orunningplus.bean

/**
 * The server's answer listing the sport modes that can be pushed to the watch: each entry's id,
 * label, preview image and the bin file to push.
 */
class ZdSportPushBinResponseFormatOne {
    var data: List<DataBean> = ArrayList()

    /** One pushable sport mode. */
    class DataBean {
        var id: String = "0"
        var label: String = ""
        var dialPreviewPath: String? = ""
        var filePath: String? = ""
    }
}
