/*
 * Stores a Realm record with a generated object-id key, a separate numeric id, nullable name and
 * phone, and an open flag.
 */
package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

class IceModel : RealmObject {
    /**
     * Each new instance gets a fresh object id, independent of the numeric id below.
     */
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()

    var id: Long = 0

    var name: String? = ""

    var phone: String? = ""

    var isOpen: Boolean = false

    override fun toString(): String = "IceModel(_id=$_id, id=$id, name=${name}, phone=${phone}, isOpen=${isOpen})"
}
