/*
 * Shows a daily quote notification and, when a reminder time is stored, queues itself again for
 * the same time tomorrow. The quote comes from Realm for the app's quote language, in this order:
 * a quote marked used with today's same-day time; else the first unused quote, which is then
 * marked used; else a random quote of that language, also marked used. The quote's text and author
 * fill a big-text notification on one fixed channel. The next run is queued under the channel id
 * as both tag and unique work name, so at most one pending quote reminder remains.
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
import com.valbelia.bluetooth.conn.ConnHelper
import com.dradanor.db.model.TodayQuoteTextModel
import res.StringRes as ClickListener2
import com.dradanor.orunningplus.DrawableRes2
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.function.welcome.WelcomeActivity
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.DbQueryUtils
import res.StringRes
import data.RealmHolder
import java.util.Calendar
import java.util.Date
import java.util.Random
import java.util.concurrent.TimeUnit

//每日名句定时器
class TimedTaskWorkTodayQuote(val context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {
    /**
     * The string serves three roles: notification channel id, WorkManager tag and unique work
     * name.
     */
    private val channelId= "com.dradanor.orunningplusTodayQuote"
    fun sendNotification() {
        //标题 每日名句
        val quoteName: String = AppUtils.getStringRes(StringRes.today_quote)
        //名句语种
        val quoteLang =  AppUtils.getQuoteLang()
        //名句内容
        var quoteContent = ""
        //名句作者
        var quoteAuthor = ""
        // Holds whichever record the lookup sequence below settles on. It stays null when the
        // language has no quotes at all.
        var todayQuoteTextModel: TodayQuoteTextModel? = null
        //获取指定语言下今日已选中的名句 可能为空
        val todayQuoteTextModel1 = ConnHelper.queryFirst(
            arrayOf<Any?>(true, quoteLang, DateUtils.getSameDayTime(Date())), 3, RealmHolder.db,
            TodayQuoteTextModel::class, "isUse == $0 AND quoteLang == $1 AND sameDayTime == $2"
        ) as TodayQuoteTextModel?
        if (todayQuoteTextModel1 != null) {//如果实时存在名句则直接显示该数据
            todayQuoteTextModel = todayQuoteTextModel1
        } else {
            //如果表中无今日刷新名句数据 则查询指定语种的数据重新获取一条
            val todayQuoteTextModel2 = ConnHelper.queryFirst(
                arrayOf<Any?>(false, quoteLang), 2, RealmHolder.db,
                TodayQuoteTextModel::class, "isUse == $0 AND quoteLang == $1"
            ) as TodayQuoteTextModel?
            var recordsDB: TodayQuoteTextModel? = null
            if (todayQuoteTextModel2 != null) {
                recordsDB = RealmHolder.db.K {
                    // findLatest returns the writable copy, so the isUse change is stored; it is
                    // returned from the write, so it can still be read after the write. It
                    // returns null if the record no longer exists, and no quote is shown then.
                    findLatest(todayQuoteTextModel2)?.also {
                        it.isUse = true
                    }
                }
                todayQuoteTextModel = recordsDB
            } else {
                //如果全部被使用 则随机获取一条
                val todayQuoteTextModels: List<TodayQuoteTextModel> =
                    DbQueryUtils.queryList(arrayOf<Any?>(quoteLang), 1, RealmHolder.db,
                        TodayQuoteTextModel::class, "quoteLang == $0"
                    )
                if (todayQuoteTextModels.isNotEmpty()) {
                    // The isNotEmpty check keeps nextInt's bound positive, so the index always
                    // lies in 0 until size.
                    val randomIndex = Random().nextInt(todayQuoteTextModels.size)
                    val randomItem = todayQuoteTextModels[randomIndex]
                    recordsDB = RealmHolder.db.K {
                        findLatest(randomItem)?.also {
                            it.isUse = true
                        }
                    }
                    todayQuoteTextModel = recordsDB
                }
            }
        }
        // Without a quote, the content and author stay empty strings and the notification is still
        // posted, showing only the summary label.
        if (todayQuoteTextModel != null) {
            quoteContent = todayQuoteTextModel.catchphrase ?: ""
            quoteAuthor = todayQuoteTextModel.author ?: ""
        }

        LogUtils.i("TimedTaskWorkTodayQuote -> sendNotification!!! ")
        val manager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val name = AppUtils.getStringRes(ClickListener2.app_name)
        //		Android8.0 使用 NotificationChannel
        //（1）创建渠道
        val importance = NotificationManager.IMPORTANCE_HIGH
        val notificationChannel =
            NotificationChannel(channelId, name, importance)
        //闪灯
        notificationChannel.enableLights(true)
        //震动
        notificationChannel.enableVibration(true)

            // The channel is created only once, so the light and vibration settings take effect
            // only the first time.
            if (manager.getNotificationChannel(channelId) == null ) {
                manager.createNotificationChannel(notificationChannel)
            }

        val mBuilder =
            NotificationCompat.Builder(context, channelId)
        //进入主页
        val intent = Intent(OSportApplication.getContext(), WelcomeActivity::class.java)
        //设置点击通知之后的意图 这里是启动WelcomeActivity
        val pendingIntent = PendingIntent.getActivity(
            context,
            0, intent,
            PendingIntent.FLAG_IMMUTABLE
        )
        //包含大文本
        val bigTextStyle = NotificationCompat.BigTextStyle()
        // In the expanded view the author is the title, the quote is the body and the daily-quote
        // label is the summary line.
        bigTextStyle.setSummaryText(quoteName).bigText(quoteContent).setBigContentTitle(quoteAuthor)

        val notification = mBuilder.setStyle(bigTextStyle)
            .setWhen(System.currentTimeMillis()) //设置时间发生时间
            .setSmallIcon(DrawableRes2.start_img_icon).setAutoCancel(true) //设置点击消息后自动删除
            .setContentIntent(pendingIntent)
            .build()


        // The fixed id 10104 makes a new day's quote replace the previous one if it is still
        // shown.
        manager.notify(10104, notification)
    }

    override fun doWork(): Result {
        try {
            LogUtils.i("TimedTaskWorkTodayQuote -> doWork")
            sendNotification()
            val calendar = Calendar.getInstance()
            // The value is minutes since midnight, and 0 turns rescheduling off. Example: 450
            // gives hour 7 and minute 30.
            val getTime =  SpUtils.getInt("today_quote_notfication_time", 0)
            if (getTime > 0) {
                val hour = getTime / 60
                val minute = getTime%60
                calendar.time = Date()
                // The next run is always tomorrow. Example: a run at 07:30:02 on the 5th targets
                // 07:30:00 on the 6th, a delay of about 24 h minus 2 s. Milliseconds are not
                // cleared and carry over from now.
                calendar.add(Calendar.DAY_OF_MONTH, 1) //明天的时间
                calendar[Calendar.HOUR_OF_DAY] = hour
                calendar[Calendar.MINUTE] = minute
                val second = 0
                calendar[Calendar.SECOND] = second
                val noticeTime = calendar.timeInMillis
                val systemTime =  System.currentTimeMillis()
                LogUtils.i("系统时间："+systemTime)
                LogUtils.i("设置的时间："+calendar.time + " "+noticeTime)
                //设置的提醒时间减当前的系统时间
                var timeDifference = noticeTime - systemTime
                LogUtils.i("时间差值：$timeDifference")
                // A difference that is not positive is raised to 1000 ms so the initial delay is
                // never zero or negative.
                if (timeDifference <= 0) {
                    timeDifference = 1000;//相差一秒
                }
                // Cancelling by tag and then enqueueing with REPLACE under the same name leaves
                // only the new request pending.
                WorkManager.getInstance(context).cancelAllWorkByTag(channelId)
                val alarmWorkRequest: OneTimeWorkRequest =
                    OneTimeWorkRequest.Builder(TimedTaskWorkTodayQuote::class.java)
                        .setInitialDelay(timeDifference, TimeUnit.MILLISECONDS).addTag(channelId)
                        .build()
            // 提交任务有三种策略：REPLACE:如果任务已经存在，就替换现有的任务，KEEP: 如果任务已经存在，就保留现有的任务，不会添加新的任务， APPEND:如果任务已经存在，就将新任务添加到现有任务之后，看可以添加到顺序执行的操作队列中
                WorkManager.getInstance(context).enqueueUniqueWork(
                    channelId,
                    ExistingWorkPolicy.REPLACE,
                    alarmWorkRequest
                )
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return Result.success()
    }

}
