package com.dradanor.orunningplus.bean

/**
 * The answer of the sport-mode resource server (remote config getSportModeURL_url): the addresses
 * of the sport icons, of the sport-mode texts shown on the watch (OSD) and of the sport files (BIN).
 */
class SportUrlBean {
    var getSportModeICON_url: String? = null
    var getSportModeOSD_url: String? = null
    var getSportModeBIN_url: String? = null
}
