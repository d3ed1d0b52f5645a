/*
 * Holds one per-kilometre record of a sport session, keyed by a Realm primary key.
 */
package com.dradanor.db.model

import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * 运动每公里记录
 *
 */
class SportKilometerModel() : vw.i {
    /**
     * Each new instance gets a fresh BsonObjectId, so ids only repeat if reassigned.
     */
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()

    /**
     * -1 marks an index not yet set.
     */
    var index: Int = -1

    var time: Long = 0

    var lon: Long = 0

    //纬度
    var lat: Long = 0

    var kmOfSteps: Int = 0

    override fun toString(): String {
        return "SportKilometerModel(_id=${_id}, index=${index}, time=${time}, lon=${lon}, lat=${lat}, kmOfSteps=${kmOfSteps})"
    }
}
