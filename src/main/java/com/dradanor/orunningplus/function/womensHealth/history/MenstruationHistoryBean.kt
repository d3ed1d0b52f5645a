/*
 * Defines a Realm-stored record of one menstrual-period entry. The record is keyed by id and
 * linked to a user, a device (blueId and macString) and a date, and indexes on those four fields
 * support lookups by any of them.
 */
package com.dradanor.orunningplus.function.womensHealth.history

import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey

import java.util.Date

/**
 * 生理期数据库（经期）
 */
open class MenstruationHistoryBean(
    id: String? = "",
    blueId: String? = "",
    macString: String? = "",
    userId: String? = "",
    date: Date? = null,
    menstrualType: String? = ""
) : RealmObject() {
    //主键
    @PrimaryKey
    var id: String? = id

    //设备的标识（默认给空字符串）
    @Index
    var blueId: String? = blueId

    //设备的mac地址
    @Index
    var macString: String? = macString

    //user 的id
    @Index
    var userId: String? = userId

    //日期
    @Index
    var date: Date? = date

    //经期类型
    var menstrualType: String? = menstrualType

    /**
     * Prints all six fields in declaration order; each nullable field prints as null when unset.
     */
    final override fun toString(): String {
        return "MenstruationHistoryBean(id=$id, blueId=$blueId, macString=$macString, userId=$userId, date=$date, menstrualType=$menstrualType)"
    }
}
