package com.dradanor.orunningplus.bean

/** The quote server's list of background pictures (their addresses). */
class TodayQuoteBackgroundResponse {
    var status: Int? = null
    var msg: String? = null
    var data: List<String>? = null

    override fun toString(): String = "TodayQuoteBackgroundResponse(status=$status, msg=$msg, data=$data)"
}
