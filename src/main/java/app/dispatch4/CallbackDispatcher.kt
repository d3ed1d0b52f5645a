/*
 * Routes callbacks from many unrelated APIs through one class. Each instance holds a target object
 * and a kind code, and every interface method casts the target to the type it expects, branching
 * on kind where one method serves several screens or services. The paths cover Bluetooth byte
 * writes, Firebase in-app messaging campaign fetches, OkHttp listener creation, settings switches,
 * photo-picker results, list clicks, remote config activation and an Rx stream of stored ECG
 * pieces. Instances keep no state of their own beyond the two constructor fields: anything changed
 * lives on the target, in SpUtils preferences or on EventBus. The creator must pair each kind with
 * a target of the matching type, because a mismatch fails at the cast with ClassCastException.
 */
package app.dispatch4

import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultCallback
import blecore.BleWriter
import blewrite.WriteRequest
import blewrite.WriteType
import callable.CallableFunction
import campaigns.AnalyticsHolder
import campaigns.ContextualTriggerUpdater
import campaigns.TestDeviceTracker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.OnItemClickListener
import com.caltenex.ble.ota.jieli.JieliDfuController
import com.caltenex.u0.a_2
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse
import com.huawei.agconnect.remoteconfig.AGConnectConfig
import com.huawei.agconnect.remoteconfig.ConfigValues
import com.jieli.jl_rcsp.impl.RcspAuth
import com.manridy.sdk_mrd2019.ota.TimeOutUtils
import com.manridy.sdk_mrd2019.ota.syd.SYDPushManager
import com.dradanor.db.model.ECGModel
import com.dradanor.db.model.RemindModel
import com.dradanor.db.model.RemindTextModel
import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.DrawableRes2
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.bean.SettingItem
import com.dradanor.orunningplus.bean.SportModelItem
import com.dradanor.orunningplus.function.diaChildDesign.CustomChildDialActivity
import com.dradanor.orunningplus.function.diaChildDesign.DialTextView
import com.dradanor.orunningplus.function.diaChildDesign.DialTimeView
import com.dradanor.orunningplus.function.dialBg.DialBgActivity
import com.dradanor.orunningplus.function.display.DisplaySetActivity
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.WatchSettingsActivity
import com.dradanor.orunningplus.function.main.limitRemind.AddLimitRemindActivity
import com.dradanor.orunningplus.function.main.limitRemind.LimitRemindFragment
import com.dradanor.orunningplus.function.main.ixbeBex.historySport.IxbeBexFragment
import com.dradanor.orunningplus.function.main.ixbeBex.historySport.SportMonthAdapter
import com.dradanor.orunningplus.function.main.remind.AddRemindActivity
import com.dradanor.orunningplus.function.main.remind.RemindFragment
import com.dradanor.orunningplus.function.main.settings.SettingsFragment
import com.dradanor.orunningplus.function.main.startSport.CalendarCallbackA
import com.dradanor.orunningplus.function.main.startSport.CalendarCallbackB
import com.dradanor.orunningplus.function.main.startSport.CalendarCallbackC
import com.dradanor.orunningplus.function.main.startSport.CalendarCallbackA as CalendarReminderCallback
import com.dradanor.orunningplus.function.main.textRemind.AddTextRemindActivity
import com.dradanor.orunningplus.function.main.textRemind.TextRemindFragment
import com.dradanor.orunningplus.function.plan.PlanSettingRemindersActivity
import com.dradanor.orunningplus.function.plan.PlanSettingsActivity
import com.dradanor.orunningplus.function.plan.share.PlanShareActivity
import com.dradanor.orunningplus.function.sportStatistics.SportStatisticsActivity
import com.dradanor.orunningplus.manager.DeviceManager
import com.dradanor.orunningplus.manager.HealthDataCallback
import com.dradanor.orunningplus.manager.WatchFaceManager
import com.dradanor.orunningplus.AppHelper
import com.dradanor.orunningplus.utils.CalendarReminder
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.utils.DateUtils as ThemeUtils
import com.dradanor.orunningplus.utils.DateUtils as UriUtils
import com.suke.widget.SwitchButton
import constants.EventType
import deferred.ValueHandler
import deferred.ValueProvider
import dial.DialDirection
import emitter.EmitterSource
import org.greenrobot.eventbus.EventBus
import fetch.FetchSource
import id.BytesSender
import io.reactivex.functions.Consumer
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import java.util.Calendar
import logging.CampaignLog
import event.EventMessage
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.internal.asFactory
import reminders.BeginnerContentCallback
import reminders.BeginnerIntroCallback
import reminders.CompetitiveContentCallback
import reminders.PlanTitleCallback
import res.StringRes
import taskutil.TaskFactory
import tasks.PendingTask
import tasks.ResultContinuation
import tasks.SuccessListener
import com.dradanor.orunningplus.utils.StringUtils
import time.TimeUtils
import toggle.SwitchChangeListener
import app.iot.JieliWatchManager

/**
 * Both fields are JvmField, so Java callers read them directly. A method that branches on kind
 * sends every unlisted value to its final else branch. For example, onSwitchToggled with kind 5
 * runs the night-mode path, and onItemClick with kind 5 opens the text-reminder editor. Methods
 * without a branch ignore kind and rely on the cast alone.
 */
class CallbackDispatcher(@JvmField val target: Any, @JvmField val kind: Int) :
    SwitchChangeListener, Consumer<Any>, ValueHandler, SuccessListener, OnItemClickListener,
    ActivityResultCallback<Uri?>, RcspAuth.IRcspAuthOp, EmitterSource, TimeOutUtils.TimeOutListener,
    ResultContinuation, EventListener.Factory, ObservableOnSubscribe<String>, a_2, BytesSender {

    /**
     * Wraps the raw bytes in a DEFAULT-type write request whose third argument is null, then hands
     * it to the target writer.
     */
    override fun sendBytes(byteArray: ByteArray) {
        val request = WriteRequest(byteArray, WriteType.DEFAULT, null)
        // Every send builds its own HealthDataCallback with code 21, so no callback object is
        // shared between writes.
        val callback = HealthDataCallback(21)
        (target as BleWriter).write(request, callback)
    }

    /**
     * The emitted value must be a campaign fetch response, or the cast fails. Kind 3 rebuilds the
     * contextual trigger list, and every other kind runs the test-device bookkeeping.
     */
    override fun accept(t: Any) {
        val response = t as FetchEligibleCampaignsResponse
        when (this.kind) {
            3 -> {
                val updater = target as ContextualTriggerUpdater
                // A set, so an event name used by several campaigns or conditions is stored once.
                // For example, two campaigns both triggered by "purchase" give a single entry.
                val triggeringEventNames = HashSet<String>()
                for (message in response.messagesList) {

                    // Loop over all triggering conditions within each campaign, and add any event names to the set.
                    for (triggeringCondition in message.triggeringConditionsList) {
                        // A condition whose event name is null or empty adds nothing.
                        if (!TextUtils.isEmpty(triggeringCondition.event.name)) {
                            triggeringEventNames.add(triggeringCondition.event.name)
                        }
                    }
                }
                // Only logs a warning when more than 50 distinct names were collected.
                if (triggeringEventNames.size > 50) {
                    CampaignLog.warn("Too many contextual triggers defined - limiting to 50")
                }
                CampaignLog.info("Updating contextual triggers for the following analytics events: $triggeringEventNames")
                // Hands the collected names to the target's event sink. If no campaign has a named
                // trigger, the set is empty.
                updater.eventSink.updateEvents(triggeringEventNames)
            }

            else -> {
                val tracker = target as TestDeviceTracker
                // Once the device is marked as a test device, this branch does nothing on later
                // fetches, and nothing here clears the flag.
                if (!tracker.isTestDevice) {
                    val freshInstall = tracker.isFreshInstall
                    val preferences = tracker.preferences
                    // The counter advances only while the install is still fresh, because && skips
                    // the increment otherwise. Starting from 0, the fifth such fetch brings it to
                    // 5, clears the in-memory flag and persists false under fresh_install.
                    if (freshInstall && ++tracker.fetchCount >= 5) {
                        tracker.isFreshInstall = false
                        preferences.setBoolean("fresh_install", false)
                    }
                    // The first campaign flagged as a test campaign marks the device, both in
                    // memory and in preferences, and stops the scan. A response without such a
                    // campaign leaves the flag as it was.
                    for (message in response.messagesList) {
                        if (message.getIsTestCampaign()) {
                            tracker.isTestDevice = true
                            preferences.setBoolean("test_device", true)
                            CampaignLog.warn("Setting this device as a test device")
                            break
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a factory around the target listener with asFactory and asks it for this call's
     * listener, so every call is observed by the same target listener instance.
     */
    override fun create(call: Call): EventListener {
        return (target as EventListener).asFactory().create(call)
    }

    /**
     * Kind 0 is the 12-hour clock switch, 1 the plan reminder switch and 2 the training plan
     * switch. Any other kind is the display night-mode switch.
     */
    override fun onSwitchToggled(view: SwitchButton, isOn: Boolean) {
        when (this.kind) {
            0 -> {
                // The 12-hour preference is saved and announced only while a device is connected.
                // Otherwise a not-connected toast appears and nothing is stored, even though the
                // switch itself has already moved.
                if (DeviceManager.getInstance().isDeviceConnected()) {
                    SpUtils.putBoolean(isOn, "IS_12HOURFORMAT")
                    EventBus.getDefault().post(
                        EventMessage(
                            EventType.SETTINGS_TYPE, "SWITCH_HOUR_TYPE"
                        )
                    )
                } else {
                    (this.target as WatchSettingsActivity).showToast(StringRes.device_state_not_conn)
                }
            }

            // Only records the state on the activity; nothing is persisted or scheduled here.
            1 -> {
                (this.target as PlanSettingRemindersActivity).switchReminders = isOn
            }

            2 -> {
                val planActivity = this.target as PlanSettingsActivity
                // The field and the setting_switch_plan preference are updated for both states.
                // Turning the switch off stops after this write, so this method removes no
                // reminders added earlier.
                planActivity.switchPlan = isOn
                SpUtils.putBoolean(isOn, "setting_switch_plan")

                if (isOn) {
                    // Weekday selection saved by the plan settings, or 0 when none was saved.
                    // isDateInWeek tests each of the seven indices against it.
                    val weekMask = SpUtils.getInt("select_weeks_date", 0)

                    // These seven flags feed only the log line below. The weekday scheduling later
                    // reads the mask again into the _x flags.
                    val day0 = PlanSettingsActivity.isDateInWeek(0, weekMask)
                    val day1 = PlanSettingsActivity.isDateInWeek(1, weekMask)
                    val day2 = PlanSettingsActivity.isDateInWeek(2, weekMask)
                    val day3 = PlanSettingsActivity.isDateInWeek(3, weekMask)
                    val day4 = PlanSettingsActivity.isDateInWeek(4, weekMask)
                    val day5 = PlanSettingsActivity.isDateInWeek(5, weekMask)
                    val day6 = PlanSettingsActivity.isDateInWeek(6, weekMask)

                    // c is the plan start date and tc the date 28 days later. stCalendar, built
                    // from c, is the cursor at which the first batch of reminders is placed.
                    val c = Calendar.getInstance()
                    val tc = Calendar.getInstance()

                    // The stored training start is a long defaulting to 0. It is turned into text
                    // and parsed as a date.
                    c.time = DateUtils.parseDate(SpUtils.getLong("training_start_time", 0L).toString())
                    LogUtils.log(
                        "输出getSecondTimestampTwo=" + SpUtils.getLong("training_start_time", 0L) +
                            "+" + TimeUtils.secondTimestamp()
                    )

                    tc.time = c.time
                    tc.add(Calendar.DAY_OF_MONTH, 28)
                    val stCalendar = Calendar.getInstance()
                    // The reminder time is midnight of the start day plus the saved hour and
                    // minute, 8 and 0 by default. For example, hour 19 and minute 30 give 19:30 on
                    // the start day.
                    stCalendar.time = DateUtils.startOfDay(c.time)
                    stCalendar.add(Calendar.HOUR, SpUtils.getInt("reminder_time_plan_hour", 8))
                    stCalendar.add(Calendar.MINUTE, SpUtils.getInt("reminder_time_plan_minute", 0))

                    // Logs the seven day flags in the order 2, 3, 5, 4, 6, 1, 0. The order affects
                    // only this log text.
                    val value22 = StringBuilder("输出day22==\$+")
                    value22.append(day2).append("++")
                        .append(day3).append("+")
                        .append(day5).append("+")
                        .append(day4).append("+")
                        .append(day6).append("+")
                        .append(day1).append("+")
                    LogUtils.log(value22.append(day0).toString())
                    // Runs exactly 28 times and advances one day before adding, so reminders fall
                    // on days 1 to 28 after the start, never on the start day itself. Each day
                    // gets four reminders at the same instant, 112 in all, sharing the
                    // plan-running-day title with different bodies.
                    for (x in 0 until 28) {
                        stCalendar.add(Calendar.DAY_OF_MONTH, 1)
                        CalendarReminder.getInstance().addReminder(
                            planActivity,
                            ResourceUtils.getString(StringRes.plan_running_day),
                            planActivity.planTitle,
                            stCalendar.timeInMillis,
                            PlanTitleCallback(8)
                        )
                        CalendarReminder.getInstance().addReminder(
                            planActivity,
                            ResourceUtils.getString(StringRes.plan_running_day),
                            ResourceUtils.getString(StringRes.plan_competitive_content1),
                            stCalendar.timeInMillis,
                            CompetitiveContentCallback(8)
                        )
                        CalendarReminder.getInstance()
                            .addReminder(
                                planActivity,
                                ResourceUtils.getString(StringRes.plan_running_day),
                                ResourceUtils.getString(StringRes.plan_beginner_content2),
                                stCalendar.timeInMillis,
                                BeginnerContentCallback(8)
                            )
                        CalendarReminder.getInstance()
                            .addReminder(
                                planActivity,
                                ResourceUtils.getString(StringRes.plan_running_day),
                                ResourceUtils.getString(StringRes.plan_beginner_content1),
                                stCalendar.timeInMillis,
                                BeginnerIntroCallback(8)
                            )
                    }
                    //获取星期，并加入判断项数值
                    val weekMaskX = SpUtils.getInt("select_weeks_date", 0)
                    // Same mask as above, read again. In every week format below, index i pairs
                    // with the weekday i days after Sunday: index 0 is Sunday, index 1 Monday, and
                    // index 6 Saturday.
                    val day0_x = PlanSettingsActivity.isDateInWeek(0, weekMaskX)
                    val day1_x = PlanSettingsActivity.isDateInWeek(1, weekMaskX)
                    val day2_x = PlanSettingsActivity.isDateInWeek(2, weekMaskX)
                    val day3_x = PlanSettingsActivity.isDateInWeek(3, weekMaskX)
                    val day4_x = PlanSettingsActivity.isDateInWeek(4, weekMaskX)
                    val day5_x = PlanSettingsActivity.isDateInWeek(5, weekMaskX)
                    val day6_x = PlanSettingsActivity.isDateInWeek(6, weekMaskX)
                    val f: Calendar = Calendar.getInstance()
                    //创建一个Calendar实例
                    val e1: Calendar = Calendar.getInstance()
                    //使用当前日期和时间来初始化Calendar。
                    f.time = DateUtils.parseDate(SpUtils.getLong("training_start_time", 0L).toString())
                    LogUtils.log(
                        "输出getSecondTimestampTwo=" + SpUtils.getLong("training_start_time", 0L) +
                            "+" + TimeUtils.secondTimestamp()
                    )
                    e1.time = f.time //使用f中的日期来初始化e1。
                    e1.add(Calendar.DAY_OF_MONTH, 28)

                    // Cursor for the weekday schedule. It starts on the start day at the saved
                    // reminder time and moves forward one day per iteration. The same instance is
                    // handed to every callback created in the loop.
                    val t: Calendar = Calendar.getInstance()

                    // 设置t为训练开始当天的零点
                    t.time =
                        DateUtils.startOfDay(f.time)

                    // 加上从SpUtils获取的小时数
                    t.add(Calendar.HOUR, SpUtils.getInt("reminder_time_plan_hour", 8))

                    // 加上从SpUtils获取的分钟数
                    t.add(Calendar.MINUTE, SpUtils.getInt("reminder_time_plan_minute", 0))
                    val day =
                        StringBuilder("输出day22==\$+") // 用于构建日期字符串
                            .append(day2_x).append("++").append(day3_x).append("+") // 添加具体的星期几信息
                            .append(day5_x).append("+").append(day4_x).append("+")
                            .append(day6_x).append("+").append(day1_x).append("+")
                            .append(day0_x) // 添加具体的星期几信息
                    LogUtils.log(day.toString())
                    val cf =
                        Calendar.getInstance()
                    // cf holds only the start date, and is read solely for its weekday to size the
                    // loop.
                    cf.time = DateUtils.parseDate(
                        SpUtils.getLong("training_start_time", 0L).toString()
                    )

                    cf.firstDayOfWeek = Calendar.MONDAY // 设置每周的第一天为周一
                    // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday whatever firstDayOfWeek
                    // says, so this value is 20 to 26. A Wednesday start (4) gives 23, so the loop
                    // covers 24 days. A Sunday start covers 27 days and a Saturday start 21.
                    val calculatedDayTwo: Int =
                        (27) - cf[Calendar.DAY_OF_WEEK]
                    // Always true given the 20 to 26 range above.
                    if (calculatedDayTwo >= 0) {
                        for (date in 0..calculatedDayTwo) {
                            // Moves the cursor to the next day first, so the start day itself is
                            // never a candidate.
                            t.add(Calendar.DAY_OF_MONTH, 1)
                            t[Calendar.DAY_OF_WEEK]
                            // dayOfWeek is assigned on every path of the branch below. The
                            // time_format_week setting, default 1, picks which numbering it uses.
                            val dayOfWeek: Int
                            // 处理每周的第一天为周日的情况
                            if (SpUtils.getInt("time_format_week", 1) == 0) {
                                // The firstDayOfWeek set here stays on t for later iterations.
                                // DAY_OF_WEEK still returns Calendar's fixed numbering with Sunday
                                // as 1.
                                t.firstDayOfWeek = Calendar.SUNDAY
                                // In the Sunday-first format, Sunday maps to 2 and Saturday to 8.
                                dayOfWeek = t[Calendar.DAY_OF_WEEK] + 1
                            } else if (SpUtils.getInt("time_format_week", 1) == 1) {
                                // Format 1 keeps Calendar's numbering, Sunday 1 to Saturday 7.
                                dayOfWeek = t[Calendar.DAY_OF_WEEK]
                            } else {
                                // Every other format value shifts the numbering down, Sunday 0 to
                                // Saturday 6.
                                dayOfWeek = t[Calendar.DAY_OF_WEEK] - 1
                            }
                            // Each block compares against its own numbering, so a flag selects the
                            // same weekday whichever format is saved. For example, the Monday flag
                            // day1_x matches 3 here, 2 under format 1 and 1 under format 2.
                            if (SpUtils.getInt("time_format_week", 1) == 0) {
                                if (day0_x && dayOfWeek == 2) {
                                    // Each matching day gets a calendar event running from the
                                    // cursor time to five minutes later, 5 × 60 × 1000 = 300000
                                    // ms.
                                    CalendarReminder.getInstance().addReminderRange(
                                        planActivity,
                                        OSportApplication.getContext().resources.getString(StringRes.plan_running_day),
                                        planActivity.planTitle,
                                        t.timeInMillis,
                                        t.timeInMillis + 5 * 60 * 1000,
                                        CalendarCallbackC(12, t)
                                    )
                                }
                                if (day6_x && dayOfWeek == 8) {
                                    CalendarReminder.getInstance().addReminderRange(
                                        planActivity,
                                        OSportApplication.getContext().resources.getString(StringRes.plan_running_day),
                                        planActivity.planTitle,
                                        t.timeInMillis,
                                        t.timeInMillis + 5 * 60 * 1000,
                                        CalendarCallbackB(13, t)
                                    )
                                }
                                if (day1_x && dayOfWeek == 3) {
                                    CalendarReminder.getInstance().addReminderRange(
                                        planActivity,
                                        OSportApplication.getContext().resources.getString(StringRes.plan_running_day),
                                        planActivity.planTitle,
                                        t.timeInMillis,
                                        t.timeInMillis + 5 * 60 * 1000,
                                        CalendarCallbackC(13, t)
                                    )
                                }
                                if (day2_x && dayOfWeek == 4) {
                                    CalendarReminder.getInstance().addReminderRange(
                                        planActivity,
                                        OSportApplication.getContext().resources.getString(StringRes.plan_running_day),
                                        planActivity.planTitle,
                                        t.timeInMillis,
                                        t.timeInMillis + 5 * 60 * 1000,
                                        CalendarReminderCallback(13, t)
                                    )
                                }
                                if (day3_x && dayOfWeek == 5) {
                                    CalendarReminder.getInstance().addReminderRange(
                                        planActivity,
                                        OSportApplication.getContext().resources.getString(StringRes.plan_running_day),
                                        planActivity.planTitle,
                                        t.timeInMillis,
                                        t.timeInMillis + 5 * 60 * 1000,
                                        CalendarCallbackA(15, t)
                                    )
                                }
                                if (day4_x && dayOfWeek == 6) {
                                    CalendarReminder.getInstance().addReminderRange(
                                        planActivity,
                                        OSportApplication.getContext().resources.getString(StringRes.plan_running_day),
                                        planActivity.planTitle,
                                        t.timeInMillis,
                                        t.timeInMillis + 5 * 60 * 1000,
                                        CalendarCallbackB(14, t)
                                    )
                                }
                                if (day5_x && dayOfWeek == 7) {
                                    CalendarReminder.getInstance().addReminderRange(
                                        planActivity,
                                        OSportApplication.getContext().resources.getString(StringRes.plan_running_day),
                                        planActivity.planTitle,
                                        t.timeInMillis,
                                        t.timeInMillis + 5 * 60 * 1000,
                                        CalendarCallbackC(14, t)
                                    )
                                }
                            }
                            // Format 1 checks, same weekday pairing as above on Calendar's own
                            // numbers.
                            if (SpUtils.getInt("time_format_week", 1) == 1) {
                                if (day0_x && dayOfWeek == 1) {
                                    CalendarReminder.getInstance().addReminderRange(
                                        planActivity,
                                        OSportApplication.getContext().resources.getString(StringRes.plan_running_day),
                                        planActivity.planTitle,
                                        t.timeInMillis,
                                        t.timeInMillis + 5 * 60 * 1000,
                                        CalendarReminderCallback(14, t)
                                    )
                                }
                                if (day6_x && dayOfWeek == 7) {
                                    CalendarReminder.getInstance().addReminderRange(
                                        planActivity,
                                        OSportApplication.getContext().resources.getString(StringRes.plan_running_day),
                                        planActivity.planTitle,
                                        t.timeInMillis,
                                        t.timeInMillis + 5 * 60 * 1000,
                                        CalendarCallbackA(16, t)
                                    )
                                }
                                if (day1_x && dayOfWeek == 2) {
                                    CalendarReminder.getInstance().addReminderRange(
                                        planActivity,
                                        OSportApplication.getContext().resources.getString(StringRes.plan_running_day),
                                        planActivity.planTitle,
                                        t.timeInMillis,
                                        t.timeInMillis + 5 * 60 * 1000,
                                        CalendarCallbackA(11, t)
                                    )
                                }
                                if (day2_x && dayOfWeek == 3) {
                                    CalendarReminder.getInstance().addReminderRange(
                                        planActivity,
                                        OSportApplication.getContext().resources.getString(StringRes.plan_running_day),
                                        planActivity.planTitle,
                                        t.timeInMillis,
                                        t.timeInMillis + 5 * 60 * 1000,
                                        CalendarCallbackB(10, t)
                                    )
                                }
                                if (day3_x && dayOfWeek == 4) {
                                    CalendarReminder.getInstance().addReminderRange(
                                        planActivity,
                                        OSportApplication.getContext().resources.getString(StringRes.plan_running_day),
                                        planActivity.planTitle,
                                        t.timeInMillis,
                                        t.timeInMillis + 5 * 60 * 1000,
                                        CalendarCallbackC(10, t)
                                    )
                                }
                                if (day4_x && dayOfWeek == 5) {
                                    CalendarReminder.getInstance().addReminderRange(
                                        planActivity,
                                        OSportApplication.getContext().resources.getString(StringRes.plan_running_day),
                                        planActivity.planTitle,
                                        t.timeInMillis,
                                        t.timeInMillis + 5 * 60 * 1000,
                                        CalendarReminderCallback(10, t)
                                    )
                                }
                                if (day5_x && dayOfWeek == 6) {
                                    CalendarReminder.getInstance().addReminderRange(
                                        planActivity,
                                        OSportApplication.getContext().resources.getString(StringRes.plan_running_day),
                                        planActivity.planTitle,
                                        t.timeInMillis,
                                        t.timeInMillis + 5 * 60 * 1000,
                                        CalendarCallbackA(12, t)
                                    )
                                }
                            }
                            // Format 2 is the last value with checks. If time_format_week is
                            // anything other than 0, 1 or 2, no reminder is added on any day.
                            if (SpUtils.getInt("time_format_week", 1) == 2) {
                                if (day0_x && dayOfWeek == 0) {
                                    CalendarReminder.getInstance().addReminderRange(
                                        planActivity,
                                        OSportApplication.getContext().resources.getString(StringRes.plan_running_day),
                                        planActivity.planTitle,
                                        t.timeInMillis,
                                        t.timeInMillis + 5 * 60 * 1000,
                                        CalendarCallbackB(11, t)
                                    )
                                }
                                if (day6_x && dayOfWeek == 6) {
                                    CalendarReminder.getInstance().addReminderRange(
                                        planActivity,
                                        OSportApplication.getContext().resources.getString(StringRes.plan_running_day),
                                        planActivity.planTitle,
                                        t.timeInMillis,
                                        t.timeInMillis + 5 * 60 * 1000,
                                        CalendarCallbackC(11, t)
                                    )
                                }
                                if (day1_x && dayOfWeek == 1) {
                                    CalendarReminder.getInstance().addReminderRange(
                                        planActivity,
                                        OSportApplication.getContext().resources.getString(StringRes.plan_running_day),
                                        planActivity.planTitle,
                                        t.timeInMillis,
                                        t.timeInMillis + 5 * 60 * 1000,
                                        CalendarReminderCallback(11, t)
                                    )
                                }
                                if (day2_x && dayOfWeek == 2) {
                                    CalendarReminder.getInstance().addReminderRange(
                                        planActivity,
                                        OSportApplication.getContext().resources.getString(StringRes.plan_running_day),
                                        planActivity.planTitle,
                                        t.timeInMillis,
                                        t.timeInMillis + 5 * 60 * 1000,
                                        CalendarCallbackA(13, t)
                                    )
                                }
                                if (day3_x && dayOfWeek == 3) {
                                    CalendarReminder.getInstance().addReminderRange(
                                        planActivity,
                                        OSportApplication.getContext().resources.getString(StringRes.plan_running_day),
                                        planActivity.planTitle,
                                        t.timeInMillis,
                                        t.timeInMillis + 5 * 60 * 1000,
                                        CalendarCallbackB(12, t)
                                    )
                                }
                                if (day4_x && dayOfWeek == 4) {
                                    CalendarReminder.getInstance().addReminderRange(
                                        planActivity,
                                        OSportApplication.getContext().resources.getString(StringRes.plan_running_day),
                                        planActivity.planTitle,
                                        t.timeInMillis,
                                        t.timeInMillis + 5 * 60 * 1000,
                                        CalendarReminderCallback(12, t)
                                    )
                                }
                                if (day5_x && dayOfWeek == 5) {
                                    CalendarReminder.getInstance().addReminderRange(
                                        planActivity,
                                        OSportApplication.getContext().resources.getString(StringRes.plan_running_day),
                                        planActivity.planTitle,
                                        t.timeInMillis,
                                        t.timeInMillis + 5 * 60 * 1000,
                                        CalendarCallbackA(14, t)
                                    )
                                }
                            }
                        }
                    }
                }
            }

            else -> {
                // IS_NIGHT stores the inverse of the switch: switching off saves true.
                SpUtils.putBoolean(!isOn, "IS_NIGHT")
                val mDisplaySetActivity = this.target as DisplaySetActivity
                if (!isOn) {
                    mDisplaySetActivity.mBind.tvNightMode.setText(StringRes.display_night)
                    // ThemeUtils is an import alias of DateUtils, so these theme calls go to
                    // DateUtils. Switching off always selects mode 1.
                    ThemeUtils.setThemeMode(1)
                } else {
                    mDisplaySetActivity.mBind.tvNightMode.setText(StringRes.display_light)
                    // With the switch on, an activity already in night mode picks the mode from
                    // the app theme name: black gives 1, white 0, the third named theme 4, and any
                    // other name 2. Outside night mode, mode 4 is used.
                    if (mDisplaySetActivity.isNightMode) {
                        when (AppHelper.getInstance().appThemeName()) {
                            "black" -> {
                                ThemeUtils.setThemeMode(1)
                            }

                            "white" -> {
                                ThemeUtils.setThemeMode(0)
                            }

                            "Crivit" -> {
                                ThemeUtils.setThemeMode(4)
                            }

                            else -> {
                                ThemeUtils.setThemeMode(2)
                            }
                        }
                    } else {
                        ThemeUtils.setThemeMode(4)
                    }
                }
                // Applying the mode and restarting happen on every path, so each toggle restarts
                // the app.
                OSportApplication.applyThemeMode()
                mDisplaySetActivity.reStartAPP()
            }
        }
    }

    /**
     * Stores whatever the provider yields on the target holder.
     */
    override fun handle(provider: ValueProvider<*>) {
        val holder = target as AnalyticsHolder
        holder.value = provider.get()
    }

    override fun onEmitterReady(emitter: io.reactivex.FlowableEmitter<Any>) {
        (target as io.ktor.client.plugins.logging.MultiModeHolder).b_3
    }

    /**
     * The previous step's result is ignored. The next task is built only from the target fetch
     * source.
     */
    override fun then(result: Any?): PendingTask {
        return TaskFactory.from(target as FetchSource)
    }

    /**
     * Photo picker result. Kind 8 fills the plan share image. Any other kind sets a custom
     * watch-face background and rebuilds its time and text views.
     */
    override fun onActivityResult(uri: Uri?) {

        when (this.kind) {
            8 -> {
                // When no media was chosen, the share image stays unchanged.
                if (uri != null) {
                    val mPath = UriUtils.getPath(OSportApplication.getContext(), uri)
                    LogUtils.logWithTag("PhotoPicker", "Selected URI: $mPath")
                    // The path is stringified before decoding. If the file cannot be decoded,
                    // decodeFile returns null and setImageBitmap clears the image.
                    val bitmap = BitmapFactory.decodeFile(mPath.toString())
                    (this.target as PlanShareActivity).mBind.shareImage.setImageBitmap(bitmap)
                }

            }
            else -> {

                val cd = uri

                if (cd != null) {
                    val mPath = UriUtils.getPath(OSportApplication.getContext(), cd)

                    LogUtils.logWithTag("PhotoPicker", "Selected URI: $mPath")

                    // Without a resolvable path, nothing on the dial changes.
                    if (mPath != null) {

                        LogUtils.log("文件选择   $mPath")
                        val ap = this.target as CustomChildDialActivity
                        // The path is kept as selectedText, which the text-view step below checks
                        // for non-emptiness.
                        ap.selectedText = mPath

                        val bitmap = BitmapFactory.decodeFile(mPath)
                        // A file that fails to decode keeps the old background, but the time and
                        // text views are still rebuilt.
                        bitmap?.let { ap.mBind.dialView.setBackground(it) }

                        val vertical = DialDirection.Vertical
                        LogUtils.log("文件选择textDirection   " + (ap.primaryOrientation == vertical) + "timeDirection" + (ap.secondaryOrientation == vertical))
                        // Both orientations rebuild the time view the same way. Any previous view
                        // is removed from the dial first, so only one exists. The new view goes at
                        // 240,240 with font size 100, the secondary orientation and the face
                        // colour.
                        if (ap.primaryOrientation == vertical) {
                            if (ap.timeView != null) {
                                ap.mBind.dialView.removeChildView(ap.timeView!!)
                            }
                            val timeView = DialTimeView(ap)
                            ap.timeView = timeView
                            timeView.setInParentX(240)
                            ap.timeView?.setInParentY(240)
                            ap.timeView?.setDirection(ap.secondaryOrientation)
                            ap.timeView?.setTintColor(ap.watchFaceColor)
                            ap.timeView?.setFontSize(100)
                            ap.addChildView(ap.timeView!!)
                        } else {
                            if (ap.timeView != null) {
                                ap.mBind.dialView.removeChildView(ap.timeView!!)
                            }
                            val timeView = DialTimeView(ap)
                            ap.timeView = timeView
                            timeView.setInParentX(240)
                            ap.timeView?.setInParentY(240)
                            ap.timeView?.setDirection(ap.secondaryOrientation)
                            ap.timeView?.setTintColor(ap.watchFaceColor)
                            ap.timeView?.setFontSize(100)
                            ap.addChildView(ap.timeView!!)
                        }

                        WatchFaceManager.getInstance().refresh()

                        // The text view is rebuilt only when selectedText, just set to the path,
                        // is non-empty. A vertical primary orientation places it at y 50 with the
                        // text flagged at top. Otherwise it goes at y 420 with the flag cleared.
                        // Both are centred at x 240 with font size 40 and show the dial name.
                        if (ap.primaryOrientation == vertical) {
                            if (ap.selectedText.length > 0) {
                                if (ap.textView != null) {
                                    ap.mBind.dialView.removeChildView(ap.textView!!)
                                }
                                val textView = DialTextView(ap)
                                ap.textView = textView
                                textView.setInParentX(240)
                                ap.textView?.setInParentY(50)
                                ap.textView?.setDirection(ap.primaryOrientation)
                                ap.textView?.setTintColor(ap.tfavorites)
                                ap.textView?.setFontSize(40)
                                ap.textView?.setText(ap.dialName)
                                ap.textView?.let {
                                    ap.addChildView(it)
                                }
                                ap.mBind.dialView.setTextAtTop(true)
                            }
                        } else if (ap.selectedText.length > 0) {
                            if (ap.textView != null) {
                                ap.mBind.dialView.removeChildView(ap.textView!!)
                            }
                            val textView = DialTextView(ap)
                            ap.textView = textView
                            textView.setInParentX(240)
                            ap.textView?.setInParentY(420)
                            ap.textView?.setDirection(ap.primaryOrientation)
                            ap.textView?.setTintColor(ap.tfavorites)
                            ap.textView?.setFontSize(40)
                            ap.textView?.setText(ap.dialName)
                            ap.textView?.let {
                                ap.addChildView(it)
                            }
                            ap.mBind.dialView.setTextAtTop(false)
                        }
                        LogUtils.log("图片选择界面路径   " + ap.userInfo.currentPath())
                    }
                } else {
                    // A null URI means nothing was picked, so only a log line is written.
                    LogUtils.logWithTag("PhotoPicker", "No media selected")
                }
            }
        }
    }

    /**
     * Passes the target and the completion message, which may be null, on to JieliDfuController.a.
     */
    override fun onComplete(errMsg: String?) {
        JieliDfuController.a(target as JieliDfuController, errMsg)
    }

    /**
     * The kind selects the list: 7 is limit reminders, 16 the history sport type, 17 a month
     * adapter entry, 19 dial backgrounds, 20 reminders, 23 settings and 24 the statistics sport
     * type. Any other kind is text reminders.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (this.kind) {
            7 -> {
                val fragment = target as LimitRemindFragment
                // Clicks are ignored while the fragment has them disabled. Otherwise the clicked
                // model goes to the editor under the remind extra.
                if (fragment.itemClickEnabled) {
                    val intent = Intent(fragment.activity, AddLimitRemindActivity::class.java)
                    intent.putExtra("remind", adapter.getItem(position) as RemindModel)
                    fragment.startActivity(intent)
                }
            }

            16 -> {
                // Same selection flow as kind 24, but this fragment reloads through its presenter
                // instead of posting an event.
                val item = adapter.getItem(position) as SportModelItem
                val modelType = item.modelType
                val fragment = target as IxbeBexFragment
                fragment.selectedModelType = modelType
                LogUtils.log("当前选中  position $position   sportModelItem $item ")
                fragment.mBind.sportTypeText.text = item.modelTypeStr
                // The presenter is cleared, then asked to load sports for the newly stored type
                // and the fragment's selected date.
                fragment.getPresenter().clear()
                val presenter = fragment.getPresenter()
                val selectedDate = fragment.selectedDate
                presenter.loadSports(fragment.selectedModelType, selectedDate)
                val popup = fragment.typePopup
                // Dismisses the type picker only if it is still showing.
                if (popup.isShowing) {
                    popup.dismiss()
                }
            }

            17 -> {
                // The clicked sport is handed to the adapter's handler function.
                val model = adapter.getItem(position) as SportModel
                LogUtils.log("運動界面  sportBean  $model")
                (target as SportMonthAdapter).handler.invoke(model)
            }

            19 -> {
                val activity = target as DialBgActivity
                val intent = activity.intent
                // The URL at the clicked position is added to the intent that started this
                // activity. It is returned with result code 10 just before the activity finishes.
                intent.putExtra("dial_design_bg", activity.urlList[position])
                activity.setResult(10, activity.intent)
                activity.finish()
            }

            20 -> {
                val fragment = target as RemindFragment
                if (fragment.itemClickEnabled) {
                    val intent = Intent(fragment.activity, AddRemindActivity::class.java)
                    intent.putExtra("remind", adapter.getItem(position) as RemindModel)
                    fragment.startActivity(intent)
                }
            }

            23 -> {
                // The item's function decides the action. Null does nothing. A String names an
                // action, of which only FIND_DEVICE is acted on. A CallableFunction is run.
                // Anything else is only logged.
                val item = adapter.getItem(position) as SettingItem
                val function = item.function
                if (function == null) {
                    LogUtils.log("该项不执行方法  ")
                } else if (function is String) {
                    LogUtils.log("点击字符方法  " + item + ".function")
                    if ((item.function as String) == "FIND_DEVICE") {
                        // Finding the device needs a connection. When connected, an alert is shown
                        // and FIND_DEVICE is posted on the settings channel. Otherwise only a
                        // toast appears.
                        val connected = DeviceManager.getInstance().isDeviceConnected()
                        val fragment = target as SettingsFragment
                        if (connected) {
                            fragment.showAlert(
                                OSportApplication.getContext().resources.getString(StringRes.settings_find_me),
                                false, DrawableRes2.settings_find, true
                            )
                            EventBus.getDefault().post(EventMessage(EventType.SETTINGS_TYPE, "FIND_DEVICE"))
                        } else {
                            val string = OSportApplication.getContext().resources
                                .getString(StringRes.device_state_not_conn)
                            fragment.showToast(string)
                        }
                    }
                } else if (function is CallableFunction) {
                    // Items that show a switch do not run on click. An exception thrown while
                    // invoking is caught and logged, so a failing item leaves the list usable.
                    if (!item.isShowSwitch) {
                        try {
                            (item.function as () -> Unit).invoke()
                        } catch (e: Exception) {
                            LogUtils.log("方法执行出错 $e ")
                        }
                    }
                } else {
                    LogUtils.log("未知事件  settings fragment")
                }
            }

            24 -> {
                val item = adapter.getItem(position) as SportModelItem
                val modelType = item.modelType
                val activity = target as SportStatisticsActivity
                activity.selectedModelType = modelType
                LogUtils.log("当前选中  position $position   sportModelItem $item ")
                activity.mBind.sportTypeText.text = item.modelTypeStr
                val popup = activity.typePopup
                if (popup.isShowing) {
                    popup.dismiss()
                }
                // Posted sticky, so a subscriber that registers later still receives the last
                // selected type.
                EventBus.getDefault().postSticky(EventMessage(EventType.SPORT_TYPE, activity.selectedModelType))
            }

            else -> {
                // Also reached for any kind not listed above.
                val fragment = target as TextRemindFragment
                if (fragment.itemClickEnabled) {
                    val intent = Intent(fragment.activity, AddTextRemindActivity::class.java)
                    intent.putExtra("remind", adapter.getItem(position) as RemindTextModel)
                    fragment.startActivity(intent)
                }
            }
        }
    }

    /**
     * Kinds 15 and 26 pass the value straight to the target as a one-argument function. Any other
     * kind treats the value as remote config values and applies them to the target config.
     */
    override fun onSuccess(mValues: Any?) {
        when (this.kind) {
            15 -> {
                (target as (Any?) -> Unit).invoke(mValues)
            }
            26 -> {
                (target as (Any?) -> Unit).invoke(mValues)
            }
            else -> {
                // The cast accepts null, so a null result is passed to apply as null.
                val values = mValues as ConfigValues?
                LogUtils.log("fetchAndActivate  fetchRemoteConfig success 1800")
                (target as AGConnectConfig).apply(values)
            }
        }
    }

    override fun onTimeOut() {
        SYDPushManager.a(target as SYDPushManager)
    }

    /**
     * Returns whatever the target manager reports for this send.
     */
    override fun sendAuthDataToDevice(device: BluetoothDevice?, authData: ByteArray?): Boolean {
        return (target as JieliWatchManager).sendDataToDevice(device, authData)
    }

    /**
     * Emits the target's stored ECG data as separate strings, one per |-separated piece, in order.
     * Null data emits nothing.
     */
    override fun subscribe(emitter: ObservableEmitter<String>) {
        val dv = (target as ECGModel).getEcgData()

        var decodeArray: List<String>? = null
        if (dv != null) {
            decodeArray = StringUtils.split(dv, arrayOf("|"))
        }

        decodeArray?.let {
            LogUtils.log("ecgs " + it.size)
            for (v in it) {
                // Empty pieces are skipped. For example, "12|34||5" emits 12, 34 and 5 if split
                // keeps the gap as an empty piece.
                if (v.length > 0) {
                    emitter.onNext(v)
                }
            }
        }

    }
}
