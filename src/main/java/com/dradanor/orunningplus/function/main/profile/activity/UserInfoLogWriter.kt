/*
 * Builds a Realm write transaction that creates a log entry for a weight change (mode 0) or a
 * height change (any other mode). The entry holds the new value from valueRef and the previous
 * value from userInfo, each followed by the activity's unit string. It also carries a time taken
 * from the user record.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import com.dradanor.db.model.LogModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.view.DbQueryUtils
import kotlin.jvm.internal.Ref
import io.realm.kotlin.MutableRealm

/**
 * 写入用户身高或体重修改的log日志。
 */
class UserInfoLogWriter(
    val userInfo: UserInfoModel?,
    val valueRef: Ref.FloatRef,
    val activity: LimitUserInfoActivity,
    val mode: Int,
) : (MutableRealm) -> Any? {
    override fun invoke(o: MutableRealm): Any? = when (mode) {
        0 -> bv.b.c(o, DbQueryUtils.createLogModel(o, "\$this\$writeBlocking").apply {
            // Integer division by 1000 drops the last three digits, so 12345678 becomes 12345.
            time = DbQueryUtils.resolveTime(this, userInfo?.time) / 1000
            type = "weight"
            // For example, a valueRef of 65.0 with unit kg gives value 65.0kg. If userInfo is
            // null, displayValue prints null before the unit.
            value = "${valueRef.element}${activity.getWeightUnit()}"
            displayValue = "${userInfo?.weight}${activity.getWeightUnit()}"
        }) as LogModel

        else -> bv.b.c(o, DbQueryUtils.createLogModel(o, "\$this\$writeBlocking").apply {
            time = DbQueryUtils.resolveTime(this, userInfo?.time) / 1000
            type = "height"
            value = "${valueRef.element}${activity.getHeightUnit()}"
            displayValue = "${userInfo?.height}${activity.getHeightUnit()}"
        }) as LogModel
    }
}
