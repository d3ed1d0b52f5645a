/*
 * Sets one field of the user's profile inside a Realm write transaction that writeBlocking runs.
 * mode picks the field: 0 is the photo path, 1 the height, 2 the weight and any other value the
 * name, each taken from the single String value. When the call on g returns a UserInfoModel, the
 * branch changes the latest managed copy of the activity's userModel. Otherwise it copies a new
 * UserInfoModel into Realm, carrying the userModel's id and that one field.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import com.valbelia.bluetooth.conn.g
import com.dradanor.db.model.UserInfoModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy

class UserInfoWriter(
    private val activity: LimitUserInfoActivity,
    private val value: String?,
    private val mode: Int
) : (MutableRealm) -> Any? {

    // Updates the stored user info, or creates it when none exists yet
    override fun invoke(realm: MutableRealm): Any? {
        return when(mode){
            0 -> {
                if ((g.g(realm, UserInfoModel::class, "TRUEPREDICATE", arrayOf<Any?>()) as UserInfoModel?) != null) {
                    // Inside a transaction only a managed live copy can be changed, so findLatest
                    // fetches it. A null result means the object is not in this Realm, and nothing
                    // is written.
                    val realmUserInfo = realm.findLatest(activity.userModel)
                    if (realmUserInfo != null) {
                        realmUserInfo.setPhotoPath(value.toString())
                        Unit
                    } else null
                } else {
                    // UpdatePolicy.ALL replaces an existing object with the same primary key
                    // instead of throwing.
                    realm.copyToRealm(UserInfoModel().apply {
                        setUserId(activity.userModel.getUserId())
                        setPhotoPath(value.toString())
                    }, UpdatePolicy.ALL)
                }
            }
            1 -> {
                if ((g.g(realm, UserInfoModel::class, "TRUEPREDICATE", arrayOf<Any?>()) as UserInfoModel?) != null) {
                    val realmUserInfo = realm.findLatest(activity.userModel)
                    if (realmUserInfo != null) {
                        // Integer.parseInt throws for null or non-numeric text such as "170cm",
                        // and a throwing block ends the transaction with no write.
                        realmUserInfo.setHeight(Integer.parseInt(value))
                        Unit
                    } else null
                } else {
                    realm.copyToRealm(UserInfoModel().apply {
                        setUserId(activity.userModel.getUserId())
                        setHeight(Integer.parseInt(value))
                    }, UpdatePolicy.ALL)
                }
            }
            2 -> {
                if ((g.g(realm, UserInfoModel::class, "TRUEPREDICATE", arrayOf<Any?>()) as UserInfoModel?) != null) {
                    val realmUserInfo = realm.findLatest(activity.userModel)
                    if (realmUserInfo != null) {
                        // Float.parseFloat accepts text such as "62.5" and throws on null.
                        realmUserInfo.setWeight(java.lang.Float.parseFloat(value))
                        Unit
                    } else null
                } else {
                    realm.copyToRealm(UserInfoModel().apply {
                        setUserId(activity.userModel.getUserId())
                        setWeight(java.lang.Float.parseFloat(value))
                    }, UpdatePolicy.ALL)
                }
            }

            else -> {
                if ((g.g(realm, UserInfoModel::class, "TRUEPREDICATE", arrayOf<Any?>()) as UserInfoModel?) != null) {
                    val realmUserInfo = realm.findLatest(activity.userModel)
                    if (realmUserInfo != null) {
                        realmUserInfo.setName(value)
                        Unit
                    } else null
                } else {
                    realm.copyToRealm(UserInfoModel().apply {
                        setUserId(activity.userModel.getUserId())
                        setName(value)
                    }, UpdatePolicy.ALL)
                }
            }
        }
    }

}
