/*
 * Moves health records between the Realm database and a Gson JsonArray inside a Realm write scope,
 * and kind picks both the direction and the record type. The export kinds read every stored object
 * of one model and append one JsonObject per record, writing every value as a string and every
 * time in milliseconds. The restore kinds first build a key for each stored record from its MAC
 * and its time to the second. They then walk the array and build a new model only for items whose
 * key is not yet present. Export and restore share the property names date, macString, type, spo2
 * and heareRate, so renaming one side breaks the other.
 */
package com.dradanor.orunningplus.function.googleDrive

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.valbelia.bluetooth.conn.ConnHelper
import com.dradanor.db.model.BOModel
import com.dradanor.db.model.BPModel
import com.dradanor.db.model.HeartRateModel
import com.dradanor.db.model.SportModel
import com.dradanor.db.model.TempModel
import com.dradanor.orunningplus.utils.DateUtils
import io.realm.kotlin.internal.h2_2
import realmscope.RealmWriteScope
import database.withErrorStatus
import java.util.Date

// kind 0, 1, 2, 5 and 6 export one record type into jsonArray; 3, 4 and the rest restore missing records from it
class HealthRecordWriter(private val jsonArray: JsonArray, private val kind: Int) : (RealmWriteScope) -> Unit {
    override fun invoke(mRealm: RealmWriteScope) {
        when (kind) {
            0 -> {
                (ConnHelper.invokeRealmList(mRealm as h2_2, BPModel::class, "TRUEPREDICATE") as List<BPModel>).forEach {
                    jsonArray.add(
                        JsonObject().apply {
                            val mac = it.mac
                            val time = it.time
                            // isHistory is exported as type 1 or 0, the form that the restore
                            // kinds read back.
                            val type = if (it.isHistory) 1 else 0
                            val systolic = it.sbp
                            val diastolic = it.dbp
                            addProperty("systolic", systolic.toString())
                            addProperty("diastolic", diastolic.toString())
                            addProperty("type", type.toString())
                            addProperty("date", (time * 1000).toString())
                            addProperty("macString", mac)
                        }
                    )
                }
            }

            1 -> {
                (ConnHelper.invokeRealmList(mRealm as h2_2, SportModel::class, "TRUEPREDICATE") as List<SportModel>).forEach {
                    jsonArray.add(
                        JsonObject().apply {
                            val mac = it.mac
                            val time = it.startTime
                            val value = it.duration
                            val distance = it.distance
                            val stepCount = it.steps
                            val calorie = it.calories
                            val sportType = it.sportType

                            val frequency = it.avgHeart
                            val pace = it.pace
                            val speed = it.avgSpeed
                            // Platform 2 is exported as sportPlatform "0" and every other platform
                            // as "1", so the original platform value can't be recovered from the
                            // export.
                            val type = if (it.platform == 2) 0 else 1
                            addProperty("macString", mac)
                            // Only the start time is scaled to milliseconds, and duration,
                            // distance, pace and the other numbers are written unchanged.
                            addProperty("startTime", (time * 1000).toString())
                            addProperty("duration", value.toString())
                            addProperty("distance", distance.toString())
                            addProperty("steps", stepCount.toString())
                            addProperty("calories", calorie.toString())
                            addProperty("sportType", sportType.toString())
                            addProperty("avgHeart", frequency.toString())
                            addProperty("pace", pace.toString())
                            addProperty("avgSpeed", speed.toString())
                            addProperty("sportPlatform", type.toString())
                        }
                    )
                }
            }

            2 -> {
                (ConnHelper.invokeRealmList(mRealm as h2_2, TempModel::class, "TRUEPREDICATE") as List<TempModel>).forEach {
                    jsonArray.add(
                        JsonObject().apply {
                            val mac = it.mac
                            val time = it.time
                            val type = if (it.isHistory) 1 else 0
                            val value = it.tempValue
                            addProperty("temperature", value.toString())
                            addProperty("type", type.toString())
                            addProperty("date", (time * 1000).toString())
                            addProperty("macString", mac)
                        }
                    )
                }
            }

            3 -> {
                // Keys are the MAC plus "_" plus the time formatted to the second. A stored time
                // of 5 s and an imported date of "5999" ms give the same key, so that item is
                // skipped as already present.
                val nameList = ArrayList<String>()
                (ConnHelper.invokeRealmList(mRealm as h2_2, BPModel::class, "TRUEPREDICATE") as List<BPModel>).forEach {
                    // Date takes milliseconds, which is why the stored seconds are multiplied by
                    // 1000 before formatting.
                    val date = DateUtils.formatDate("yyyy-MM-dd HH:mm:ss", Date(it.time * 1000))
                    val key = it.mac + "_" + date
                    nameList.add(key)
                }
                // Each item must hold date, macString and its value fields. A missing field makes
                // asString throw, and a non-numeric string makes toLong or toInt throw, which
                // stops the rest of this write block.
                val iterator = jsonArray.iterator()
                while (iterator.hasNext()) {
                    val item = iterator.next().asJsonObject
                    val time = item["date"].asString
                    val date = Date(time.toLong())
                    val mac = item["macString"].asString
                    val date1 = DateUtils.formatDate("yyyy-MM-dd HH:mm:ss", date)
                    val key = "${mac}_${date1}"
                    // nameList isn't extended after a record is built, so two identical items in
                    // the array are both restored. The lookup scans the whole list once for each
                    // item.
                    if (!nameList.contains(key)) {
                        // 没有数据
                        val systolic = item["systolic"].asString
                        val diastolic = item["diastolic"].asString
                        val type = item["type"].asString
                        val week = DateUtils.getWeek(date)
                        // Only type "1" restores isHistory as true, and any other number gives
                        // false.
                        val isHistory = type.toInt() == 1
                        // The new model goes to withErrorStatus on the same write scope, and
                        // nothing is created for items whose key already exists.
                        mRealm.withErrorStatus(
                            BPModel().apply {
                                this.mac = mac
                                // Dividing by 1000 drops the milliseconds, giving back the seconds
                                // that the export multiplied, so "5999" is stored as 5.
                                this.time = date.time / 1000
                                this.sbp = systolic.toInt()
                                this.dbp = diastolic.toInt()
                                this.week = week
                                this.isHistory = isHistory
                            }
                        )
                    }
                }
            }

            4 -> {
                val nameList = ArrayList<String>()
                (ConnHelper.invokeRealmList(mRealm as h2_2, BOModel::class, "TRUEPREDICATE") as List<BOModel>).forEach {
                    val date = DateUtils.formatDate("yyyy-MM-dd HH:mm:ss", Date(it.time * 1000))
                    val key = it.mac + "_" + date
                    nameList.add(key)
                }
                val iterator = jsonArray.iterator()
                while (iterator.hasNext()) {
                    val item = iterator.next().asJsonObject
                    val time = item["date"].asString
                    val date = Date(time.toLong())
                    val mac = item["macString"].asString
                    val date1 = DateUtils.formatDate("yyyy-MM-dd HH:mm:ss", date)
                    val key = "${mac}_${date1}"
                    // The matching is the same as in the blood pressure restore, but it checks
                    // blood oxygen records and reads the spo2 field written by kind 5.
                    if (!nameList.contains(key)) {
                        // 没有数据
                        val spo2 = item["spo2"].asString
                        val type = item["type"].asString
                        val week = DateUtils.getWeek(date)
                        val isHistory = type.toInt() == 1

                        mRealm.withErrorStatus(
                            BOModel().apply {
                                this.mac = mac
                                this.time = date.time / 1000
                                this.bloodOxygen = spo2.toInt()
                                this.week = week
                                this.isHistory = isHistory
                            }
                        )
                    }
                }
            }

            5 -> {
                (ConnHelper.invokeRealmList(mRealm as h2_2, BOModel::class, "TRUEPREDICATE") as List<BOModel>).forEach {
                    jsonArray.add(
                        JsonObject().apply {
                            val mac = it.mac
                            val time = it.time
                            val type = if (it.isHistory) 1 else 0
                            val spo2 = it.bloodOxygen
                            // spo2 holds bloodOxygen, and kind 4 reads this exact property name
                            // back.
                            addProperty("spo2", spo2.toString())
                            addProperty("type", type.toString())
                            addProperty("date", (time * 1000).toString())
                            addProperty("macString", mac)
                        }
                    )
                }
            }

            6 -> {
                (ConnHelper.invokeRealmList(mRealm as h2_2, HeartRateModel::class, "TRUEPREDICATE") as List<HeartRateModel>).forEach {
                    jsonArray.add(
                        JsonObject().apply {
                            val mac = it.mac
                            val time = it.time
                            val hr = it.hrValue
                            // The property name heareRate must stay spelled as it is, because the
                            // restore branch reads the same spelling. No type or history flag is
                            // exported for heart rate.
                            addProperty("heareRate", hr.toString())
                            addProperty("date", (time * 1000).toString())
                            addProperty("macString", mac)
                        }
                    )
                }
            }

            else -> {
                // Any kind other than 0 through 6 lands here and restores heart rate records with
                // the same MAC-and-second key scheme, so an unexpected kind imports rather than
                // exports.
                val nameList = ArrayList<String>()
                (ConnHelper.invokeRealmList(mRealm as h2_2, HeartRateModel::class, "TRUEPREDICATE") as List<HeartRateModel>).forEach {
                    val date = DateUtils.formatDate("yyyy-MM-dd HH:mm:ss", Date(it.time * 1000))
                    val key = it.mac + "_" + date
                    nameList.add(key)
                }
                val iterator = jsonArray.iterator()
                while (iterator.hasNext()) {
                    val item = iterator.next().asJsonObject
                    val time = item["date"].asString
                    val date = Date(time.toLong())
                    val mac = item["macString"].asString
                    val date1 = DateUtils.formatDate("yyyy-MM-dd HH:mm:ss", date)
                    val key = "${mac}_${date1}"
                    if (!nameList.contains(key)) {
                        // 没有数据
                        val heareRate = item["heareRate"].asString
                        val week = DateUtils.getWeek(date)
                        mRealm.withErrorStatus(
                            HeartRateModel().apply {
                                this.mac = mac
                                this.time = date.time / 1000
                                this.hrValue = heareRate.toInt()
                                this.week = week
                                // The export carries no history flag for heart rate, so every
                                // restored heart rate record is stored with isHistory false.
                                this.isHistory = false
                            }
                        )
                    }
                }
            }
        }
    }
}
