/*
 * Handles clicks on the daily-quote settings screen. Kind 0 saves the settings and closes the
 * screen, and any other kind opens the language picker. Saving first adds or removes the quote
 * entry in the home-function order kept in preferences. It then either schedules a one-time worker
 * for the notification time or cancels that work, and reloads today's quote. When watch sending is
 * on, it reads the previous quote and those in a seven-id window from the database, packs them
 * with day timestamps into one byte packet for the watch, and sets the watch's daily display time;
 * otherwise it sets that time to 0:00.
 */
package app.bridge

import app.callbacks.ActionDispatcher
import bitmap.BleLog2 as BleLog
import bitmap.ByteUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.dradanor.orunningplus.utils.StringUtils
import com.dradanor.orunningplus.utils.StringUtils as StringUtils2
import com.valbelia.bluetooth.conn.ConnHelper
import com.dradanor.db.model.TodayQuoteTextModel
import com.dradanor.orunningplus.function.todayQuote.TodayQuoteSettingActivity
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.utils.alarmTimer.TimedTaskWorkTodayQuote
import com.dradanor.orunningplus.view.DbQueryUtils
import res.StringRes
import time.TimeUtils
import data.RealmHolder
import vh.QuoteSegment
import app.ble2.BleHelper
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * The kind value picks the behaviour: 0 applies all settings, and every other value only opens the
 * language picker.
 */
class TodayQuoteSettingClickListener(val activity: TodayQuoteSettingActivity,val kind:Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                // The quote's entry in the colon-separated home-function order string is the id
                // 14.
                var todayState = 14.toString()
                val homeFunctionSortSpKey = "home_function_edit_sort"

                // This default order is used when no order has been saved yet.
                var homeFunctionIds = SpUtils.getString(
                    homeFunctionSortSpKey, "14:19:20:12:13:2:80:1:15:4:5:10:18:81:7:16:17:3:8:6:9:11"
                )
                val quote = SpUtils.getBoolean("today_quote_home_open", false)
                if (quote) {
                    if (!StringUtils.contains(homeFunctionIds, todayState, false)) {
                        val stringBuilder = StringBuilder()
                        stringBuilder.append(todayState)
                        stringBuilder.append(":")
                        stringBuilder.append(homeFunctionIds)
                        homeFunctionIds = stringBuilder.toString()
                        // The id is put at the front, so "19:20" becomes "14:19:20". SpUtils.put
                        // takes the value first and the key second.
                        SpUtils.put(homeFunctionIds, homeFunctionSortSpKey)
                    }
                    // The notification time is held as minutes since midnight. For example, 450
                    // gives hour 7 and minute 30. At 0 or below, no work is scheduled.
                    if (activity.notificationTime > 0) {
                        activity.hour = activity.notificationTime / 60
                        activity.minute = activity.notificationTime % 60


                        val today = Calendar.getInstance()
                        today[Calendar.HOUR_OF_DAY] = activity.hour
                        today[Calendar.MINUTE] = activity.minute
                        today[Calendar.SECOND] = 0

                        val realTodayTime = today.time
                        val realTodayL = realTodayTime.time
                        val currentTime = System.currentTimeMillis()
                        LogUtils.log("系统时间：$currentTime")
                        LogUtils.log("设置的时间：${today.time} $realTodayL")
                        var differenceTime = (realTodayL - currentTime)

                        LogUtils.log("时间差值：$differenceTime")
                        // A time already passed today is not moved to tomorrow. For example, with
                        // 07:30 set and the clock at 08:00, the difference is negative, so the
                        // worker fires after 60 seconds.
                        if (differenceTime <= 0) {
                            differenceTime = 60000L
                        }
                        // The delay is passed in whole seconds, so leftover milliseconds are
                        // dropped.
                        val work =
                            OneTimeWorkRequest.Builder(TimedTaskWorkTodayQuote::class.java)
                                .setInitialDelay(
                                    differenceTime / 1000, TimeUnit.SECONDS
                                )
                                .addTag(activity.sharedPrefix).build()
                        // REPLACE swaps any already-enqueued work under the same unique name for
                        // this one.
                        WorkManager.getInstance(activity).enqueueUniqueWork(
                            activity.sharedPrefix,
                            ExistingWorkPolicy.REPLACE,
                            work
                        )
                        // The work's state changes are observed for as long as the activity's
                        // lifecycle allows, and go to ActionDispatcher(6).
                        val workInfoLiveData =
                            WorkManager.getInstance(activity).getWorkInfoByIdLiveData(work.id)
                        workInfoLiveData.observe(activity, Observer(ActionDispatcher(6)::invoke))
                        TimeUtils.logDelay(
                            today.getTimeInMillis(),
                            "setInitialDelay=$differenceTime   "
                        )
                    }
                } else {
                    // Removing "14:" and then ":14" takes the id out whether it sits first, in the
                    // middle or last. For example, "19:14:20" becomes "19:20".
                    var homeQuoteIds = StringUtils2.replaceText(homeFunctionIds, "$todayState:", "")
                    homeQuoteIds = StringUtils2.replaceText(homeQuoteIds, ":$todayState", "")
                    SpUtils.put(homeQuoteIds, homeFunctionSortSpKey)
                    // The scheduled work carries sharedPrefix as its tag, so this also removes it.
                    WorkManager.getInstance(activity)
                        .cancelAllWorkByTag(activity.sharedPrefix)
                }
                TodayQuoteRepository.loadTodayQuote(ActionDispatcher(4))
                val smartWatchOpen = SpUtils.getBoolean("today_quote_smart_watch_is_open", false)
                if (smartWatchOpen) {
                    val realmLang = AppUtils.getQuoteLang()
                    // With no unused quote left in the quote language, only today's quote (the
                    // one before the next id) goes out.
                    val all = DbQueryUtils.queryList(
                        arrayOf<Any?>(realmLang, false),
                        2,
                        RealmHolder.db,
                        TodayQuoteTextModel::class,
                        "quoteLang == $0 AND isUse == $1"
                    )
                    val list1 = ArrayList<TodayQuoteTextModel?>()
                    // The window starts at the first unused quote's id. If there is none, it
                    // starts after the current quote's id, or at 0 when there is no current quote.
                    val startId = all.firstOrNull()?.id ?: ((TodayQuoteRepository.currentQuote?.id ?: -1) + 1)
                    // The end is exclusive, so with startId 100 the kept ids are 100 to 106.
                    val endId = 4 + startId + 3
                    var list2 = ArrayList<TodayQuoteTextModel>()
                    all.forEach {
                        if (it.id >= startId) {
                            list2.add(it)
                        }
                    }
                    var list3 = ArrayList<TodayQuoteTextModel>()
                    list2.forEach {
                        if (endId > it.id) {
                            list3.add(it)
                        }
                    }
                    // 前一天的数据排在最前面
                    val itemView = ConnHelper.queryFirst(
                        arrayOf<Any?>(startId - 1),
                        1,
                        RealmHolder.db,
                        TodayQuoteTextModel::class,
                        "id == $0"
                    )
                    // The previous quote is added even if the query found nothing, in which case
                    // its segment gets null author and text.
                    list1.add(itemView)
                    list1.addAll(list3)
                    val deviceManager = ServiceLocator.getDeviceManager()
                    val dateList = mutableListOf<QuoteSegment>()
                    // The entries get consecutive days starting from today. The first (previous)
                    // quote is stamped with today, the next with tomorrow, and so on.
                    var currentTime = Date()
                    list1.forEach {
                        val quoteSegment = QuoteSegment().apply {
                            time = DateUtils.dateToTimestamp(currentTime)
                            author = it?.author
                            text = it?.catchphrase
                        }
                        dateList.add(quoteSegment)
                        currentTime = DateUtils.nextDay(currentTime)
                    }

                    val commandSender = ServiceLocator.getCommandSender()
                    // The count byte holds only the low 8 bits of the number of segments.
                    var count = dateList.size and 0xff
                    var packet: ByteArray = byteArrayOf(
                        // 总条数（低8位）
                        (count and 0xFF).toByte()
                    )
                    for (index in 0 until dateList.size) {
                        val dataSection = dateList[index]

                        // 1. 提取字段值
                        val time: Long = dataSection.time
                        val author: String? = dataSection.author  // string（字节数组）
                        val content: String? = dataSection.text  // string（字节数组）

                        // Gives the low 32 bits of the value in big-endian order.
                        fun Long.toIntBytes(): ByteArray {
                            return byteArrayOf(
                                (this shr 24 and 0xFFL).toByte(), // 第1个字节（最高8位）
                                (this shr 16 and 0xFFL).toByte(), // 第2个字节
                                (this shr 8 and 0xFFL).toByte(),  // 第3个字节
                                (this and 0xFFL).toByte()         // 第4个字节（最低8位）
                            )
                        }

                        // 2. 分别转换每个字段为字节数组
                        val timeBytes: ByteArray = time.toIntBytes()        // 时间戳：低4字节
                        val authorBytes: ByteArray = ByteUtils.stringToBytes(author)       // 作者：string→字节数组
                        val contentBytes: ByteArray = ByteUtils.stringToBytes(content) // 内容：string→字节数组

                        // Each segment is laid out as a zero byte, three timestamp bytes, the
                        // content length, the content bytes, the author length and then the author
                        // bytes.
                        val packet2: ByteArray = byteArrayOf(
                            // 3. 首字节为0，随后为时间戳的前3个字节
                            0,
                            timeBytes[0],
                            timeBytes[1],
                            timeBytes[2],

                            // 4. 文本长度（低8位）
                            (contentBytes.size and 0xFF).toByte(),
                        )
                        //文本
                        val packet4: ByteArray = packet2 + contentBytes

                        val packet5 = byteArrayOf(
                            (authorBytes.size and 0xFF).toByte()
                        )
                        //作者信息
                        val packet6: ByteArray = packet4 + packet5 + authorBytes

                        BleLog.log("每日一言分段数据   $index" + ByteUtils.toHexString(packet6))
                        BleLog.log("每日一言分段数据 作者  " + ByteUtils.toHexString(authorBytes))
                        BleHelper.appendHexAndLog(contentBytes, StringBuilder("每日一言分段数据  内容 "))

                        // The packet grows to the count byte followed by every segment in list
                        // order. The whole packet is then sent as command 14 with sub-byte 1.
                        packet += packet6
                        BleLog.log("每日一言总数据   $index" + ByteUtils.toHexString(packet))
                    }

                    // 数据中枢下发命令
                    deviceManager.sendBytes(
                        commandSender.buildPacket(14, 1.toByte(), packet)
                    )

                    //日起信息  手表
                    activity.notificationTime = SpUtils.getInt("today_quote_notfication_time", 0)
                    // If no notification time is saved, the watch hour and minute keep their
                    // earlier values.
                    if (activity.notificationTime > 0) {
                        activity.watchHour = activity.notificationTime / 60
                        activity.watchMinute = activity.notificationTime % 60
                    }

                    ServiceLocator.getDeviceManager().setDailyDisplayTime(activity.watchHour, activity.watchMinute)
                } else {
                    // Setting 0:00 is the value sent when watch sending is switched off.
                    ServiceLocator.getDeviceManager().setDailyDisplayTime(0, 0)
                }
                // The screen closes only after all of the above calls have been made on the click
                // thread.
                activity.finish()
            }

            else -> {
                // The current language index is preselected, and SelectionKind.LANG marks the
                // result as a language choice.
                activity.showOptionsPicker(
                    activity.getString(StringRes.today_quote_select_language),
                    activity.languageList,
                    null,
                    activity.langIndex,
                    0,
                    null,
                    null,
                    SelectionKind.LANG
                )
            }
        }
    }
}
