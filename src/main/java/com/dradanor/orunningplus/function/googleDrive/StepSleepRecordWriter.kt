package com.dradanor.orunningplus.function.googleDrive

import calendar.CalendarUtils
import com.google.gson.JsonArray
import com.valbelia.bluetooth.conn.ConnHelper
import com.dradanor.db.model.HeartRateModel
import com.dradanor.db.model.SleepModel
import com.dradanor.db.model.StepModel
import com.dradanor.orunningplus.bean.SleepBean
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.DateUtils
import com.vicpin.krealmextensions.q
import io.realm.kotlin.internal.h2_2
import realmscope.RealmWriteScope
import database.withErrorStatus
import java.util.Date

// kind 0 restores step records, any other kind restores sleep records; list collects the keys already stored
class StepSleepRecordWriter(private val jsonArray: JsonArray, private val list:ArrayList<String>,private val kind: Int) : (RealmWriteScope) -> Unit {
    /**
     * list belongs to the caller and keeps every key added here, including keys from earlier
     * calls.
     */
    override fun invoke(mRealm: RealmWriteScope) {
        when (kind) {
            0 -> {
                (ConnHelper.invokeRealmList(mRealm as h2_2, HeartRateModel::class, "TRUEPREDICATE") as List<HeartRateModel>).forEach {
                    // Keys are the mac plus the day, so any stored record on that day blocks the
                    // whole item for that device.
                    val date = DateUtils.formatDate("yyyy-MM-dd", Date(it.time * 1000))
                    val key = it.mac + "_" + date
                    list.add(key)
                }
                jsonArray.forEach {
                    val item = it.asJsonObject
                    val time = item["date"].asString
                    val date = Date(time.toLong() * 1000)
                    val mac = item["macString"].asString
                    val date1 = DateUtils.formatDate("yyyy-MM-dd", date)
                    val key = "${mac}_${date1}"
                    // list is not extended with restored keys, so an item repeated for the same
                    // day in jsonArray is written each time.
                    if (!list.contains(key)) {
                        // 没有数据
                        val steps = item["steps"].asString
                        val distance = item["distance"].asString
                        val calories = item["calories"].asString

                        val subStepsLists = item["subStepsLists"].asJsonArray
                        // subStepsLists长度
                        val size = subStepsLists.size()

                        val week = DateUtils.getWeek(date)
                        val year = CalendarUtils.getYear(date)
                        val mouth = CalendarUtils.getMonth(date)
                        val day = CalendarUtils.getDay(date)

                        // One total record with isHistory false is written first. Then one
                        // isHistory record is written per subStepsLists entry, all with the same
                        // time.
                        mRealm.withErrorStatus(
                            StepModel().apply {
                                this.mac = mac
                                this.time = date.time / 1000
                                this.step = steps.toInt()
                                this.distance = distance.toFloat()
                                this.calorie = calories.toFloat()
                                this.isHistory = false
                            }
                        )

                        for (i in 0 until size) {
                            val item = subStepsLists[i].asInt
                            // Per-entry distance and calories are derived from that entry's step
                            // count, not from the item's totals.
                            val distance = AppUtils2.calculateStrideLength(item)
                            val calories = AppUtils2.calculateWeightFactor(item)
                            mRealm.withErrorStatus(
                                StepModel().apply {
                                    this.mac = mac
                                    this.time = date.time / 1000
                                    this.step = item
                                    this.distance = distance
                                    this.calorie = calories
                                    this.isHistory = true
                                }
                            )
                        }
                    }
                }
            }

            else -> {
                (ConnHelper.invokeRealmList(mRealm as h2_2, SleepModel::class, "TRUEPREDICATE") as List<SleepModel>).forEach {
                    val date = DateUtils.formatDate("yyyy-MM-dd", Date(it.time * 1000))
                    val key = it.mac + "_" + date
                    list.add(key)
                }
                jsonArray.forEach {
                    // Each jsonArray element is one night, held as an array of segments. Only its
                    // first segment is used for the duplicate check.
                    val sleepBeans = it.asJsonArray
                    val size = sleepBeans.size()
                    for (i in 0 until size) {
                        val item = sleepBeans[i].asJsonObject
                        val mac = item["macString"].asString
                        // sleepStartTime and sleepEndTime are in seconds and are converted to
                        // milliseconds here.
                        var time = item["sleepStartTime"].asString.toLong()*1000
                        // the first segment decides whether this night is already stored
                        if (i == 0) {
                            val date = Date(time)
                            val date1 = DateUtils.formatDate("yyyy-MM-dd", date)
                            val key = "${mac}_${date1}"
                            if (list.contains(key)) {
                                 // break leaves only this night's loop, so the next night is still
                                 // checked.
                                 break
                            }
                        }

                        val endTime = item["sleepEndTime"].asString.toLong()*1000
                        val sleepType = item["sleepType"].asString
                        // a start after the end means the segment began on the previous day
                        if (time>endTime){
                            // e.g. start 84600000 ms and end 3600000 ms: start becomes -1800000,
                            // which gives 90 minutes.
                            time -= 24*3600*1000
                        }
                        // Whole minutes; any remaining seconds are dropped.
                        val value = (endTime - time ) / (1000 * 60)

                        val date = Date(time)
                        val year = DateUtils.getYear(date)
                        val mounth = DateUtils.getMonth(date)
                        val day = DateUtils.getDay(date)
                        val hour = DateUtils.getHour(date)
                        val minute = DateUtils.getMinute(date)
                        val week = DateUtils.getWeek(date)
                        val sleepMode = sleepType.toInt()
                        val subTime = value.toInt()
                        q<SleepBean>(
                            SleepBean(
                                mac,
                                date,
                                true,
                                year,
                                mounth,
                                week,
                                day,
                                hour,
                                minute,
                                sleepMode,
                                0,
                                0,
                                0,
                                subTime
                            )
                        )
                        // Segments are stored with subsection true and zeroed sober, light and
                        // deep. Only sleepMode and subTime carry data.
                        mRealm.withErrorStatus(
                            SleepModel().apply {
                                this.mac = mac
                                this.time = date.time / 1000
                                this.week = week
                                this.subsection = true
                                this.sleepMode = sleepMode
                                this.subTime = subTime
                                this.sober = 0
                                this.light = 0
                                this.deep = 0
                            }
                        )

                    }
                }
            }
        }
    }
}
