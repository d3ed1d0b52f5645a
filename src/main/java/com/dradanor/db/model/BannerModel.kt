/*
 * Stores a banner set in Realm: each new object gets its own generated primary key, a digest that
 * may be null, a sync interval and a list of banner entries, all four printed by toString.
 */
package com.dradanor.db.model

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

class BannerModel : RealmObject {
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()

    var digest: String? = ""

    var syncInterval: Int = 0

    var bannerList: RealmList<ListBannerModel> = realmListOf()

    override fun toString(): String = "BannerModel(_id=" + _id + ", digest=" + digest + ", syncInterval=" + syncInterval + ", bannerList=" + bannerList + ")"
}
