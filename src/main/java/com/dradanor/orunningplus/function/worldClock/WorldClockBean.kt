/*
 * Realm entity for one world-clock entry, keyed by an integer id that defaults to -1. It holds
 * three boolean flags, four nullable display strings and a migrated marker.
 */
package com.dradanor.orunningplus.function.worldClock

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

//keep clazz
open class WorldClockBean() : RealmObject() {
    @PrimaryKey
    var id: Int = -1
    var isOpen: Boolean = false
    var isPitchOn: Boolean = false
    var name: String? = null
    var gmt: String? = null
    var localizedName: String? = null
    var abbreviation: String? = null
    var isCompile: Boolean = false

    //0表示默认为原设备数据，1表示已迁移数据
    var migrated = 0
    /**
     * migrated is not among the printed fields.
     */
    final override fun toString(): String {
        return "WorldClockBean(id=$id, isOpen=$isOpen, isPitchOn=$isPitchOn, name=$name, gmt=$gmt, localizedName=$localizedName, abbreviation=$abbreviation, isCompile=$isCompile)"
    }

}
