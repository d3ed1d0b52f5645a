/*
 * Saves height, walk stride and run stride to UserInfoModel in a Realm write, updating the
 * existing record or, on first save, inserting one with the current user's uid.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import com.valbelia.bluetooth.conn.ConnHelper
import com.dradanor.db.model.UserInfoModel
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.h2_2
import kotlin.jvm.internal.Ref
import io.realm.kotlin.MutableRealm

class UserInfoBodyWriter(private val activity: UserInfoActivity, private val height: Ref.FloatRef, private val walkHeight: Float, private val  runHeight:Float): Function1<MutableRealm, Any?> {
    override fun invoke(scope: MutableRealm): Any? {
        val realm = scope as h2_2
        // TRUEPREDICATE matches every object, so any stored UserInfoModel, whatever its uid,
        // selects the update branch.
        return if (ConnHelper.queryFirst(realm, UserInfoModel::class, "TRUEPREDICATE", emptyArray<Any>()) != null) {
            // update existing
            realm.O(activity.userModel)?.run {
                // The label is needed because inside run the bare name height means the model's
                // own field.
                height = this@UserInfoBodyWriter.height.element
                walkStride=walkHeight
                runStride=runHeight
            }
        } else {
            // if first time, insert
            UserInfoModel().apply {
                uid = activity.userModel.uid
                height = this@UserInfoBodyWriter.height.element
                walkStride=walkHeight
                runStride=runHeight
            }.let { realm.L(it, UpdatePolicy.ALL) }
        }
    }
}
