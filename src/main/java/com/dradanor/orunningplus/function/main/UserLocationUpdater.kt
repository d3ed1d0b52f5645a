package com.dradanor.orunningplus.function.main

import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.manager.ServiceLocator
import helpers.RealmObjectChecks
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.query

/** 更新用户的位置信息 */
class UserLocationUpdater(
    private val user: UserInfoModel,
    private val latitude: Double,
    private val longitude: Double,
) : (MutableRealm) -> Unit {
    override fun invoke(db: MutableRealm) {
        val first = db.query<UserInfoModel>().first().find()
        // The row is updated in place only if some row exists and user is managed. Otherwise a row
        // keyed by userId is updated in place if stored, else inserted under UpdatePolicy.ALL.
        if (first != null && RealmObjectChecks.isManaged(user)) {
            // If the object no longer exists in this transaction, nothing is changed.
            db.findLatest(user)?.let {
                it.latitude = latitude
                it.longitude = longitude
            }
        } else {
            val stored = db.query<UserInfoModel>("userId == $0", user.userId).first().find()
            if (stored != null) {
                stored.latitude = latitude
                stored.longitude = longitude
            } else db.copyToRealm(UserInfoModel().let {
                it.userId = user.userId
                it.latitude = latitude
                it.longitude = longitude
                it
            }, UpdatePolicy.ALL)

        }
        // Sync is triggered inside the write transaction, using the object passed in.
        ServiceLocator.getSyncManager().syncUserInfo(user, false)
    }
}
