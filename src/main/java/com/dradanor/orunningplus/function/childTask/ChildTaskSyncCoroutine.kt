/*
 * Fills the fragment's task list and history list from Realm for one day, and sends that day's
 * tasks to the connected device as byte instructions. Three queries run first: tasks filtered by
 * the child id and the calendar, history items for the date, and tasks inside a day range built
 * from two calendars. When the range has tasks, one all-zero header instruction is sent, then one
 * instruction per task. Each task instruction carries the task count, the coin total, a running
 * index, and per-task status, alarm and time fields. The Boolean result comes from refilling
 * historyList.
 */
package com.dradanor.orunningplus.function.childTask

import app.ble2.BleHelper
import bitmap.ByteUtils
import app.callbacks.CallbackDispatcher
import com.valbelia.bluetooth.conn.ConnHelper
import com.dradanor.orunningplus.bean.ChildTaskBean
import com.dradanor.orunningplus.bean.ChildTaskHistoryBean
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.manager.TaskRangeAction
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.utils.Logger.loge
import com.vicpin.krealmextensions.query
import com.vicpin.krealmextensions.queryAll
import java.util.Calendar
import java.util.Date

/**
 * Loads the child's tasks for [date] into the task list, sends the tasks of that day
 * to the device and reloads the history list.
 */
fun TaskFragment.syncChildTasks(date: Date, calendar: Calendar): Boolean {

    // The child id comes from the SpUtils key "child_id", defaulting to 0. The two-argument
    // RealmWriteAction constructor used here selects its case 0 query block.
    val childId = SpUtils.getInt("child_id", 0)
    val amount = ChildTaskBean().query { RealmWriteAction(childId, calendar).invoke(this) }
    ConnHelper.logArrayList("查询任务：", amount)

    // Cleared before the loop so the list holds only tasks active on this call's weekday.
    taskList.clear()

    for (j in amount) {
        // A null flag becomes empty and is skipped. date.day runs from 0 for Sunday to 6 for
        // Saturday, so a non-empty flag needs at least date.day + 1 characters. On a Wednesday
        // (3), "0001000" has '1' at index 3, so the task is added.
        val dateFlag = j.weekDateFlag ?: ""
        // one character per weekday, "1" marks an active day
        if (dateFlag.length > 0 && dateFlag[date.day].toString() == "1") {
            taskList.add(j)
        }
    }
    // These history items are read now but only copied into historyList at the very end.
    val childTaskItems = ChildTaskHistoryBean().query { CallbackDispatcher(date, 12).invoke(this) }

    val manager = ServiceLocator.getDeviceManager()

    val taskChildId = SpUtils.getInt("child_id", 0)
    // All history rows with no filter; only whether this list is empty is used to pick a branch in
    // the task loop.
    val childTaskHistoryBeans = ChildTaskHistoryBean().queryAll()
    // The range runs from 00:00:00.000 to 23:59:59.999 on date.
    val startCalendar = Calendar.getInstance().apply {
        set(Calendar.YEAR, DateUtils.year(date))
        set(Calendar.MONTH, DateUtils.month(date))
        set(Calendar.DAY_OF_MONTH, DateUtils.dayOfMonth(date))
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }
    val endCalendar = Calendar.getInstance().apply {
        set(Calendar.YEAR, DateUtils.year(date))
        set(Calendar.MONTH, DateUtils.month(date))
        set(Calendar.DAY_OF_MONTH, DateUtils.dayOfMonth(date))
        set(Calendar.HOUR_OF_DAY, 23)
        set(Calendar.MINUTE, 59)
        set(Calendar.SECOND, 59)
        set(Calendar.MILLISECOND, 999)
    }
    // Both calendars come from Calendar.getInstance(), so the day bounds use the default time
    // zone.
    val rangeAction = TaskRangeAction(taskChildId, startCalendar, endCalendar, 0)
    val childTaskBeans = ChildTaskBean().query { rangeAction.invoke(this) }
    loge("输出=====+￥$childTaskBeans")
    var name = "task"
    var minute = 0
    // The header instruction has every numeric field at zero and the name "task". It is sent only
    // when the range holds tasks, so an empty day sends nothing at all.
    if (!childTaskBeans.isEmpty()) {
        val createTaskInstruction = ServiceLocator.getBleDataHelper().createTaskInstruction(
            0, 0, 0, 0,
            0, 0, 0, 0, "task"
        )
        loge("输出====" + ByteUtils.toHex(createTaskInstruction) + "++￥$childTaskBeans")
        manager.sendBytes(createTaskInstruction)
    }

    // The total is summed before the send loop so every instruction carries the same value; coins
    // of 5 and 3 give 8 in both.
    var total = 0

    for (taskBean in childTaskBeans) {
        total += taskBean.coinNumber
    }
    // Unlike the list above, this history is filtered by userId, with the child id widened to
    // Long.
    val childTaskHistoryBeans2 = ChildTaskHistoryBean().query {
        c("userId", SpUtils.getInt("child_id", 0).toLong())
    }
    var index = 0
    var length = 0
    var hour = 0
    var isOpenAlarm = 0
    // name and length are not reset between tasks, and name keeps its previous value when taskName
    // is empty. Alarm and time are taken from each task.
    for (taskBean in childTaskBeans) {

        // Both branches set isOpenAlarm, hour and minute from taskBean alone. The history loop
        // adds only appendAndSendLog calls.
        if (childTaskHistoryBeans.isNotEmpty()) {
            isOpenAlarm = if (taskBean.isOpenAlarm) 1 else 0
            // A task starting at 07:30 gives hour 7 and minute 30.
            hour = DateUtils.hourOfDay(taskBean.startDate)
            minute = DateUtils.minute(taskBean.startDate)
            for (history in childTaskHistoryBeans) {
                if (history.taskId == taskBean.id) {
                    isOpenAlarm = if (taskBean.isOpenAlarm) 1 else 0
                    hour = DateUtils.hourOfDay(taskBean.startDate)
                    minute = DateUtils.minute(taskBean.startDate)
                    BleHelper.appendAndSendLog(
                        isOpenAlarm,
                        StringBuilder("输出======").append(history).append("+++").append(taskBean).append("+")
                            .append(hour).append("￥").append(minute).append("+")
                    )
                }
                BleHelper.appendAndSendLog(
                    isOpenAlarm,
                    StringBuilder("输出=====").append(history).append("+++").append(taskBean).append("+")
                        .append(hour).append("￥").append(minute).append("+")
                )
            }
        } else {
            isOpenAlarm = if (taskBean.isOpenAlarm) 1 else 0
            hour = DateUtils.hourOfDay(taskBean.startDate)
            minute = DateUtils.minute(taskBean.startDate)
        }
        loge("输出childTaskHistoryBean====" + childTaskHistoryBeans + " " + isOpenAlarm + " " + hour + " " + minute)

        // the last history entry of this task decides its status
        var isOpen = 0
        // isOpen stays 0 when no history row matches this task.
        for (his in childTaskHistoryBeans2) {
            if (his.taskId == taskBean.id) {
                isOpen = if (his.isOpen) 1 else 0
            }
        }
        val taskName = taskBean.taskName
        if (taskName != null && taskName.length > 0) {
            name = taskBean.taskName!!
            length = taskBean.taskName?.length!!
        }
        // The index is 1-based, so the first task sends 1 and the last sends childTaskBeans.size.
        index++
        val taskAmount = taskBean.coinNumber
        // The arguments, in order, are: tasks in range, coin total, index, this task's coins,
        // status, alarm flag, hour, minute and name.
        val byteArray = ServiceLocator.getBleDataHelper().createTaskInstruction(
            childTaskBeans.size,
            total, index,
            taskAmount,
            isOpen, isOpenAlarm, hour, minute, name
        )
        val b = ByteUtils.toHex(byteArray)
        loge(
            "任务同步：amount=" + childTaskBeans.size + " totalCoin=" + total
                    + " taskIndex=" + index + " taskAmount=" + taskAmount + " taskStatus=" + isOpen
                    + "isOpenReminder=" + isOpenAlarm + "+reminderHour=" + hour + " reminderMinute=" + minute
                    + " taskLength=" + length + " taskName=" + name + "++" + byteArray + "++" + b
        )
        // Instructions go out in the order the range query returned the tasks.
        manager.sendBytes(byteArray)
    }
    ConnHelper.logArrayList("任务子表：", childTaskItems)
    historyList.clear()
    // The result is whatever addAll reports, which under the Collection contract is false when
    // childTaskItems is empty.
    return historyList.addAll(childTaskItems)
}
