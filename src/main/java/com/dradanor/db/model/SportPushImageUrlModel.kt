package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

class SportPushImageUrlModel : RealmObject {

    /**
     * Primary key; each new instance generates a fresh ObjectId.
     */
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    /**
     * Starts empty rather than null.
     */
    var imageUrlJson: String? = ""

    /** The stored image address list (JSON) under the name the backup restore writes. */
    var imageUrl: String?
        get() = imageUrlJson
        set(value) {
            imageUrlJson = value
        }

    override fun toString(): String = "SportResourceModel(_id=$_id, imageUrlJson=$imageUrlJson)"
}
