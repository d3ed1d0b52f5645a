package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * Every field has a default, so Realm can construct it without arguments.
 */
open class SleepModel : RealmObject {

    /**
     * Every new instance generates its own ObjectId, so each newly created record gets a distinct
     * primary key.
     */
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()

    var mac = ""

    /**
     * 记录时间
     */
    var time = 0L

    var week = 0

    var sleepMode = 0

    var light = 0

    var deep = 0

    var sober = 0

    var rem = 0

    /**
     * 记录分段时间
     */
    var subTime = 0

    var subsection = false


    /**
     * 呼吸率
     */
    var breathRate = 0

    override fun toString(): String {
        return "SleepModel(_id=$_id, mac='$mac', time=$time, sleepModel=$sleepMode, light=$light, deep=$deep, rem=$rem, sober=$sober, subTime=$subTime, subsection=$subsection, breathRate=$breathRate)"
    }

    // ---- the stages' minutes and the segment's end under the names the limit page reads

    val awakeSleep: Int
        get() = sober

    val lightSleep: Int
        get() = light

    val deepSleep: Int
        get() = deep

    val awakeTime: Int
        get() = sober

    val remSleep: Int
        get() = rem

    /** The segment's end in seconds: its start plus its minutes. */
    val endTime: Long
        get() = time + subTime * 60L
}
