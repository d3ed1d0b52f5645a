package com.dradanor.orunningplus.bean

/**
 * The watch-face store's answer, read first to learn its shape: status 0 with msg "success" is a
 * good answer; format "1" is a flat list of faces, "2" a list of categories; digest tells whether
 * it changed since the stored copy; data is the list (or one object).
 */
class WatchfaceBaseResponse {
    var status: Int? = null
    var msg: String? = null
    var format: String? = null
    var digest: String? = null
    var data: Any? = null

    override fun toString(): String = "WatchfaceBaseResponse(status=$status, msg=$msg, format=$format, digest=$digest, data=$data)"
}
