/*
 * Refreshes every part of the sleep-detail day screen when a new date is picked. OnChage saves the
 * date on the fragment and reads that day's sleep records, longest segment, goal and sleep-state
 * rows from HealthDataStore and Realm. It then writes strings, pie slices and adapters into the
 * fragment's fields and views. The order matters: the first pass sets placeholder text and the
 * line chart, the middle block fills the fragment's text fields, and the tail copies those fields
 * into the views. That tail overwrites whatever the earlier steps put in avgBoValue and napsTitle.
 */
package com.dradanor.orunningplus.function.details.oslSleepDetails.day

import com.dradanor.orunningplus.function.details.sleepDetails.day.SleepDataDayAdapter
import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import appcontext.AppContextProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.github.mikephil.charting.data.PieEntry
import com.dradanor.db.model.SleepModel
import com.dradanor.db.model.SleepStateModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.bean.StepLastBean
import com.dradanor.orunningplus.function.details.stepDeatails.day.StepDataDayAdapter
import com.dradanor.orunningplus.function.main.icTodaySpecific.linChart.HomeLinChartLayout
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import device.DeviceTypeUtils
import com.dradanor.orunningplus.view.dateView.DateSelectView
import com.dradanor.orunningplus.view.linChart.SleepData
import com.dradanor.orunningplus.view.linChart.SleepLineChartData
import dateformat.DateFormatter
import data.RealmHolder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Date listener bound to a single SleepDetailDayFragment; it reads and writes that fragment's
 * public fields and bindings directly, so it can only run once the fragment's binding and
 * prefsManager exist.
 */
class SleepDateChangeListener(val fragment: SleepDetailDayFragment) : DateSelectView.onDateChageListener {

    /**
     * Runs once per date change and rebuilds all view state from the store, so nothing from the
     * previously shown date is carried over.
     */
    override fun OnChage(date: Date) {
        fragment.date = date;
        val data = HealthDataStore.querySleepModels(
            date, true
        )
        // Placeholders shown until a non-zero segment with records is found below; the final
        // values are assigned near the end of this method.
        fragment.mBind.avgBoValue.setText("-")
        fragment.mBind.napsTitle.setText("-")
        LogUtils.log("睡眠分段时间 $data $date")

        // datas is the same query as data; later checks treat either list as this day's records.
        val totalSleep = HealthDataStore.queryDateLongestSleepSegment(date)
        val datas = HealthDataStore.querySleepModels(date, true)
        LogUtils.log("查询睡眠 totalSleep  ${totalSleep}")

        // A missing segment resets the line chart to one empty entry and calls loadAvgChart with
        // zeros instead of building chart points.
        if (totalSleep?.light != null) {
            fragment.dataList.clear();
            var list = ArrayList<SleepData>();
            var moringList = ArrayList<SleepModel>();
            var nightList = ArrayList<SleepModel>();
            for ((i, sleepModels) in data.withIndex()) {
                // A leading or trailing record with sleepMode 0 is left out of the chart points,
                // so the line starts and ends on a sleep stage.
                if ((i == 0 || i == data.size - 1) && sleepModels.sleepMode == 0) {
                } else {
                    list.add(SleepData(sleepModels.sleepMode, sleepModels.subTime))
                    var calendar: Calendar = Calendar.getInstance()
                    // Record times are epoch seconds, so they are scaled to milliseconds; subTime
                    // is in minutes, as the later multiplication by 60000 shows.
                    calendar.setTimeInMillis(sleepModels.time * 1000);
                    var timeHour: Int = calendar.get(Calendar.HOUR_OF_DAY);
                    if (timeHour <= 12) {
                        moringList.add(sleepModels)
                    } else {
                        nightList.add(sleepModels)

                    }
                }
            }


            if (!data.isEmpty()) {
                // The chart label takes the time of the first kept record: when record 0 is awake
                // and dropped, record 1's time is used, otherwise record 0's.
                if (data.get(0).sleepMode == 0 && data.size > 1) {

                    fragment.dataList.add(SleepLineChartData(list, totalSleep.light.toFloat(), DateFormatter.format("yyyy-MM-dd HH:mm:ss", Date(data.get(1).time * 1000))))
                } else {

                    fragment.dataList.add(SleepLineChartData(list, totalSleep.light.toFloat(), DateFormatter.format("yyyy-MM-dd HH:mm:ss", Date(data.get(0).time * 1000))))
                }

            } else {
                // Segment exists but the day has no records: one empty chart entry with a zero
                // value.
                fragment.dataList.add(SleepLineChartData(null, 0f, null))

            }
        } else {
            fragment.dataList.clear();
            fragment.dataList.add(SleepLineChartData(null, 0f, null))

            fragment.loadAvgChart(0, 0L)
        }
        if (totalSleep != null) {
            var returnlist = HashMap<String, Any>()
            // deep, rem and light are minutes; awake (sober) time is not counted toward the goal
            // ratio.
            val sleep = totalSleep.deep + totalSleep.rem + totalSleep.light;
            fragment.prefsManager.getUserInfo()               //取出用户信息

            var stepGoal = HealthDataStore.getOrCreateGoal(date);
            val sleepGoal = stepGoal.sleepGoal
            var sleepR = sleep.toFloat()
            // A goal above 3599 is divided by 60 before use, any smaller goal is used as it
            // stands; e.g. 420 minutes of sleep against 28800 gives 420 / 480 * 100 = 87.5, the
            // same as against a goal of 480.
            if (sleepGoal > 3599) {
                sleepR = sleep.toFloat() / (sleepGoal / 60) * 100
            } else {
                sleepR = sleep.toFloat() / (sleepGoal) * 100

            }

            val sleepScord = sleepR.toInt();


            // The ratio is truncated then clamped to 0..100; the rating bar gets a fifth of it, so
            // 87 becomes 4.35 and 100 becomes 5.
            val grade = sleepScord.coerceIn(0, 100)
            fragment.mBind.lastSevenDayPresleepState.setText("${grade}%")
            fragment.mBind.ratingBar.setGrade(grade / 20F)
            if (totalSleep.time != 0L && datas.isNotEmpty()) {
                val sleepTotal = totalSleep.deep + totalSleep.light + totalSleep.rem
                // Total sleep minutes split into hours and remaining minutes, e.g. 450 gives "7"
                // and "30".
                fragment.mBind.avgBoValue.setText((sleepTotal / 60).toString())
                fragment.mBind.napsTitle.setText((sleepTotal % 60).toString())
                // loadAvgChart receives sleep plus awake minutes and the first record's time in
                // epoch seconds; data is non-empty here because datas holds the same query's
                // result.
                fragment.loadAvgChart(totalSleep.sober + sleepTotal, data.first().time)
            }
            LogUtils.log("查询睡眠 返回有效数据  ${returnlist}  it  ${totalSleep} ")


        }


        val linChart = fragment.mBind.linChartLayout
        if (linChart != null) {
            // The screen width in pixels is read from the default display and passed to
            // HomeLinChartLayout along with the freshly built dataList.
            val wm = OSportApplication.helper.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val metrics = DisplayMetrics()
            wm.defaultDisplay.getMetrics(metrics)

            HomeLinChartLayout.setChartData(
                linChart,
                fragment.dataList,
                metrics.widthPixels
            )
        }
        val linChart2 = fragment.mBind.linChartLayout
        linChart2?.refreshChart()


        val dates = fragment.date
        // heartRateEntries and pendingEntries are parallel lists, one slice value and one colour
        // per index; every branch below appends to both or to neither, so they stay the same
        // length.
        fragment.heartRateEntries.clear()
        fragment.pendingEntries.clear()

        //获取睡眠集合数据列表
        val sleepDatalist = HealthDataStore.querySleepModels(dates, true)
        var segmentDatalist: List<SleepModel> = HealthDataStore.querySleepModels(dates, false);
        val totalSleepdays = HealthDataStore.queryDateLongestSleepSegment(dates);

        // The day is treated as empty when either record list is empty, the segment is missing, or
        // its four durations add up to zero.
        if (sleepDatalist.isEmpty() || segmentDatalist.isEmpty() || totalSleepdays == null || (totalSleepdays.deep + totalSleepdays.sober + totalSleepdays.light + totalSleepdays.rem) == 0) {
            fragment.mainTextColor = "-"
            fragment.secondaryTextColor = "-"
            fragment.accentColor = "-- : --"
            fragment.backgroundColor = "-- : --"
            // hourUnit and minuteUnit are the fragment's unit labels, placed between the number
            // parts.
            fragment.dateText = "- " + fragment.hourUnit + " " + "-" + " " + fragment.minuteUnit
            fragment.startText = "- " + fragment.hourUnit + " " + "-" + " " + fragment.minuteUnit
            fragment.endText = "- " + fragment.hourUnit + " " + "-" + " " + fragment.minuteUnit
            fragment.avgText = "- " + fragment.hourUnit + " " + "-" + " " + fragment.minuteUnit
            fragment.minText = "-%"
            fragment.maxText = "-%"
            fragment.sleepTimeText = "-%"
            fragment.remText = "-%"


            val color =
                AppUtils2.parseColorOrWhite(fragment.getglobalTextColor1())

            // The stage percentage labels are reset to the global text colour, since
            // updateTemperatureViews may have recoloured them for an earlier date.
            fragment.mBind.pieLayout.minText.setTextColor(color)
            fragment.mBind.pieLayout.maxText.setTextColor(color)
            fragment.mBind.pieLayout.remText.setTextColor(color)

            fragment.updateScore(0);

            // The detail section is hidden for an empty day; this method never sets it visible
            // again.
            fragment.mBind.sleepDetailLayout.setVisibility(View.GONE);


            fragment.mBind.avgBoValue.setText("-")
            fragment.mBind.napsTitle.setText("-")
            fragment.mBind.lastSevenDayPresleepState.setText("-%")
            fragment.mBind.ratingBar.setGrade(0f)

            // A single 100 slice in the gray background colour draws the empty ring.
            AppUtils2.setupPieChart(
                fragment.mBind.pieLayout.pieChart, listOf(PieEntry(100f)),
                listOf(resolveColor(R.color.gray_heart_color_bgk))
            )

        } else {

            // totalSleep leaves out awake minutes while total includes them; the hour/minute texts
            // use the first and the percentages use the second.
            val totalSleep = totalSleepdays.light + totalSleepdays.deep + totalSleepdays.rem
            val total = totalSleepdays.light + totalSleepdays.deep + totalSleepdays.sober + totalSleepdays.rem

            fragment.mainTextColor = (totalSleep / 60).toString()
            fragment.secondaryTextColor = (totalSleep % 60).toString()
            // startText, dateText, endText and avgText hold deep, light, awake and REM durations
            // as "h hourUnit m minuteUnit", e.g. deep 95 gives "1 hourUnit 35 minuteUnit".
            fragment.startText =
                "${totalSleepdays.deep / 60} ${fragment.hourUnit} ${totalSleepdays.deep % 60} ${fragment.minuteUnit}"
            fragment.dateText =
                "${totalSleepdays.light / 60} ${fragment.hourUnit} ${totalSleepdays.light % 60} ${fragment.minuteUnit}"
            fragment.endText =
                "${totalSleepdays.sober / 60} ${fragment.hourUnit} ${totalSleepdays.sober % 60} ${fragment.minuteUnit}"
            fragment.avgText =
                "${totalSleepdays.rem / 60} ${fragment.hourUnit} ${totalSleepdays.rem % 60} ${fragment.minuteUnit}"


            if (total > 0) {
                LogUtils.log("totaltotal  ${total}  ${totalSleepdays.deep}  ${fragment.minText}")

                //占一天中比例
                var sleepPro = totalSleepdays.sober * 100 / total
                if (totalSleepdays.sober > 0 && sleepPro < 1) {
                    sleepPro = 1
                }
                var remPro = totalSleepdays.rem * 100 / total
                if (totalSleepdays.rem > 0 && remPro < 1) {
                    remPro = 1
                }
                var deepPro = totalSleepdays.deep * 100 / total
                var lightPro = totalSleepdays.light * 100 / total
                // Truncation can leave the sum off 100; e.g. total 480 with deep 100, light 250,
                // awake 5, REM 125 gives 20 + 52 + 1 + 26 = 99, so balancePercentages is called
                // and its four results replace the values in the same order.
                if (deepPro + lightPro + sleepPro + remPro != 100) {
                    val pro = AppUtils2.balancePercentages(deepPro, lightPro, sleepPro, remPro)
                    deepPro = pro[0];
                    lightPro = pro[1];
                    sleepPro = pro[2];
                    remPro = pro[3];
                }

                fragment.minText = "${deepPro}%"
                fragment.maxText = "${lightPro}%"
                fragment.sleepTimeText = "${sleepPro}%"
                fragment.remText = "${remPro}%"

                // Slice order is deep, light, REM, awake, with colours listed in the same order;
                // it is not the order of the text fields above.
                AppUtils2.setupPieChart(
                    fragment.mBind.pieLayout.pieChart,
                    listOf(
                        PieEntry(deepPro.toFloat()),
                        PieEntry(lightPro.toFloat()),
                        PieEntry(remPro.toFloat()),
                        PieEntry(sleepPro.toFloat())
                    ),
                    listOf(
                        AppUtils.appColor(R.color.deepblue_sleep_color),
                        AppUtils.appColor(R.color.blue_sleep_color),
                        AppUtils.appColor(R.color.rem_sleep_color),
                        AppUtils.appColor(R.color.yellow_sleep_color)
                    )
                )

                AppUtils2.updateTemperatureViews(
                    fragment.mBind.pieLayout.minText, deepPro, fragment.mBind.pieLayout.maxText, lightPro, fragment.mBind.pieLayout.remText, remPro
                )

            }

            // updateScore receives the segment's breathRate value.
            fragment.updateScore(totalSleepdays.breathRate);

            // pieDatas counts the minutes already placed on the 24-hour ring; what is left of 1440
            // becomes the closing gray slice.
            var pieDatas = 0;

            var lastStartTime: Date? = null

            for ((i, sleepBean) in segmentDatalist.withIndex()) {
                var lastEndTime: Date? = lastStartTime
                // Only for "DEVICE_EVMERO". lastStartTime holds the previous record's end (its start
                // plus subTime) and lastEndTime this record's start, so a jump of more than 5 minutes
                // between them is padded with gray entries.
                if (fragment.styleColor == "DEVICE_EVMERO") {
                    lastEndTime = Date(sleepBean.time * 1000)
                    if (lastStartTime == null)
                        lastStartTime = lastEndTime

                    // 两段之间超过5分钟的空档用灰色补齐
                    if (DateUtils.minutesBetween(lastEndTime, lastStartTime) > 5L) {
                        // A gap of more than 5 minutes is filled with one-minute gray slices, so a
                        // 12-minute gap adds 12 entries and 12 to pieDatas.
                        val duration = DateUtils.minutesBetween(lastEndTime, lastStartTime).toInt();

                        for (minuteIndex in 1..duration) {
                            pieDatas += 1
                            fragment.heartRateEntries.add(PieEntry(SleepDetailDayFragment.minutesToPercent(1f)))
                            fragment.pendingEntries.add(resolveColor(R.color.gray_heart_color))
                        }
                        // lastStartTime and lastEndTime are turned into strings with string
                        // concatenation before being passed to formatInterval.
                        LogUtils.log("删除sleepBean.date==" + DateUtils.formatInterval("" + lastStartTime, "" + lastEndTime))
                    }
                }
                if (sleepBean.sleepMode == 0) {
                    // For these device types an awake record is dropped while pieDatas is still 0,
                    // i.e. before any slice was added; other device types always draw it.
                    when (fragment.styleColor) {
                        "DEVICE_FUNDO", "DEVICE_YC", "DEVICE_ZH", "DEVICE_FITCLOUD", "DEVICE_CRP" -> {
                            LogUtils.log("醒来时间不计入睡眠")
                            if (pieDatas != 0) {
                                pieDatas += sleepBean.subTime
                                fragment.heartRateEntries.add(PieEntry(SleepDetailDayFragment.minutesToPercent(sleepBean.subTime.toFloat())))
                                // && binds tighter than ||, so the slice is gray for index 1 when
                                // there are at least two records, for index 0, and for the last
                                // index; other awake slices are yellow.
                                if (segmentDatalist.size > 1 && i == 1 || i == 0 || i == segmentDatalist.size - 1) {
                                    fragment.pendingEntries.add(resolveColor(R.color.gray_heart_color))
                                } else {
                                    fragment.pendingEntries.add(resolveColor(R.color.yellow_sleep_color))
                                }
                            }
                        }

                        else -> {
                            pieDatas += sleepBean.subTime
                            fragment.heartRateEntries.add(PieEntry(SleepDetailDayFragment.minutesToPercent(sleepBean.subTime.toFloat())))

                            // An awake stretch longer than 90 minutes is drawn gray, shorter ones
                            // in the colour getTypeColor gives for mode 0.
                            if (sleepBean.subTime > 90) {
                                fragment.pendingEntries.add(resolveColor(R.color.gray_heart_color))
                            } else {
                                fragment.pendingEntries.add(
                                    AppUtils2.getTypeColor(
                                        sleepBean.sleepMode
                                    )
                                )

                            }
                            LogUtils.log(
                                "pieDatas==3=" + sleepBean.subTime
                            )

                        }
                    }
                } else {
                    pieDatas += sleepBean.subTime
                    fragment.heartRateEntries.add(PieEntry(SleepDetailDayFragment.minutesToPercent(sleepBean.subTime.toFloat())))
                    fragment.pendingEntries.add(
                        AppUtils2.getTypeColor(
                            sleepBean.sleepMode
                        )
                    )
                }

                // Only the "DEVICE_EVMERO" branch sets lastEndTime, so for other types
                // lastStartTime stays null and no gap check runs; otherwise it becomes this
                // record's start plus subTime minutes.
                lastStartTime = lastEndTime?.let { Date(it.time + sleepBean.subTime * 60000L) }
            }
            // The closing gray slice fills the ring to 1440 minutes, e.g. 480 placed minutes leave
            // a 960-minute slice.
            fragment.heartRateEntries.add(PieEntry(SleepDetailDayFragment.minutesToPercent(1440f - pieDatas)))
            fragment.pendingEntries.add(resolveColor(R.color.gray_heart_color))

            LogUtils.log("pieDatas==${pieDatas} ${fragment.heartRateEntries}")
            // Bedtime is the first non-awake record, or the first record when all are awake;
            // first() is reached only after the emptiness check above.
            val timemap1 = sleepDatalist.firstOrNull { it.sleepMode != 0 }
                ?: sleepDatalist.first()
            val c1 = Calendar.getInstance()
            c1.setTimeInMillis(timemap1.time * 1000);
            val hour = c1.get(Calendar.HOUR_OF_DAY)
            var minute = c1.get(Calendar.MINUTE)
            // 入睡时间换算为饼图起始角度
            fragment.percent = ((hour * 60 + minute) / 1440f * 360 - 90)

            // For "DEVICE_OPLAYER" the angle comes from segmentDatalist instead, while the bedtime
            // text below still uses the hour and minute from sleepDatalist.
            if (fragment.styleColor == "DEVICE_OPLAYER") {

                val timemap3 = segmentDatalist.firstOrNull { it.sleepMode != 0 }
                    ?: segmentDatalist.first()

                val c3 = Calendar.getInstance()
                c3.setTimeInMillis(timemap3.time * 1000);
                val hour2 = c3.get(Calendar.HOUR_OF_DAY)
                val minute2 = c3.get(Calendar.MINUTE)
                fragment.percent = ((hour2 * 60 + minute2) / 1440f * 360 - 90)

            }

            LogUtils.log("startrotationAngle ${fragment.percent}  ++${hour}  ++${minute}")

            // Bedtime is formatted here, before minute is overwritten in the wake-time arithmetic
            // below.
            fragment.accentColor = "${
                String.format("%02d", hour)
            }:${
                String.format("%02d", minute)
            }"

            val lastTimemap = sleepDatalist.last()
            var lastHour = 0
            // Wake time estimated as bedtime plus sleep minutes; for a bedtime after 20:59, e.g.
            // 23:30 with 450 minutes, minute becomes 30 and lastHour = 450 - 0 - 30 = 420, i.e.
            // 07:00.
            if (hour > 20) {
                minute = 60 - minute
                lastHour = totalSleepdays.light + totalSleepdays.deep + totalSleepdays.rem - (23 * 60 - (hour * 60)) - minute
            } else {
                // For earlier bedtimes the minutes since midnight are added, e.g. 01:00 with 420
                // minutes gives 480, i.e. 08:00.
                lastHour = totalSleepdays.light + totalSleepdays.deep + totalSleepdays.rem + (hour * 60) + minute

            }
            // Wraps any result, negative or above a day, into 0..1439 minutes.
            lastHour = (lastHour % 1440 + 1440) % 1440


            c1.setTimeInMillis(lastTimemap.time * 1000);
            val hourLast = c1.get(Calendar.HOUR_OF_DAY)
            val minuteLast = c1.get(Calendar.MINUTE)


            val deviceType = DeviceTypeUtils.getDeviceType()
            // When the last record is a sleep stage, wake time is its end: computed from lastHour
            // for "DEVICE_FITCLOUD", otherwise the last record's start plus subTime minutes, e.g.
            // 06:40 plus 20 gives 07:00.
            val sleepStaText = if (lastTimemap.sleepMode != 0) {
                if (deviceType == "DEVICE_FITCLOUD") {
                    String.format("%02d", lastHour / 60) + ":" + String.format(
                        "%02d",
                        lastHour % 60
                    )
                } else {
                    var startTime2 = DateUtils.parseTime(
                        "$hourLast:$minuteLast",
                        SimpleDateFormat(
                            "HH:mm",
                            Locale.getDefault()
                        )
                    )

                    startTime2 = lastTimemap.subTime * 60000 + startTime2

                    SimpleDateFormat("HH:mm").format(Date(startTime2))
                }
            } else {
                // When the last record is awake, its start time is shown as the wake time, with a
                // one-minute shift for "DEVICE_EVMERO".
                if (c1.time == null) {
                    "00 : 00"
                } else {
                    if (fragment.styleColor == "DEVICE_EVMERO") {
                        var  b= 0
                        var  minute2 = 0
                        // "DEVICE_EVMERO" shows wake one minute after the awake record's start.
                        // Minute 59 rolls over to the next hour, e.g. 06:59 becomes 07:00.
                        if (minuteLast>58)
                        {
                            b = hourLast+1;
                            minute2 = 0
                        }else
                        {
                            b = hourLast;
                            minute2 = minuteLast+1

                        }
                        "${
                            String.format("%02d", b)
                        }:${
                            String.format("%02d", minute2)
                        }"
                    } else
                    {
                        "${
                            String.format("%02d", hourLast)
                        }:${
                            String.format("%02d", minuteLast)
                        }"
                    }



                }

            }

            fragment.backgroundColor = sleepStaText
            // The minute printed here is the value overwritten in the wake-time arithmetic, not
            // the bedtime minute.
            LogUtils.log("起床时间：devivceType="+deviceType+" sleepLast.sleepMode=${lastTimemap.sleepMode} sleepBed=${fragment.accentColor} sleepWake=${fragment.backgroundColor} u=${lastHour} sleepLastHour=${hourLast} starLastMinute=${minute}")

            val preSleepList = ArrayList<SleepStateModel>()
            val preSleepCalendar = Calendar.getInstance()
            val year = DateUtils.getYear(fragment.date)
            val month = DateUtils.getMonth(fragment.date)
            val day = DateUtils.getDay(fragment.date)
            // 前一天19:00至当天18:59:59
            preSleepCalendar.set(year, month - 1, day - 1, 19, 0, 0)
            var startTime = preSleepCalendar.time.time / 1000
            preSleepCalendar.set(year, month - 1, day, 18, 59, 59)
            var endTime = preSleepCalendar.time.time / 1000
            // The query runs inside writeBlocking and copyFromRealm returns detached copies, so
            // the list stays usable after the transaction closes.
            RealmHolder.db.writeBlocking {
                preSleepList.addAll(
                    copyFromRealm(
                        query(
                            SleepStateModel::class,
                            "time >= $0 AND time <= $1 AND mac == $2",
                            startTime,
                            endTime,
                            fragment.mac
                        ).find()
                    )
                )
            }
            val manager = GridLayoutManager(fragment.context, 1)
            fragment.mBind.preSleepRecyclerView.setLayoutManager(manager)
            // The pre-sleep list is rebuilt with a new single-column adapter on every date change.
            val adapter = SleepDataDayAdapter(fragment.preSleepItemLayout, preSleepList)
            fragment.mBind.preSleepRecyclerView.setAdapter(adapter)
        }

        // These assignments replace the earlier placeholders and segment-based values, so the
        // hours and minutes come from mainTextColor and secondaryTextColor.
        fragment.mBind.avgBoValue.text = fragment.mainTextColor
        fragment.mBind.napsTitle.text = fragment.secondaryTextColor


        fragment.mBind.pieLayout.totalSleepText.text = fragment.mainTextColor + " " + fragment.hourUnit + " " + fragment.secondaryTextColor + " " + fragment.minuteUnit
        fragment.mBind.pieLayout.lightDurationText.text = fragment.dateText
        fragment.mBind.pieLayout.deepDurationText.text = fragment.startText
        fragment.mBind.pieLayout.awakeDurationText.text = fragment.endText
        fragment.mBind.pieLayout.remDurationText.text = fragment.avgText
        fragment.mBind.pieLayout.deepPercentText.text = fragment.minText
        fragment.mBind.pieLayout.lightPercentText.text = fragment.maxText
        fragment.mBind.pieLayout.awakePercentText.text = fragment.sleepTimeText
        fragment.mBind.pieLayout.remPercentText.text = fragment.remText

        fragment.prefsManager.getUserInfo()
        val dataList = ArrayList<StepLastBean>()
        // j from 1 to 7 gives 6 days before the date through the date itself, oldest first,
        // filling the seven grid columns left to right.
        for (j in 1..7) {

            var weekStartDate = DateUtils.daysBefore(7 - j, fragment.date)
            var sleepGoal = HealthDataStore.getOrCreateGoal(weekStartDate).sleepGoal
            // The same goal rule as above: a goal above 3599 is divided by 60.
            if (sleepGoal > 3599) {
                sleepGoal = sleepGoal / 60;
            }
            LogUtils.log("weekStartDateweekStartDate=" + weekStartDate)

            var weekly = HealthDataStore.queryDateLongestSleepSegment(weekStartDate)

            var sleepBean2 = StepLastBean()
            sleepBean2.setStr(DateUtils.formatDate("MM/dd", weekStartDate))
            sleepBean2.setType(2)
            if (weekly != null) {
                var gradeWeek =
                    weekly.deep + weekly.light + weekly.rem
                // The daily ratio is capped at 100, e.g. 540 minutes against 480 gives 112.5 and
                // stores 100; a day with no segment stores 0.
                val ss = gradeWeek.toFloat() / sleepGoal * 100
                if (ss > 100) sleepBean2.setPressure(100) else sleepBean2.setPressure(ss.toInt())
                dataList.add(sleepBean2)
            } else {
                sleepBean2.setPressure(0)
                dataList.add(sleepBean2)
            }

        }
        fragment.stepAdapter = StepDataDayAdapter(
            R.layout.item_step_state, dataList)
        fragment.stepAdapter?.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        fragment.mBind.lastSevenDayPresleepRecyclerView.setLayoutManager(
            GridLayoutManager(
                fragment.mActivity, 7
            )
        );
        fragment.mBind.lastSevenDayPresleepRecyclerView.setAdapter(fragment.stepAdapter)

        val db = RealmHolder.db
        val stateCalendar = Calendar.getInstance()
        stateCalendar.time = fragment.date
        // The mood/state row is keyed by the date's local midnight in epoch seconds and is looked
        // up by exact time and device mac.
        stateCalendar.set(Calendar.HOUR_OF_DAY, 0)
        stateCalendar.set(Calendar.MINUTE, 0)
        stateCalendar.set(Calendar.SECOND, 0)
        fragment.sleepState = db.query(
            SleepStateModel::class,
            "time == $0 AND mac == $1",
            stateCalendar.time.time / 1000,
            fragment.mac
        ).first().find()

        // Mood selection and icons are reset first, so a date with no saved state shows no mood
        // icon from the previous date.
        fragment.pastStateList = mutableListOf<Int>()
        fragment.selectedStateIndex = -1
        fragment.mBind.moodLayout.firstMoodIcon.setVisibility(View.GONE);
        fragment.mBind.moodLayout.secondMoodIcon.setVisibility(View.GONE)
        fragment.mBind.moodLayout.thirdMoodIcon.setVisibility(View.GONE)
        fragment.mBind.moodLayout.fourthMoodIcon.setVisibility(View.GONE)
        fragment.mBind.moodLayout.fifthMoodIcon.setVisibility(View.GONE)
        // LinkedHashSet keeps the saved pre-sleep states in stored order and drops duplicates.
        fragment.selectedStateSet = LinkedHashSet()
        val sleepState = fragment.sleepState
        if (sleepState != null) {
            // A mood of -1 shows no icon; values 0 to 4 each reveal one of the five icons, and any
            // other value leaves all hidden.
            if (sleepState.mood != -1)
                when (sleepState.mood) {
                    0 -> fragment.mBind.moodLayout.firstMoodIcon.setVisibility(View.VISIBLE)
                    1 -> fragment.mBind.moodLayout.secondMoodIcon.setVisibility(View.VISIBLE)
                    2 -> fragment.mBind.moodLayout.thirdMoodIcon.setVisibility(View.VISIBLE)
                    3 -> fragment.mBind.moodLayout.fourthMoodIcon.setVisibility(View.VISIBLE)
                    4 -> fragment.mBind.moodLayout.fifthMoodIcon.setVisibility(View.VISIBLE)
                }
            sleepState.preSleepState.forEach {

                fragment.selectedStateSet.add(it)
            }
        }

        // The adapter gets the fragment's full state list again, with the set built above passed
        // as the selection before it redraws.
        fragment.sleepAdapter?.setNewData(fragment.sleepStates)
        fragment.sleepAdapter?.selectedStates = fragment.selectedStateSet// 初始选择已记录的状态
        fragment.sleepAdapter?.notifyDataSetChanged()
    }

    /**
     * Reads a colour through AppContextProvider's context; if that throws, the message is logged
     * and the colour is read from the application helper's context instead.
     */
    private fun resolveColor(colorRes: Int): Int {
        return try {
            ContextCompat.getColor(AppContextProvider.getInstance().context, colorRes)
        } catch (e: Exception) {
            LogUtils.log("getColor Exception :" + e.message)
            ContextCompat.getColor(OSportApplication.helper.appContext, colorRes)
        }
    }
}
