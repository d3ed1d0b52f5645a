/*
 * Record with a device mac, a numeric date, request and content text, keyed by a BSON object id
 * marked as the Realm primary key.
 */
package com.dradanor.db.model

import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

class RetrofitLogModel : vw.i {
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId.a()

    var mac: String = ""

     var date:Long=0

    var request: String? = ""

    var content: String? = ""


    /**
     * Only mac is quoted; request and content appear unquoted, so null shows as null.
     */
    override fun toString(): String = "RetrofitLogModel(_id=$_id, mac='$mac', date=$date, request=$request, content=$content)"
}
