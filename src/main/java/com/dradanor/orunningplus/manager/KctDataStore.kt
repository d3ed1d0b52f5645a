package com.dradanor.orunningplus.manager

import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.google.gson.Gson
import data.RealmHolder
import event.EventMessage
import java.util.Date

/**
 * Keeps what the KCT watch reports: its sport records, its live heart rate and the settings it
 * holds (kept as JSON under "kct_*" preferences, the watch being their source).
 */
object KctDataStore {

    /**
     * One sport record of the watch. Heart rate samples come as "72:75:"; the GPS points, when
     * sent, are kept as text. The arguments after the GPS list are the watch's extras, unused.
     */
    @JvmStatic
    fun saveSportRecord(
        date: Date, type: Int, duration: Long, step: Int, distance: Float, calorie: Float,
        maxHeart: Int, minHeart: Int, avgHeart: Int,
        maxFrequency: Int?, minFrequency: Int?, avgFrequency: Int?,
        maxPace: Int, minPace: Int, avgPace: Int,
        heartRateDetail: String?, gpsList: List<*>?,
        vararg extras: Any?
    ) {
        val mac = com.dradanor.orunningplus.manager.AppState.macAddress
        val time = date.time / 1000
        RealmHolder.db.K {
            // A record of this watch at the same second is the same sport sent again.
            if (query(SportModel::class, "mac == \$0 AND time == \$1", mac, time).find().isEmpty()) {
                copyToRealm(SportModel().apply {
                    setMac(mac)
                    setTime(time)
                    setStartTime(time.toInt())
                    setSportType(type)
                    setModel(type)
                    setSportTime(duration)
                    setDuration(duration)
                    setStep(step)
                    setDistance(distance)
                    setCalorie(calorie)
                    setMaxHeart(maxHeart)
                    setMinHeart(minHeart)
                    setAvgHeart(avgHeart)
                    setMaxFrequency(maxFrequency ?: 0)
                    setMinFrequency(minFrequency ?: 0)
                    setAvgFrequency(avgFrequency ?: 0)
                    setMaxPace(maxPace)
                    setMinPace(minPace)
                    setAvgPace(avgPace)
                    setHeartRateDetail(heartRateDetail ?: "")
                    if (gpsList != null) setLocation(Gson().toJson(gpsList))
                    setWeek(DateUtils.getWeek(date))
                    setFromDevice(true)
                })
            }
        }
        org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("UPDATE_TYPE_SPORT", date))
    }

    /** The watch's live heart rate: stored as the current reading and announced. */
    @JvmStatic
    fun saveLiveHeartRate(heartRate: Int) {
        if (heartRate <= 0) return
        val date = Date()
        RealmHolder.db.K(HealthRecordWriter(heartRate, com.dradanor.orunningplus.manager.AppState.macAddress, DateUtils.getWeek(date), date, 0))
        org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("UPDATE_TYPE_HR", heartRate))
    }

    /** The watch's sport state (started, paused, ended...), announced to the sport screen. */
    @JvmStatic
    fun postSportState(states: List<HashMap<String, Any>>) {
        LogUtils.debug("运动状态返回  $states")
        org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("KCT_SPORT_STATE", states))
    }

    /** Temperature monitoring settings. */
    @JvmStatic
    fun keepTempSetting(setting: HashMap<String, Any>) = keep("kct_temp_setting", setting)

    /** Long-sit reminder settings. */
    @JvmStatic
    fun keepLongSitSetting(setting: HashMap<*, *>) = keep("kct_long_sit_setting", setting)

    /** Do-not-disturb settings. */
    @JvmStatic
    fun keepDisturbSetting(setting: HashMap<String, Any>) = keep("kct_disturb_setting", setting)

    /** Heart rate monitoring settings. */
    @JvmStatic
    fun keepRateSetting(setting: HashMap<String, Any>) = keep("kct_rate_setting", setting)

    /** Drink-water reminder settings. */
    @JvmStatic
    fun keepDrinkSetting(setting: HashMap<String, Any>) = keep("kct_drink_setting", setting)

    /** Raise-to-wake / wearing hand settings. */
    @JvmStatic
    fun keepHandSetting(setting: HashMap<String, Any>) = keep("kct_hand_setting", setting)

    /** The watch's alarms. */
    @JvmStatic
    fun keepAlarms(alarms: List<HashMap<String, Any>>) = keep("kct_alarm_setting", alarms)

    private fun keep(key: String, value: Any) {
        SpUtils.putValue(Gson().toJson(value), key)
    }
}
