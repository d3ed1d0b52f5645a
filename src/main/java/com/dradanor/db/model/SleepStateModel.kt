/*
 * Stores one Realm-persisted record pairing a device string and timestamp with a list of integer
 * pre-sleep states, a mood, two icon resource values and a text form.
 */
package com.dradanor.db.model

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

class  SleepStateModel: RealmObject{
    /**
     * Each new instance generates a fresh ObjectId, so the primary key is unique unless it is
     * overwritten.
     */
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()

    var mac: String = ""
    var time: Long = 0L
    var preSleepState: RealmList<Int> = realmListOf()
    /**
     * Defaults to -1, unlike the other integer fields.
     */
    var mood:Int=-1
    var unSelectedIconRes:Int=0
    var selectedIconRes:Int=0
    var preSleepStateString:String=""
    /**
     * Prints every persisted field, including the list's contents.
     */
    override fun toString(): String =
        "SleepStateModel(_id=$_id, mac='$mac', time=$time, preSleepState=$preSleepState, mood=$mood, unSelectedIconRes=$unSelectedIconRes, selectedIconRes=$selectedIconRes, preSleepStateString='$preSleepStateString')"
}
