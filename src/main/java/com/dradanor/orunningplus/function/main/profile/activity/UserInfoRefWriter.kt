/*
 * Writes one float from a shared FloatRef into UserInfoModel inside a Realm write, with type
 * choosing the field: 0 is run stride, 1 is weight, and any other value is walk stride. Each
 * branch updates the record if any UserInfoModel exists, and otherwise inserts one that holds just
 * the uid and that field.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import com.valbelia.bluetooth.conn.ConnHelper
import com.dradanor.db.model.UserInfoModel
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.h2_2
import kotlin.jvm.internal.Ref
import io.realm.kotlin.MutableRealm

/**
 * This type numbering differs from LogStrideWriter's, where 0 is weight; text.element is read when
 * invoke runs, not when the writer is built.
 */
class UserInfoRefWriter(private val activity: UserInfoActivity, private val text: Ref.FloatRef,private val type :Int): Function1<MutableRealm, Any?> {
    override fun invoke(scope: MutableRealm): Any? {
        val realm = scope as h2_2
        when(type){
            0-> {
                // TRUEPREDICATE matches all rows, so this tests for any UserInfoModel, not one
                // with this uid.
                return if (ConnHelper.queryFirst(realm, UserInfoModel::class, "TRUEPREDICATE", emptyArray<Any>()) != null) {
                    // update existing
                    realm.O(activity.userModel)?.run {
                        // An assignment ends the run block, so the update branch returns Unit, or
                        // null through ?. when O gives null; only inserts return the result of L.
                        runStride = text.element
                    }
                } else {
                    // if first time, insert
                    UserInfoModel().apply {
                        uid = activity.userModel.uid
                        runStride = text.element
                    }.let { realm.L(it, UpdatePolicy.ALL) }
                }
            }
            1-> {
                return if (ConnHelper.queryFirst(realm, UserInfoModel::class, "TRUEPREDICATE", emptyArray<Any>()) != null) {
                    // update existing
                    realm.O(activity.userModel)?.run {
                        weight = text.element
                    }
                } else {
                    // if first time, insert
                    UserInfoModel().apply {
                        uid = activity.userModel.uid
                        weight = text.element
                    }.let { realm.L(it, UpdatePolicy.ALL) }
                }
            }
            else->{
                return if (ConnHelper.queryFirst(realm, UserInfoModel::class, "TRUEPREDICATE", emptyArray<Any>()) != null) {
                    // update existing
                    realm.O(activity.userModel)?.run {
                        walkStride = text.element
                    }
                } else {
                    // if first time, insert
                    UserInfoModel().apply {
                        uid = activity.userModel.uid
                        walkStride= text.element
                    }.let { realm.L(it, UpdatePolicy.ALL) }
                }
            }
        }
    }
}
