/*
 * Posts a women's health reminder notification and then queues the next one as WorkManager work.
 * doWork shows the notification first and then calls scheduleNext, so each reminder that runs
 * queues the one after it. The notification wording comes from stored preferences: a menstrual or
 * a pregnancy message, with a lead-time phrase. The next run time comes from the synced
 * menstruation record: its start time, cycle length and reminder hour and minute, plus the stored
 * lead time. Only one reminder stays pending because each is queued under one unique name with
 * REPLACE.
 */
package com.dradanor.orunningplus.utils.alarmTimer

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import res.StringRes as ClickListener2
import com.dradanor.orunningplus.DrawableRes2
import com.dradanor.orunningplus.function.welcome.WelcomeActivity
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.manager.AppState
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import res.StringRes
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * The context property is kept so that both the notification code and scheduleNext can reach
 * system services and WorkManager.
 */
class TimedTaskWorkMenstruation(val context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    /**
     * MENSTRUAL_CYCLE_SETTING equal to 1 picks the menstrual texts keyed by REMINDTIMEDAY; any
     * other value picks the pregnancy texts keyed by PREGNANCY_REMIND_TIME_DAY. In both, 0 means
     * the day itself, 1 and 2 mean days before, and any other value falls to the one-week text.
     */
    fun showNotification() {
        var strContent: String? = null;
        val strTitle = OSportApplication.getContext().resources.getString(ClickListener2.app_name)
        if (1 == SpUtils.getInt("MENSTRUAL_CYCLE_SETTING", 0)) {
            if (0 == SpUtils.getInt("REMINDTIMEDAY", 0))//这天是预测这天来月经
                strContent = OSportApplication.getContext().getString(StringRes.womensHealth_notificationMenstrualDate)
            else if (1 == SpUtils.getInt("REMINDTIMEDAY", 0))//1天前
                // String.replace swaps the literal "%s" token for the lead-time phrase; it is not
                // format-style substitution.
                strContent = OSportApplication.getContext().getString(StringRes.womensHealth_notificationMenstrual).replace(
                    "%s",
                    OSportApplication.getContext().getString(StringRes.womensHealth_notificationOneDay)
                )
            else if (2 == SpUtils.getInt("REMINDTIMEDAY", 0))//2天前
                strContent = OSportApplication.getContext().getString(StringRes.womensHealth_notificationMenstrual).replace(
                    "%s",
                    OSportApplication.getContext().getString(StringRes.womensHealth_notificationTwoDay)
                )
            else//一周
                strContent = OSportApplication.getContext().getString(StringRes.womensHealth_notificationMenstrual).replace(
                    "%s",
                    OSportApplication.getContext().getString(StringRes.womensHealth_notificationOneWeek)
                )
        } else {
            if (0 == SpUtils.getInt("PREGNANCY_REMIND_TIME_DAY", 0))//预产期提醒那天
                strContent = OSportApplication.getContext().getString(StringRes.womensHealth_notificationDueDate)
            else if (1 == SpUtils.getInt("PREGNANCY_REMIND_TIME_DAY", 0))//1天前
                strContent = OSportApplication.getContext().getString(StringRes.womensHealth_notificationReminder).replace(
                    "%s",
                    OSportApplication.getContext().getString(StringRes.womensHealth_notificationOneDay)
                )
            else if (2 == SpUtils.getInt("PREGNANCY_REMIND_TIME_DAY", 0))//2天前
                strContent = OSportApplication.getContext().getString(StringRes.womensHealth_notificationReminder).replace(
                    "%s",
                    OSportApplication.getContext().getString(StringRes.womensHealth_notificationTwoDay)
                )
            else//一周
                strContent = OSportApplication.getContext().getString(StringRes.womensHealth_notificationReminder).replace(
                    "%s",
                    OSportApplication.getContext().getString(StringRes.womensHealth_notificationOneWeek)
                )
        }

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channelId = "com.dradanor.orunningplusMenstrual"
        LogUtils.i("输出创建通知创建通知")
        // The user-visible channel name is the reminder text itself. The channel is created on
        // every run; for an id that already exists, Android does not add a second channel.
        val channel = NotificationChannel(
            channelId, strContent, NotificationManager.IMPORTANCE_HIGH
        )
        notificationManager.createNotificationChannel(channel)
        // A tap opens the app at its launcher screen, as the daily quote's reminder does.
        val intent = Intent(context, WelcomeActivity::class.java)
        val pendingIntent = PendingIntent.getActivity(
            context, 0, intent, PendingIntent
                .FLAG_IMMUTABLE
        )

        val mBuilder = NotificationCompat.Builder(context, channelId)
        val notification = mBuilder
            .setContentTitle(OSportApplication.getContext().resources.getString(StringRes.settings_womensHealth))
            .setContentText(strContent)
            .setSmallIcon(DrawableRes2.start_img_icon)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()
        // The fixed id 11012 makes a new reminder replace one still on screen rather than stack
        // beside it.
        notificationManager.notify(11012, notification)
    }

    /**
     * If showNotification throws, scheduleNext is skipped. Success is reported anyway, so
     * WorkManager does not retry the work.
     */
    override fun doWork(): Result {
        try {
            // 在这里执行你的后台任务
            LogUtils.i("输出doWorkdoWork")
            showNotification()
            scheduleNext(context)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return Result.success()
    }

    companion object {
        /**
         * Queues the next reminder as the unique work "UniqueWorkMenstruation": the lead time
         * before the next predicted period, at the reminder's hour and minute. The reminder
         * settings call it when they are saved, the worker after each reminder.
         */
        @JvmStatic
        fun scheduleNext(context: Context) {
            // Maps the stored lead setting to days before the period: 0, 1 or 2 as stored, and any
            // other value becomes 7.
            var remindTime = 0;
            if (0 == SpUtils.getInt("REMINDTIMEDAY", 0))//这天是预测这天来月经
                remindTime = 0
            else if (1 == SpUtils.getInt("REMINDTIMEDAY", 0))//1天前
                remindTime = 1
            else if (2 == SpUtils.getInt("REMINDTIMEDAY", 0))//2天前
                remindTime = 2
            else//一周
                remindTime = 7
            val calendar = Calendar.getInstance()
            val deviceConfig = AppState.deviceConfig
            val menstrualNotification = ServiceLocator.syncManager.getMenstruation()
            // startTime is in seconds, hence the ×1000 below. When it is 0, nothing is queued and
            // any already queued reminder is left as it is.
            val openReminders = menstrualNotification.startTime;
            val menstrualCycleCysle = menstrualNotification.cycleDays
            val reminderHour = menstrualNotification.remindHour //提醒的小时时间
            val reminderMinute = menstrualNotification.remindMinute //提醒的分钟时间
            if (openReminders != 0L) {
                calendar.setTime(Date(openReminders * 1000))
                // Example: a start on 1 March, a 28-day cycle and a lead of 2 give 27 March. Only
                // the hour and minute are then set, so the seconds and milliseconds come from the
                // start timestamp.
                calendar.add(Calendar.DAY_OF_MONTH, menstrualCycleCysle - remindTime)
                calendar[Calendar.HOUR_OF_DAY] = reminderHour;
                calendar[Calendar.MINUTE] = reminderMinute;
                // A reminder day already past moves on by whole cycles, to the next period's.
                while (menstrualCycleCysle > 0 && calendar.timeInMillis <= System.currentTimeMillis()) {
                    // Example: a 27 March reminder checked on 10 April advances one cycle of 28
                    // days to 24 April. With cycleDays of 0 or less the date is not advanced.
                    calendar.add(Calendar.DAY_OF_MONTH, menstrualCycleCysle)
                }
                val alarmWorkRequest: OneTimeWorkRequest =
                    OneTimeWorkRequest.Builder(TimedTaskWorkMenstruation::class.java)
                        .setInitialDelay(calendar.timeInMillis - System.currentTimeMillis(), TimeUnit.MILLISECONDS)
                        .addTag("workMenstruationTag")
                        .build()
                // REPLACE cancels any pending request of this name, so a save from the settings
                // and the worker's own call never leave two reminders queued.
                WorkManager.getInstance(context).enqueueUniqueWork(
                    "UniqueWorkMenstruation",
                    ExistingWorkPolicy.REPLACE, // 任务策略
                    alarmWorkRequest
                )
            }
        }
    }
}
