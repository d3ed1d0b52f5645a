package com.dradanor.orunningplus.bean

/** The FitCloud watch-face server's answer: its list of faces (as the server's JSON gives them). */
class DialFitCloudBean {
    var data: List<Any> = emptyList()

    override fun toString(): String = "DialFitCloudBean(data=$data)"
}
