package com.dradanor.orunningplus.bean

import io.realm.RealmList
import io.realm.RealmObject
import java.util.Date

/**
 * A planned route kept in the legacy Realm Java database: the track synced from the watch or drawn
 * in the app (type 0..3: the watch's track kinds), its points and the route's name and distance.
 */
open class GpsAutomaticPlanningBean(
    var date: Date? = null,
    var trackPoints: RealmList<Double?>? = null,
    var mac: String? = null,
    var lngPoints: RealmList<Double?>? = null,
    var name: String? = null,
    var type: Int = 0,
    var isLocal: Boolean = false,
    var trackId: Int = 0,
    var baskeys: RealmList<String>? = null,
    var trackIds: RealmList<Int>? = null,
    var siteName: String? = null,
    var distance: Float = 0f
) : RealmObject()
