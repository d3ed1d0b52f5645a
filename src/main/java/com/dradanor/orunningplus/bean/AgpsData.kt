package com.dradanor.orunningplus.bean

/** An entry of the AGPS server's list: the watch GPS version (agps_type) it is for. */
class AgpsData {
    var gpsVersion: String? = null

    override fun toString(): String = "AgpsData(gpsVersion=$gpsVersion)"
}
