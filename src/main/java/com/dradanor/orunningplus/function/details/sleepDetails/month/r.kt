package com.dradanor.orunningplus.function.details.sleepDetails.month

import io.realm.RealmModel

/**
 * One raw sleep record of the watch, in the legacy (Realm Java) database: when it ended
 * (timestamp, ms), how long it gathered (gatherTime, s) and its stage data
 * (dataElementDataCurrent: the numbers tempDecode reads, comma separated).
 */
open class r : RealmModel {
    var timestamp: Long = 0L
    var gatherTime: Long = 0L
    var dataElementDataCurrent: String = ""
}
