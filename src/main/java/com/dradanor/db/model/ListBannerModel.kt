package com.dradanor.db.model

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

open class ListBannerModel : RealmObject {

    /**
     * Each new instance gets a fresh ObjectId, so banners sharing a bannerId become separate rows
     * unless _id is carried over.
     */
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var bannerId: String? = ""
    var bannerExpiration: Long = 0
    var bannerPageName: String? = ""
    var bannerOrder: Int = 0
    /**
     * Realm list fields stay non-null and start empty, so an unset banner has no colours, images
     * or texts.
     */
    var bannerBackColor: RealmList<String> = realmListOf()
    var bannerBackColorDirection: String? = ""
    var bannerBackWidth: Int = 0
    var bannerBackHeight: Int = 0
    var bannerPushUrl: String? = null
    var bannerImage: RealmList<BannerImageModel> = realmListOf()
    var bannerText: RealmList<BannerTextModel> = realmListOf()

    /** Stays null: this model is kept by the store as a plain object. */
    @Transient
    var objectReference: RealmObjectReference? = null

    /** bannerPushUrl, the link a banner tap opens, under the name the banner click reads. */
    val url: String?
        get() = bannerPushUrl

    /** bannerText, under the name that BannerTextProperty writes while the model is unmanaged. */
    var bannerTextValue: RealmList<BannerTextModel>
        get() = bannerText
        set(value) {
            bannerText = value
        }

    override fun toString(): String {
        return "ListBannerModel(_id=$_id, bannerId=$bannerId, bannerExpiration=$bannerExpiration, " +
                "bannerPageName=$bannerPageName, bannerOrder=$bannerOrder, bannerBackColor=$bannerBackColor, " +
                "bannerBackColorDirection=$bannerBackColorDirection, bannerBackWidth=$bannerBackWidth, " +
                "bannerBackHeight=$bannerBackHeight, bannerPushUrl=$bannerPushUrl, bannerImage=$bannerImage, " +
                "bannerText=$bannerText)"
    }
}
