/*
 * Builds a Realm write transaction that stores a new height (mode 0) or weight (any other mode)
 * taken from valueRef. It first checks whether any UserInfoModel exists at all. If one does, it
 * looks up the activity's userModel inside this transaction and sets the field there. Otherwise it
 * inserts a fresh record that carries only the activity's userId and the new value.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import com.valbelia.bluetooth.conn.ConnHelper
import com.dradanor.db.model.UserInfoModel
import io.realm.kotlin.internal.h2_2
import kotlin.jvm.internal.Ref
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy

/**
 * 更新DB中身高或体重数据，不存在用户信息时新建一条。
 */
class UserInfoSaveAction(val activity: LimitUserInfoActivity, val valueRef: Ref.FloatRef, val mode: Int) : (MutableRealm) -> Any? {
    override fun invoke(o: MutableRealm): Any? {
        val realm = o as h2_2
        return when (mode) {
            0 -> {
                // TRUEPREDICATE matches every object, so this only tests whether the table holds
                // at least one user record.
                val userInfoTmp = ConnHelper.queryFirst(realm, UserInfoModel::class, "TRUEPREDICATE", arrayOf<Any?>()) as UserInfoModel?
                if (userInfoTmp != null) {
                    val userInfoQuery = realm.O(activity.userModel) as UserInfoModel?
                    userInfoQuery?.let { it.height = valueRef.element }
                } else {
                    val userInfoModel = UserInfoModel().apply {
                        userId = activity.userModel.userId
                        height = valueRef.element
                    }
                    // The new record is passed with UpdatePolicy.ALL, so an object with the same
                    // primary key would be updated rather than rejected.
                    realm.L(userInfoModel, UpdatePolicy.ALL)
                }
            }
            else -> {
                val userInfoTmp = ConnHelper.queryFirst(realm, UserInfoModel::class, "TRUEPREDICATE", arrayOf<Any?>()) as UserInfoModel?
                if (userInfoTmp != null) {
                    val userInfoQuery = realm.O(activity.userModel) as UserInfoModel?
                    userInfoQuery?.let { it.weight = valueRef.element }
                } else {
                    val userInfoModel = UserInfoModel().apply {
                        userId = activity.userModel.userId
                        weight = valueRef.element
                    }
                    realm.L(userInfoModel, UpdatePolicy.ALL)
                }
            }
        }
    }
}
