/*
 * Logs a body-measurement change as three LogModel entries in one Realm write, for height, walk
 * stride and run stride, all sharing one uid and timestamp; each entry pairs the new value in the
 * current height unit with the stored value in the previous unit.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import com.dradanor.db.model.LogModel
import com.dradanor.db.model.UserInfoModel
import kotlin.jvm.internal.Ref
import io.realm.kotlin.MutableRealm

/**
 * height is a FloatRef, so its element is read when invoke runs, while walkHeight and runHeight
 * are fixed when the writer is built.
 */
class LogEntriesWriter(private val name: String, private val time: Long,private val activity: UserInfoActivity, private val height: Ref.FloatRef,private val model: UserInfoModel?,private val  walkHeight:Float, private val  runHeight:Float): Function1<MutableRealm, LogModel> {
    override fun invoke(scope: MutableRealm): LogModel {
        val heightLog = LogModel()
        heightLog.uid = name
        heightLog.timeStamp = time
        heightLog.key = "height"
        heightLog.value = activity.formatLength(height.element, activity.heightUnit)
        // A null model gives an old value of 175 here, 60 for walk stride and 100 for run stride.
        heightLog.oldValue = activity.formatLength(model?.height ?: 175f, activity.prevHeightUnit)
        bv.b.c(scope, heightLog)

        val walkLog = LogModel()
        walkLog.uid = name
        walkLog.timeStamp = time
        walkLog.key = "walkStride"
        walkLog.value = activity.formatLength(walkHeight, activity.heightUnit)
        walkLog.oldValue = activity.formatLength(model?.walkStride ?: 60f, activity.prevHeightUnit)
        bv.b.c(scope, walkLog)

        val runLog = LogModel()
        runLog.uid = name
        runLog.timeStamp = time
        runLog.key = "runStride"
        runLog.value = activity.formatLength(runHeight, activity.heightUnit)
        runLog.oldValue = activity.formatLength(model?.runStride ?: 100f, activity.prevHeightUnit)
        // Only the run-stride call's result is returned, cast to LogModel.
        return bv.b.c(scope, runLog) as LogModel
    }
}
