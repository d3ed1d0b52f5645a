package com.dradanor.db.model

import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

class SportPushUrlModel : vw.i {

    /**
     * Each new instance gets a freshly generated ObjectId as its key.
     */
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()

    var baseUrl: String? = ""

    var iconUrl: String? = ""

    var osdUrl: String? = ""

    var binUrl: String? = ""

    /** The sport-push server's address and its navigation, track and live-camera pages. */
    var url: String? = ""

    var navigationUrl: String? = ""

    var trackUrl: String? = ""

    var liveCameraViewUrl: String? = ""
}
