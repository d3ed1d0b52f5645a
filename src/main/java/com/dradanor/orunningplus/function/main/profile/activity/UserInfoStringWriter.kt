package com.dradanor.orunningplus.function.main.profile.activity

import com.valbelia.bluetooth.conn.ConnHelper
import com.dradanor.db.model.UserInfoModel
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.h2_2
import io.realm.kotlin.MutableRealm

/**
 * Realm write block. dialog 0 writes the picked photo's path, and any other value writes the name.
 * The existence check matches any UserInfoModel row, not one with this uid.
 */
class UserInfoStringWriter(private val activity: UserInfoActivity,private val text: String,private val dialog: Int): Function1<MutableRealm, Any?> {
    override fun invoke(scope: MutableRealm): Any? {
        val realm = scope as h2_2
        when(dialog){
            0->{
                return if (ConnHelper.queryFirst(realm, UserInfoModel::class, "TRUEPREDICATE", emptyArray<Any>()) != null) {
                    // update existing
                    realm.O(activity.userModel)?.run {
                        photoPath = text
                    }
                } else {
                    // if first time, insert
                    UserInfoModel().apply {
                        uid = activity.userModel.uid
                        // A new row gets only the uid and this one field. All other fields keep
                        // the UserInfoModel defaults.
                        photoPath = text
                    }.let { realm.L(it, UpdatePolicy.ALL) }
                }
            }else->{
            return if (ConnHelper.queryFirst(realm, UserInfoModel::class, "TRUEPREDICATE", emptyArray<Any>()) != null) {
                // update existing
                realm.O(activity.userModel)?.run {
                    name = text
                }
            } else {
                // if first time, insert
                UserInfoModel().apply {
                    uid = activity.userModel.uid
                    name = text
                }.let { realm.L(it, UpdatePolicy.ALL) }
            }
        }
        }
    }
}
