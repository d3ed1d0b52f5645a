/*
 * Logs one profile change as a LogModel entry inside a Realm write, with type choosing the field:
 * 0 is weight, 1 is walk stride, and any other value is run stride. The new value is read from the
 * shared FloatRef and the old one from the model, which falls back to 60, 60 and 100 when the
 * model is null.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import com.dradanor.db.model.LogModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.view.DbQueryUtils
import kotlin.jvm.internal.Ref
import io.realm.kotlin.MutableRealm

class LogStrideWriter(private val model: UserInfoModel?,private val activity: UserInfoActivity, private val text: Ref.FloatRef, type:Int): Function1<MutableRealm, LogModel> {
    private val mType=type
    override fun invoke(scope: MutableRealm): LogModel {
        when(mType){
            0->{
                val log = LogModel()
                // stampLog receives the new log and the model's name, which is null when model is
                // null; its result is divided by 1000 before it is stored as timeStamp.
                log.timeStamp = DbQueryUtils.stampLog(log, model?.name) / 1000
                log.key = "weight"
                // Weight goes through the static formatWeight with weightUnit, while the stride
                // branches use formatLength with heightUnit.
                log.value = UserInfoActivity.formatWeight(text.element, activity.weightUnit)
                log.oldValue = UserInfoActivity.formatWeight(model?.weight ?: 60f, activity.prevWeightUnit)
                return bv.b.c(scope, log) as LogModel
            }
            1->{
                val log = LogModel()
                log.timeStamp = DbQueryUtils.stampLog(log, model?.name) / 1000
                log.key = "walkStride"
                log.value = activity.formatLength(text.element, activity.heightUnit)
                log.oldValue = activity.formatLength(model?.walkStride ?: 60f, activity.prevHeightUnit)
                return bv.b.c(scope, log) as LogModel
            }
            else->{
                val log = LogModel()
                log.timeStamp = DbQueryUtils.stampLog(log, model?.name) / 1000
                log.key = "runStride"
                log.value = activity.formatLength(text.element, activity.heightUnit)
                log.oldValue = activity.formatLength(model?.runStride ?: 100f, activity.prevHeightUnit)
                return bv.b.c(scope, log) as LogModel
            }
        }
    }
}
