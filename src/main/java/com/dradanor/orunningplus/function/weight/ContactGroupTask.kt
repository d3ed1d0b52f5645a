package com.dradanor.orunningplus.function.weight

import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.utils.SpUtils
import io.realm.kotlin.MutableRealm

/**
 * The weight unit screen's save (kind 0): the user's record and the "CURR_UNIT_WEIGHT" setting
 * take the chosen unit, and the screen closes.
 */
class ContactGroupTask(
    val userInfo: UserInfoModel?,
    val unit: Int,
    val activity: WeightUnitActivity,
    val kind: Int,
) : (MutableRealm) -> Any? {
    override fun invoke(realm: MutableRealm): Any? {
        userInfo?.let { realm.findLatest(it) }?.weightUnit = unit
        SpUtils.putInt(unit, "CURR_UNIT_WEIGHT")
        activity.runOnUiThread { activity.finish() }
        return Unit
    }
}
