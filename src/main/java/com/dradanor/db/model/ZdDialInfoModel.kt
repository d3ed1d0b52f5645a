package com.dradanor.db.model

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

open class ZdDialInfoModel : RealmObject {
    /**
     * A fresh ObjectId is made for every new instance, so storing a new object adds a row rather
     * than replacing one with the same mac or id.
     */
    @PrimaryKey
    var `_id`: BsonObjectId = BsonObjectId()

    var mac: String = ""

    var id: Long = 0L

    var dialCount: Int = 0

    /**
     * Counts are plain fields; nothing here keeps them equal to the sizes of the matching lists.
     */
    var dialCustomizeCount: Int = 0

    var dialPrefabCount: Int = 0

    var dialCustomizeList: RealmList<Long> = realmListOf()

    var dialPrefabList: RealmList<Long> = realmListOf()

    var dialId: Long = 0L

    var screenType: Int = 0

    var dialWidth: Int = 0

    var dialHeight: Int = 0

    /** The dial the watch reports (ApiRequestContinuation, dial mode): its device, type, size and version, and the ids of its local and server dials. */
    var deviceId: String = ""

    var dialType: Int = 0

    var dialSize: Int = 0

    var dialVersion: Int = 0

    var localDialIds: RealmList<Long> = realmListOf()

    var remoteDialIds: RealmList<Long> = realmListOf()

    override fun toString(): String {
        return "ZdDialInfoModel(" +
                "_id=${`_id`}, " +
                "mac='${mac}', " +
                "id=${id}, " +
                "dialCount=${dialCount}, " +
                "dialCustomizeCount=${dialCustomizeCount}, " +
                "dialPrefabCount=${dialPrefabCount}, " +
                "dialCustomizeList=${dialCustomizeList}, " +
                "dialPrefabList=${dialPrefabList}, " +
                "dialId=${dialId}, " +
                "screenType=${screenType}, " +
                "dialWidth=${dialWidth}, " +
                "dialHeight=${dialHeight})"
    }

    /** The face's size on the watch, in pixels, and the screen's shape, under the names the designer reads. */
    val width: Int get() = dialWidth

    val height: Int get() = dialHeight

    val dialShape: Int get() = screenType
}
