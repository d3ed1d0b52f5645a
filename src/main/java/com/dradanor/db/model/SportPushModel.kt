/*
 * Stores one sport push entry as a Realm object keyed by a generated object id, holding URLs,
 * switch flags, a label, a string id and a mac.
 */
package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

// Realm model; managed accessors, schema companion, equals and hashCode come from the Realm compiler plugin.
class SportPushModel() : RealmObject {
    /**
     * A new BsonObjectId is made on each construction, so instances get distinct keys unless one
     * is assigned.
     */
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()

    var sportUiType: Int = 0

    var iconUrl: String? = ""

    var binUrl: String? = ""

    var openSwitch: Boolean = false

    var isZdSport: Boolean = false

    var label: String = ""

    /**
     * This is a plain field, separate from the primary key _id.
     */
    var id: String = "0"

    var requestBinUrl: String? = ""

    var mac: String = ""

    /**
     * Lists every field except mac.
     */
    override fun toString(): String {
        return "SportPushModel(_id=${_id}, sportUiType=${sportUiType}, iconUrl=${iconUrl}, binUrl=${binUrl}, openSwitch=${openSwitch}, isZdSport=${isZdSport}, label='${label}', id='${id}', requestBinUrl=${requestBinUrl})"
    }
}
