/*
 * Records the step count, distance and calories for the current user through
 * DailyStepsWriteAction, then posts UPDATE_TYPE_STEP with the same Date used for the record. An
 * empty user id skips both, and the event is posted only after writeBlocking returns.
 */
package com.dradanor.orunningplus.manager

import com.valbelia.bluetooth.conn.ConnHelper
import data.RealmHolder
import event.EventMessage
import java.util.Date

/**
 * StepRecordRunnable: run 方法
 *
 * 记录步数数据到数据库，并发出 UPDATE_TYPE_STEP 更新事件
 */
class StepRecordRunnable(
    private val stepCount: Int,
    private val distance: Float,
    private val calories: Float
) : Runnable {

    override fun run() {
        val date = Date()
        val mac = ConnHelper.getCurrentUserId()
        if (mac.isNotEmpty()) {
            RealmHolder.db.writeBlocking(
                DailyStepsWriteAction(mac, date, stepCount, distance, calories)
            )
            org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("UPDATE_TYPE_STEP", date))
        }
    }
}
