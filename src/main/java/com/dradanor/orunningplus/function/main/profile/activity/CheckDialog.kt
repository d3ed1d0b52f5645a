package com.dradanor.orunningplus.function.main.profile.activity

import io.realm.kotlin.MutableRealm

/**
 * The profile's name dialog confirmed: a write (mode 3) that gives the stored user the new name;
 * the screen's user takes it too.
 */
class CheckDialog(val activity: LimitUserInfoActivity, val name: String, val mode: Int) : (MutableRealm) -> Any? {
    override fun invoke(realm: MutableRealm): Any? {
        if (mode != 3) return null
        realm.findLatest(activity.userModel)?.name = name
        activity.userModel.name = name
        return null
    }
}
