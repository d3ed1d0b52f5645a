/*
 * Runs a live workout screen over the HMS map and location services. It counts elapsed seconds on
 * a timer, takes GPS fixes, accelerometer steps and watch data, keeps running totals in fields,
 * shows them, announces goals by text-to-speech and stores the result when the sport ends. Data
 * arrives through onGetEvent (EventBus events for end, pause, resume, heart rate, satellite count,
 * watch figures and Bluetooth state), the step and location callbacks and the timer. The update
 * methods turn the totals into text and write the views only while isResumed is true, and onResume
 * redraws everything. pauseSport and resumeSport stop and restart the timer, location updates and
 * step sensor as a pair. saveSport ends the run, skipping short or duplicate sports, and the
 * totals survive recreation through the saved instance state.
 */
package com.dradanor.orunningplus.function.main.startSport

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.GpsStatus
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.PowerManager
import android.speech.tts.TextToSpeech
import android.view.KeyEvent
import android.view.View
import android.view.ViewAnimationUtils
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.huawei.hms.location.FusedLocationProviderClient
import com.huawei.hms.location.LocationRequest
import com.huawei.hms.location.LocationServices
import com.huawei.hms.location.LocationSettingsRequest
import com.huawei.hms.location.SettingsClient
import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.OnMapReadyCallback
import com.huawei.hms.maps.SupportMapFragment
import com.huawei.hms.maps.model.LatLng
import com.huawei.hms.maps.model.Marker
import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.SportDataAllInfo
import com.dradanor.orunningplus.databinding.ActivityGpsSportBinding
import com.dradanor.orunningplus.function.details.ixbeBexDetails.SportLimitDetailsActivity
import com.dradanor.orunningplus.function.details.sportDetails.SportDetailsActivity
import com.dradanor.orunningplus.function.main.clockface.ErrorConsumer
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.manager.SportDataWriter
import com.dradanor.orunningplus.service.LocationForegroundService
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils as LogUtil
import com.dradanor.orunningplus.utils.NotificationHelper
import com.dradanor.orunningplus.utils.ResourceUtils as ResourceUtil
import com.dradanor.orunningplus.utils.SpUtils as SharedPreferencesUtil
import com.dradanor.orunningplus.utils.SportImageCache
import com.dradanor.orunningplus.view.CommonDialog
import com.dradanor.orunningplus.manager.AppState
import com.dradanor.orunningplus.view.gpsClickView.LongClickProgressView

import appcontext.AppContextHolder
import calc.MathUtils
import app.bridge.EventBridge
import app.dispatch.ItemAnimator
import database.RealmProvider
import time.DayBounds
import debug.DebugLog
import app.receivers.ActivityBroadcastDispatcher
import event.MessageEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.launch
import app.ble2.BleHelper
import map.MapHelper
import app.dispatch.TaskDispatcher
import stepcounter.StepCallbackWrapper
import stepcounter.StepSensorListener

import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * OnMapReadyCallback brings the map into onMapReady, and GpsStatus.Listener brings satellite
 * events into onGpsStatusChanged.
 */
class GpsSportActivityHms : BaseActivity<ActivityGpsSportBinding>(), OnMapReadyCallback,
    GpsStatus.Listener {
    /**
     * Set only in result mode by initData. pauseSport, resumeSport and onDestroy reach these
     * through safe calls, so those calls do nothing when the sensor was never set up.
     */
    var sensorManager: SensorManager? = null
    var stepSensor: Sensor? = null
    var stepListener: StepSensorListener? = null
    /**
     * Number of satellites used in a fix, added to by onGpsStatusChanged and posted as
     * UPDATE_TYPE_GPS_COUNT, which onGetEvent turns into a signal icon.
     */
    var satelliteCount = 0
    /**
     * Read by onMapReady to enable the own-location layer and centre the camera; while it is null
     * the camera is left where it is.
     */
    var lastLocation: Location? = null
    /**
     * Target of the my-location button, which does nothing while this is null.
     */
    var currentLatLng: LatLng? = null
    /**
     * The one-second timer from startTimer. pauseSport, saveSport and onDestroy dispose it and set
     * it to null, so a later startTimer begins a fresh one.
     */
    var timerDisposable: Disposable? = null
    var textToSpeech: TextToSpeech? = null
    var marker: Marker? = null
    var huaweiMap: HuaweiMap? = null
    var wakeLock: PowerManager.WakeLock? = null
    /**
     * Running distance total. It is compared against 0.1 in the short-sport rule and spoken with
     * the km unit.
     */
    @JvmField
    var totalDistance = 0f
    /**
     * Sum of every speed computed in updateSportData; avgSpeed is this sum divided by
     * latLngs.size.
     */
    var speedSum = 0f
    @JvmField
    var totalStep = 0
    /**
     * Holds totalStep at the moment of pause; resumeSport copies it back into totalStep.
     */
    var lastTotalStep = 0
    var totalCalorie = 0f
    /**
     * Latest watch reading from UPDATE_TYPE_HR. It is shown when heart rate is the selected item,
     * and it is restored from the last stored reading after recreation.
     */
    var currentHeartRate = 0
    /**
     * Elapsed sport time in seconds. It feeds speed, pace, the voice report and the saved
     * sportTime. startTimer's interval begins at this value, so a resume continues the count
     * instead of restarting it.
     */
    var answerTime = 0L
    var currSpeed = 0f
    var currPace = 0f
    var maxSpeed = 0f
    var avgSpeed = 0f
    /**
     * Set at the end of updateSportData as totalDistance * 1000 / totalStep, truncated, so 3.0
     * over 2000 steps gives 1. With zero steps the float division gives Infinity or NaN, which
     * toInt turns into Int.MAX_VALUE or 0.
     */
    var stepLength = 0
    var reconnectCount: Int = 0
    @JvmField
    var isResumed = false
    /**
     * Read from the high_heart_rate preference in initView; with the default of 0, every positive
     * reading reaches the spoken-warning check.
     */
    var highHeartRateThreshold = 0
    /**
     * Assigned in initData only when fine location permission is held. stopLocationUpdates tests
     * isInitialized first, because reading an unassigned lateinit throws.
     */
    lateinit var fusedLocationClient: FusedLocationProviderClient
    var supportsHeartRate: Boolean = false
    var locationManager: LocationManager? = null
    /**
     * Created in the same permission branch as fusedLocationClient, so it is set whenever
     * stopLocationUpdates gets past its isInitialized check.
     */
    lateinit var locationCallback: SportLocationCallback
    /**
     * Number of half voiceDistanceStep intervals already passed; updateSportData speaks a report
     * whenever this count changes.
     */
    var lastDistanceInt = 0
    var sportId: Int = 0
    var isSportRunning: Boolean = false
    /**
     * Each goal is announced once. The flag is set before speaking, so later updates skip that
     * goal.
     */
    var distanceGoalReached = false
    var caloriesGoalReached = false
    /**
     * Step count and answerTime at the end of the last stored step segment. updateSteps measures
     * the next segment from these values, and saveSport closes the final one.
     */
    var lastCountedStep = 0
    var lastCountedStepTime = 0L
    @JvmField
    var isRingDevice = false
    @JvmField
    var isShortSportDialogShown = false
    /**
     * Saved and restored across recreation, and cleared on destroy.
     */
    var locations: MutableList<Location> = ArrayList()
    /**
     * Asks for fixes every 5 s, with the fastest delivery also held to 5 s. checkLocationSettings2
     * checks the device settings against this same request.
     */
    val locationRequest: LocationRequest = LocationRequest.create().apply {
        setInterval(5000L)
        setFastestInterval(5000L)
        setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY) // 高精度定位
    }
    /**
     * Reset by every startTimer call, so after a resume it holds the resume time. saveSport takes
     * the day index and the duplicate-check day range from it.
     */
    var startDate = Date()
    /**
     * Last formatted distance and pace, reused by selectDisplayItem so that switching items shows
     * the current value without recalculating.
     */
    var distanceText = "00.00"
    var timeText = "00'00\""
    /**
     * Every positive reading, in order. Used for the spoken average, the saved max/min/avg and the
     * ring device heart rate detail.
     */
    var heartRates: MutableList<Int> = ArrayList()
    /**
     * Announcement goals are read from preferences once, when the activity is created; a
     * preference change applies from the next sport screen.
     */
    val voiceDistanceGoal: Float = SharedPreferencesUtil.getFloat("VOICE_DISTANCE", 6.0f)
    val voiceDistanceStep: Float = SharedPreferencesUtil.getFloat("VOICE_DISTANCE", 6.0f)
    val voiceTimeGoal: Int = SharedPreferencesUtil.getInt("VOICE_TIME", 2400)
    val voiceCaloriesGoal: Int = SharedPreferencesUtil.getInt("VOICE_CALORIES", 600)
    val goalText: String = ResourceUtil.getString(R.string.sport_goal)
    val reachText: String = ResourceUtil.getString(R.string.gps_voice_exercise_reach)
    val kmDistanceUnit: String = ResourceUtil.getString(R.string.kmdistanceunit)
    val caloriesUnit: String = ResourceUtil.getString(R.string.sport_detail_calories)
    val minuteUnit: String = ResourceUtil.getString(R.string.minute)
    var latLngs: MutableList<LatLng> = ArrayList()
    /**
     * Selected big-number item: 1 distance, 2 time, 3 heart rate, 4 pace, 5 speed, 6 average
     * speed, 7 max speed, 8 calories, 9 steps, matching the onClick ids. updateDisplayItem writes
     * only the item equal to this value.
     */
    var currentDisplay = 1
    val isCaloriesHidden = DateUtils.getSportConfig().isImperial()
    val hasPaceData = DateUtils.getSportConfig().isShowDistance()
    var deviceType = ""
    /**
     * Taken from the select_gps extra and forced false for DEVICE_CRP. It decides whether the map,
     * location updates and GPS list saving are used.
     */
    var isGpsSelected = true

    //来源于结果页面
    @JvmField
    var isResultMode = true
    /**
     * Pairs of (steps, seconds) in time order, built by updateSteps and closed by saveSport. A gap
     * longer than 120 s becomes an idle pair plus one averaged minute.
     */
    var stepSegments: MutableList<Pair<Int, Int>> = ArrayList()
    /**
     * Unit labels from DateUtils, set in initView and shown next to the displayed values.
     */
    var distanceUnit = ""
    var speedUnit = ""
    /**
     * When false, updateSportData leaves the three speed items untouched. It is cleared when GPS
     * is off and set again for category 4 in updateStatusByModel.
     */
    var isSpeedVisible = true
    /**
     * Saved as avgPace. It stays at -1 unless updateStatusByModel(false) computes it for
     * categories 2 and 4.
     */
    var paceScore = -1
    /**
     * Sport type code from the model intent extra, set in initView and matched against the code
     * lists in updateStatusByModel. Inside saveSport a local SportModel shadows it, which is why
     * that method writes this.sportModel.
     */
    var sportModel = 1
    val minSpeed: Float = 35.0f
    val maxDistance: Float = 100000.0f
    /**
     * Registered in initData when fine permission is held, and unregistered in onStop.
     */
    val gnssStatusCallback = GpsSportGnssCallback(1)
    /**
     * Which figures the voice report includes; speakVoiceReport clears all four when voice is off.
     */
    var isVoiceShowDistance = SharedPreferencesUtil.getBoolean("IS_SHOW_DISTANCE", false)
    var isVoiceShowTime = SharedPreferencesUtil.getBoolean("IS_SHOW_TIME", false)
    var isVoiceShowHeart = SharedPreferencesUtil.getBoolean("IS_SHOW_HEART", false)
    var isVoiceShowCalories = SharedPreferencesUtil.getBoolean("IS_SHOW_CALORIES", false)
    @JvmField
    var isHrEnabled = true
    /**
     * Added to ActivityBroadcastDispatcher's receivers in initData only if it is not already
     * there, so it is never registered twice; onDestroy removes it.
     */
    val deviceInfoUpdateListener = ActivityIntHolder(this, 1)

    /**
     * Hides the slide tip and asks whether to end or keep the sport. HmsStopSportListener receives
     * the dialog, through a Ref holder, together with this activity so it can act on the choice.
     */
    fun showDisconnectDialog() {
        mBind.layoutDetail.rlSlideTip.setVisibility(View.GONE)
        val exerciseStateDialog = CommonDialog().setTitle(getString(R.string.reminder))
            .setMessage(getString(R.string.sport_ble_alerts_when_end_tip))
            .setNegtive(getString(R.string.sport_ble_alerts_keep_options))
            .setPositive(getString(R.string.sport_ble_alerts_end_options))
        exerciseStateDialog.setOnClickBottomListener(HmsStopSportListener(Ref.ObjectRef<CommonDialog>().apply { element = exerciseStateDialog }, this))
        exerciseStateDialog.show(supportFragmentManager, "showDisconnectTips")
    }

    /**
     * Speaks only when the IS_VOICE_OPEN preference is on. QUEUE_ADD appends to any speech already
     * playing instead of cutting it off.
     */
    fun speak(text: String) {
        if (SharedPreferencesUtil.getBoolean("IS_VOICE_OPEN", false)) {
            BleHelper.logConcat("speak  ", text)
            textToSpeech?.speak(text, TextToSpeech.QUEUE_ADD, null, "")
        }
    }

    /**
     * Reveals showView with a circle centred on showStart's position on screen, growing from
     * radius 0 to showView's height; onClick swaps the map and detail panels this way.
     */
    fun revealView(showStart: View, showView: View) {
        val loc = IntArray(2)
        showStart.getLocationOnScreen(loc)
        val revealShow = ViewAnimationUtils.createCircularReveal(
            showView, loc[0], loc[1], 0f, showView.height.toFloat()
        )
        // Visibility is set before start so the reveal is drawn on a visible view.
        showView.visibility = View.VISIBLE
        revealShow.start()
    }

    /**
     * Recomputes speed, pace and averages from totalDistance and answerTime, fires the distance
     * and calorie announcements, and refreshes the distance, pace and speed views when resumed.
     * Called from onResume and showDistance.
     */
    fun updateSportData() {
        // Reports come every half voiceDistanceStep. With 6.0 the interval is 3.0, so 3.2 gives a
        // count of 1, which differs from the stored 0 and triggers one report; the next report
        // comes at 6.0.
        val countData = MathUtils.divide(totalDistance, voiceDistanceStep / 2).toInt()
        if (countData != lastDistanceInt) {
            lastDistanceInt = countData
            speakVoiceReport(true)
        }
        // With a 6.0 goal, the report is spoken the first time totalDistance reaches 6.0 and never
        // again; calories work the same way against voiceCaloriesGoal.
        if (!distanceGoalReached && voiceDistanceGoal - totalDistance <= 0.0f) {
            distanceGoalReached = true
            speakVoiceReport(false)
        }
        if (!caloriesGoalReached && voiceCaloriesGoal - totalCalorie <= 0.0f) {
            caloriesGoalReached = true
            speakVoiceReport(false)
        }
        distanceText = DateUtils.formatDistance(totalDistance)
        var speed = 0f
        try {
            //实时速度
            speed = totalDistance * 3600f / answerTime
            currSpeed = speed
            //实时配速
            currPace = 3600f / speed
            timeText = DateUtils.formatPace(currPace)
        } catch (e: Exception) {
            LogUtil.e("数据异常 $e ")
        }
        LogUtil.d("totalDistance $totalDistance answerTime  $answerTime speed   $speed")
        // avgSpeed is speedSum divided by the number of track points in latLngs, and it is updated
        // only once the sum is positive. maxSpeed keeps the highest speed seen.
        val sum = speedSum + speed
        speedSum = sum
        if (maxSpeed < speed) maxSpeed = speed
        if (sum > 0.0f) avgSpeed = sum / latLngs.size

        // Views are written only while the screen is in front; the computed values are kept either
        // way for onResume to show.
        if (isResumed) {
            updateDisplayItem(1, distanceText, distanceUnit)
            mBind.layoutMap.tvPace.setText(timeText)
            updateDisplayItem(4, timeText, "/$distanceUnit")
            if (isSpeedVisible) {
                updateDisplayItem(5, DateUtils.formatSpeed(currSpeed), speedUnit)
                updateDisplayItem(6, DateUtils.formatSpeed(avgSpeed), speedUnit)
                updateDisplayItem(7, DateUtils.formatSpeed(maxSpeed), speedUnit)
            }
        }
        stepLength = (totalDistance * 1000 / totalStep).toInt()
    }

    /**
     * Writes calories, formatted with the "0" pattern, to both calorie labels and to item 8. It
     * does not change totalCalorie and does nothing while not resumed.
     */
    fun updateCalories(calories: Float) {
        if (!isResumed) return

        mBind.layoutDetail.tvTotalCalories.setText(AppUtils2.formatFloat(calories, "0"))
        mBind.layoutMap.tvTotalCalories.setText(AppUtils2.formatFloat(calories, "0"))
        val distanceText: String = AppUtils2.formatFloat(calories, "0")
        val distanceUnit: String = getString(R.string.caloriesunit)
        updateDisplayItem(8, distanceText, distanceUnit)
    }

    /**
     * Stores positive readings and speaks a warning when one reaches highHeartRateThreshold and
     * voice_high_heart_rate is on. With a threshold of 150, a reading of 162 is stored and
     * announced, while a reading of 0 is neither stored nor checked but is still displayed.
     */
    fun updateHeartRate(heartRate: Int) {
        if (heartRate > 0) {
            heartRates.add(heartRate)
            if (heartRate >= highHeartRateThreshold) {
                val spearStringBuffer = StringBuffer()
                // The warning puts currentHeartRate into the resource text; onGetEvent sets that
                // field to the same reading just before calling this method.
                if (SharedPreferencesUtil.getBoolean("voice_high_heart_rate", false)) {
                    spearStringBuffer.append(
                        "... " + OSportApplication.getContext().resources.getString(R.string.gps_voice_current_heartrate)
                            .replace("%s", currentHeartRate.toString()) + " "
                    )
                    LogUtil.d("speak: spearStringBuffer = $spearStringBuffer")
                    textToSpeech?.speak(spearStringBuffer, TextToSpeech.QUEUE_ADD, null, "")
                }
            }
        }

        // Storing and the warning happen even when not resumed; only the views wait for onResume.
        if (!isResumed) return

        displayHeartRate(heartRate)
    }

    /** Shows the heart rate in the detail, map and display views. */
    private fun displayHeartRate(heartRate: Int) {
        mBind.layoutDetail.tvHeartRate.setText(heartRate.toString())
        mBind.layoutDetail.tvHeartRateLimit.setText(heartRate.toString())
        mBind.layoutMap.tvHr.setText(heartRate.toString())
        val heartRateText = heartRate.toString()
        val heartRateUnit: String = getString(R.string.manage_hr)
        updateDisplayItem(3, heartRateText, heartRateUnit)
    }

    /**
     * Stores step segments for ring devices in result mode, then shows the step count when
     * resumed. onResume and showSteps also call it with the current total.
     */
    fun updateSteps(steps: Int) {
        val currentTime = answerTime
        val timeDiff = currentTime - lastCountedStepTime
        val stepDiff = steps - lastCountedStep
        // A segment is closed only when steps have risen and either more than 60 s have passed
        // since the last one or the sport is still in its first minute. For example, at 30 s any
        // rise is stored at once.
        if (isResultMode && isRingDevice && stepDiff > 0 && (timeDiff > 60L || currentTime < 60L)) {
            lastCountedStepTime = currentTime
            lastCountedStep = steps
            // Example: the last segment ended at 400 s with 800 steps. At 490 s with 900 steps,
            // timeDiff is 90, giving (100, 90). At 700 s with 1100 steps, timeDiff is 300, giving
            // (0, 240) and (300 / 300 * 60 = 60, 60).
            if (timeDiff > 120L) {
                // a long pause is stored as an idle segment followed by one averaged minute
                stepSegments.add(Pair(0, (timeDiff - 60).toInt()))
                stepSegments.add(Pair((stepDiff.toFloat() / timeDiff * 60).toInt(), 60))
            } else {
                stepSegments.add(Pair(stepDiff, timeDiff.toInt()))
            }
        }

        if (!isResumed) return

        mBind.layoutDetail.tvStep.setText(steps.toString())
        val stepsText = steps.toString()
        val stepsUnit: String = getString(R.string.steps_unit)
        updateDisplayItem(9, stepsText, stepsUnit)
    }

    /**
     * Ends the sport. It stops the timer and, for DEVICE_CRP, just closes the screen. Otherwise it
     * drops sports under 0.1 distance and 180 s, drops exact duplicates already stored that day,
     * writes the SportModel and any ring device detail, saves the GPS list when GPS is used, posts
     * the model as a sticky event and opens the details screen. The two branches differ in mac,
     * fromDevice, avgPace, dataSource, the write action argument and ring detail handling.
     */
    fun saveSport() {
        // The timer is disposed first so no more ticks arrive while the record is built.
        timerDisposable?.dispose()
        timerDisposable = null

        if (deviceType == "DEVICE_CRP") {
            finish()
            return
        }

        // Non-result mode: updateStatusByModel(false) runs first and either sets paceScore or, for
        // types without distance, zeroes distance and steps, so the values checked and stored
        // below are already adjusted.
        if (!isResultMode) {
            updateStatusByModel(false)
            DebugLog.logInt(totalStep, "saveSport totalStep  ")
            // Both limits must hold to skip saving: 0.05 with 120 s closes the screen without a
            // record, while 0.05 with 200 s or 0.2 with 60 s is saved.
            if (totalDistance < 0.1 && answerTime < 180L) {
                finish()
                return
            }
            val countTime: Int = DateUtils.toDayIndex(startDate)
            val deviceMac: String = com.dradanor.orunningplus.manager.AppState.macAddress
            // A stored record with the same mac, duration, steps, calories and distance, dated
            // within the start date's day, counts as already saved. In that case the method
            // closes the screen without writing anything.
            val count = RealmProvider.db.query(
                SportModel::class,
                "mac == $0 AND sportTime == $1 AND step == $2 AND calories == $3 AND distance == $4 AND time >= $5 AND time <= $6",
                deviceMac,
                answerTime,
                totalStep,
                totalCalorie,
                totalDistance,
                DayBounds.getDayStart(startDate),
                DayBounds.getDayEnd(startDate)
            ).find()

            if (count.toMutableList().isNotEmpty()) {
                LogUtil.d("GPS 投屏 重复运动")
                finish()
                return
            }
            val sportModel = SportModel()
            // Defaults kept when no heart rate was recorded: max 0, min 999, avg 0.
            var maxHeartRate = 0
            var minHeartRate = 999
            var avgHeartRate = 0
            lifecycleScope.launch {
                if (heartRates.isNotEmpty()) {
                    maxHeartRate = heartRates.maxOf { it }
                    minHeartRate = heartRates.minOf { it }
                    avgHeartRate = heartRates.average().toInt()
                }
            }
            // In this branch a ring device writes only heart rate detail (third argument 1); step
            // detail (argument 0) is written only in the result-mode branch.
            if (isRingDevice && heartRates.isNotEmpty()) {
                RealmProvider.db.writeBlocking(SportDataWriter(heartRates, sportId, 1))
            }

            sportModel.id = sportId
            sportModel.mac = deviceMac
            // time is the moment of saving in epoch seconds, while startTime is the day index of
            // startDate.
            sportModel.time = Date().time / 1000
            sportModel.step = totalStep
            sportModel.distance = totalDistance
            sportModel.model = this.sportModel
            sportModel.startTime = countTime
            sportModel.sportTime = answerTime
            sportModel.calories = totalCalorie
            sportModel.maxHeartRate = maxHeartRate
            sportModel.minHeartRate = minHeartRate
            sportModel.avgHeartRate = avgHeartRate
            sportModel.maxStepFrequency = 0
            sportModel.minStepFrequency = 0
            sportModel.avgStepFrequency = 0
            sportModel.avgPace = paceScore
            sportModel.heartRateDetail = ""
            sportModel.stepDetail = ""
            sportModel.locationDetail = ""
            sportModel.fromDevice = true
            // dataSource is 2 here and 1 in the result-mode branch, and only this branch sets mac,
            // fromDevice and avgPace.
            sportModel.dataSource = 2
            RealmProvider.db.writeBlocking(SportModelWriteAction(sportModel, 2))

            LogUtil.d("保存運動  $sportModel")
            // HmsGpsListSaver runs in lifecycleScope, and only when GPS was used for this sport.
            if (isGpsSelected) {
                lifecycleScope.launch {
                    LogUtil.d("GPS投屏 保存運動記錄 所在數據")
                    this@GpsSportActivityHms.HmsGpsListSaver()
                }
            }
            // Posted sticky, so a subscriber that registers after this point still receives the
            // saved model.
            org.greenrobot.eventbus.EventBus.getDefault().postSticky(MessageEvent("SPORT_GPS_DATE", sportModel))

            val intent = Intent(this, SportDetailsActivity::class.java)
            // One package name opens SportLimitDetailsActivity; every other build opens
            // SportDetailsActivity.
            startActivity(
                if (packageName == "com.timeproducts.limitsmart")
                    Intent(this, SportLimitDetailsActivity::class.java) else intent
            )
            finish()
        } else {
            DebugLog.logInt(totalStep, "saveSport totalStep  ")
            if (totalDistance < 0.1 && answerTime < 180L) {
                finish()
                return
            }
            val countTime: Int = DateUtils.toDayIndex(startDate)
            val count = RealmProvider.db.query(
                SportModel::class,
                "mac == $0 AND sportTime == $1 AND step == $2 AND calories == $3 AND distance == $4 AND time >= $5 AND time <= $6",
                "",
                answerTime,
                totalStep,
                totalCalorie,
                totalDistance,
                DayBounds.getDayStart(startDate),
                DayBounds.getDayEnd(startDate)
            ).find()

            if (count.toMutableList().isNotEmpty()) {
                LogUtil.d("GPS 投屏 重复运动")
                finish()
                return
            }
            val sportModel = SportModel()
            var maxHeartRate = 0
            var minHeartRate = 999
            var avgHeartRate = 0
            lifecycleScope.launch {
                if (heartRates.isNotEmpty()) {
                    maxHeartRate = heartRates.maxOf { it }
                    minHeartRate = heartRates.minOf { it }
                    avgHeartRate = heartRates.average().toInt()
                }
            }
            if (isRingDevice) {
                // Closes the segment still open at the end: with 800 steps last counted at 400 s
                // and totalStep 950 at answerTime 460, the pair (150, 60) is added.
                if (totalStep > lastCountedStep) {
                    stepSegments.add(
                        Pair(
                            totalStep - lastCountedStep,
                            (answerTime - lastCountedStepTime).toInt()
                        )
                    )
                }
                // Step detail is written with kind 0 and heart rate detail with kind 1, each only
                // when there is data.
                if (stepSegments.isNotEmpty()) {
                    RealmProvider.db.writeBlocking(SportDataWriter(stepSegments, sportId, 0))
                }
                if (heartRates.isNotEmpty()) {
                    RealmProvider.db.writeBlocking(SportDataWriter(heartRates, sportId, 1))
                }
            }

            sportModel.id = sportId
            sportModel.time = Date().time / 1000
            sportModel.step = totalStep
            sportModel.distance = totalDistance
            sportModel.model = this.sportModel
            sportModel.startTime = countTime
            sportModel.sportTime = answerTime
            sportModel.calories = totalCalorie
            sportModel.maxHeartRate = maxHeartRate
            sportModel.minHeartRate = minHeartRate
            sportModel.avgHeartRate = avgHeartRate
            sportModel.maxStepFrequency = 0
            sportModel.minStepFrequency = 0
            sportModel.avgStepFrequency = 0
            sportModel.heartRateDetail = ""
            sportModel.stepDetail = ""
            sportModel.locationDetail = ""
            sportModel.dataSource = 1
            RealmProvider.db.writeBlocking(SportModelWriteAction(sportModel, 3))

            LogUtil.d("保存運動  $sportModel")
            if (isGpsSelected) {
                lifecycleScope.launch {
                    LogUtil.d("GPS批次  保存運動記錄 所在數據")
                    this@GpsSportActivityHms.HmsGpsListSaver()
                }
            }
            org.greenrobot.eventbus.EventBus.getDefault().postSticky(MessageEvent("SPORT_GPS_DATE", sportModel))

            val intent = Intent(this, SportDetailsActivity::class.java)
            startActivity(
                if (packageName == "com.timeproducts.limitsmart")
                    Intent(this, SportLimitDetailsActivity::class.java) else intent
            )
            finish()
        }
    }

    /**
     * Shows the resume and end controls, stops the timer, remembers the step count, and stops
     * location updates and the step sensor; resumeSport undoes each of these. Reached through
     * event kind 2.
     */
    fun pauseSport() {
        mBind.layoutDetail.ivResume.setVisibility(View.VISIBLE)
        mBind.layoutDetail.rlEnd.setVisibility(View.VISIBLE)
        mBind.layoutDetail.ivPause.setVisibility(View.GONE)

        timerDisposable?.dispose()
        timerDisposable = null

        // resumeSport copies this back into totalStep, so steps counted while paused are not kept.
        lastTotalStep = totalStep
        LogUtil.d("pauseShow   lastTotalStep $lastTotalStep  ")

        stopLocationUpdates()

        sensorManager?.unregisterListener(stepListener, stepSensor)
    }

    /**
     * Only the success state turns the card green. The four listed states share the grey
     * not-connected look, and any other string leaves the card unchanged. A GpsSportHmsUiTask is
     * posted to ivState: 0 after success and 1 otherwise.
     */
    fun handleConnectionState(state: String) {
        when (state) {
            "CONNECTION_SUCCESS" -> {
                mBind.layoutDetail.cvState.setCardBackgroundColor(getColor(R.color.icon_green_color))
                mBind.layoutDetail.tvTitleState.setText(getString(R.string.device_state_success))
                mBind.layoutDetail.ivState.post(GpsSportHmsUiTask(this, 0))
                return
            }

            "bluetooth_enabled_change",
            "CONNECTION_FAILED_RECONNECT",
            "CONNECTION_FAILED",
            "CONNECTIONNTING" -> {
            }

            else -> return
        }
        mBind.layoutDetail.cvState.setCardBackgroundColor(getColor(R.color.bt_grey_color))
        mBind.layoutDetail.tvTitleState.setText(getString(R.string.device_state_not_conn))
        mBind.layoutDetail.ivState.post(GpsSportHmsUiTask(this, 1))
        // While disconnected, the heart rate limit label shows the connect prompt instead of a
        // reading.
        mBind.layoutDetail.tvHeartRateLimit.setText(
            OSportApplication.getContext().resources.getString(R.string.settings_conn)
        )
    }

    /**
     * Restarts the timer from the current answerTime, swaps the controls back, re-registers the
     * step sensor and checks location settings again. Reached through event kind 3.
     */
    fun resumeSport() {
        startTimer()
        mBind.layoutDetail.ivResume.setVisibility(View.GONE)
        mBind.layoutDetail.rlEnd.setVisibility(View.GONE)
        mBind.layoutDetail.ivPause.setVisibility(View.VISIBLE)

        // totalStep is set back to the count held at pause, so steps reported while paused are
        // dropped.
        totalStep = lastTotalStep
        LogUtil.d("resumeSport   totalStep $totalStep  ")
        sensorManager?.registerListener(
            stepListener,
            stepSensor,
            SensorManager.SENSOR_DELAY_UI
        )

        // The settings check is redone on every resume, and its result goes to
        // HmsLocationCallback.
        checkLocationSettings2()
    }

    /**
     * Writes value and unit into the big-number views of all three layouts, but only for the
     * selected item and never for DEVICE_YC, so callers can report every item and only the
     * selected one shows. With currentDisplay 3, a call for item 1 does nothing and a call for
     * item 3 writes.
     */
    fun updateDisplayItem(itemType: Int, value: String, unit: String) {
        if (deviceType != "DEVICE_YC" && currentDisplay == itemType) {
            mBind.layoutDetail.tvCurrentValue.setText(value)
            mBind.layoutMap.tvCurrentValue.setText(value)
            mBind.layoutDisplay.tvCurrentValue.setText(value)
            mBind.layoutDetail.tvCurrentUnit.setText(unit)
            mBind.layoutMap.tvCurrentUnit.setText(unit)
            mBind.layoutDisplay.tvCurrentUnit.setText(unit)
        }
    }

    /**
     * Resets every icon to its unselected image, marks the chosen one, and stores the choice in
     * SPORT_CURR_DISPLAY so the next sport starts on it. It then shows the item's present value at
     * once. Values outside 1 to 9 leave every icon unselected and write nothing.
     */
    fun selectDisplayItem(mainActivity: Int) {
        mBind.layoutDisplay.ivDistance.setImageResource(R.drawable.current_distance)
        mBind.layoutDisplay.ivTime.setImageResource(R.drawable.current_time)
        mBind.layoutDisplay.ivHr.setImageResource(R.drawable.current_heartrate)
        mBind.layoutDisplay.ivPace.setImageResource(R.drawable.current_avgpace)
        mBind.layoutDisplay.ivSpeed.setImageResource(R.drawable.current_realtimespeed)
        mBind.layoutDisplay.ivAvgSpeed.setImageResource(R.drawable.current_avgspeed)
        mBind.layoutDisplay.ivMaxSpeed.setImageResource(R.drawable.current_maxspeed)
        mBind.layoutDisplay.ivCalories.setImageResource(R.drawable.current_calories)
        mBind.layoutDisplay.ivStep.setImageResource(R.drawable.current_steps)
        currentDisplay = mainActivity
        SharedPreferencesUtil.putInt(mainActivity, "SPORT_CURR_DISPLAY")
        // The detail layout's average pace label is refreshed on every selection, whichever item
        // is chosen.
        mBind.layoutDetail.tvAvgPace.setText(timeText)
        when (mainActivity) {
            1 -> {
                mBind.layoutDisplay.ivDistance.setImageResource(R.drawable.current_distance_selected)
                updateDisplayItem(1, distanceText, distanceUnit)
            }

            2 -> {
                mBind.layoutDisplay.ivTime.setImageResource(R.drawable.current_time_selected)
                // Time is shown as the formatted elapsed seconds from answerTime.
                val timeDiff = DateUtils.formatElapsedTime(answerTime.toInt())
                val timeTitle = getString(R.string.sport_chart_time)
                updateDisplayItem(2, timeDiff, timeTitle)
            }

            3 -> {
                mBind.layoutDisplay.ivHr.setImageResource(R.drawable.current_heartrate_selected)
                val heartRateText: String = currentHeartRate.toString()
                val heartRateUnit: String = getString(R.string.manage_hr)
                updateDisplayItem(3, heartRateText, heartRateUnit)
            }

            4 -> {
                mBind.layoutDisplay.ivPace.setImageResource(R.drawable.current_avgpace_selected)
                updateDisplayItem(4, timeText, "/$distanceUnit")
            }

            5 -> {
                // Here the speed items are multiplied by 1.60934 when CURR_UNIT is non-zero and
                // formatted to two decimals; updateSportData formats the same items with
                // DateUtils.formatSpeed.
                val currentSpeed1: String = AppUtils2.formatFloat(
                    if (SharedPreferencesUtil.getInt("CURR_UNIT", 0) != 0) currSpeed * 1.60934f else currSpeed,
                    "0.00"
                )
                updateDisplayItem(5, currentSpeed1, speedUnit)
                mBind.layoutDisplay.ivSpeed.setImageResource(R.drawable.current_realtimespeed_selected)
            }

            6 -> {
                val avgSpeedText: String = AppUtils2.formatFloat(
                    if (SharedPreferencesUtil.getInt("CURR_UNIT", 0) != 0) avgSpeed * 1.60934f else avgSpeed,
                    "0.00"
                )
                updateDisplayItem(6, avgSpeedText, speedUnit)
                mBind.layoutDisplay.ivAvgSpeed.setImageResource(R.drawable.current_avgspeed_selected)
            }

            7 -> {
                val maxSpeedText: String = AppUtils2.formatFloat(
                    if (SharedPreferencesUtil.getInt("CURR_UNIT", 0) != 0) maxSpeed * 1.60934f else maxSpeed,
                    "0.00"
                )
                updateDisplayItem(7, maxSpeedText, speedUnit)
                mBind.layoutDisplay.ivMaxSpeed.setImageResource(R.drawable.current_maxspeed_selected)
            }

            8 -> {
                mBind.layoutDisplay.ivCalories.setImageResource(R.drawable.current_calories_selected)
                val distanceText: String = AppUtils2.formatFloat(totalCalorie, "0.00")
                val distanceUnit: String = getString(R.string.caloriesunit)
                updateDisplayItem(8, distanceText, distanceUnit)
            }

            9 -> {
                mBind.layoutDisplay.ivStep.setImageResource(R.drawable.current_steps_selected)
                val stepsText: String = totalStep.toString()
                val stepsUnit: String = getString(R.string.steps_unit)
                updateDisplayItem(9, stepsText, stepsUnit)
            }
        }
    }

    /**
     * Offers to continue or end a sport that is too short. ShortExerciseDialogListener receives
     * the dialog and this activity to act on the choice.
     */
    fun showExerciseLittleDialog() {
        mBind.layoutDetail.rlSlideTip.setVisibility(View.GONE)
        val dialog = getDialog(getString(R.string.reminder), getString(R.string.too_short_tip))
            .setNegtiveText(OSportApplication.getContext().resources.getString(R.string.gps_sport_continue))
            .setPositiveText(OSportApplication.getContext().resources.getString(R.string.gps_sport_end))
        dialog.setOnClickBottomListener(ShortExerciseDialogListener(dialog, this))
        dialog.show(supportFragmentManager, "showExerciseLittleDialog")
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_gps_sport
    }

    /**
     * Maps sportModel to a category, using separate code lists for DEVICE_CRP and other devices.
     * With isStart true, it hides the cards the category has no data for and switches the
     * big-number item to time (2) when the saved choice is not allowed. With false, just before
     * saving, it sets paceScore for categories 2 and 4, or zeroes distance and steps for category
     * 0.
     */
    fun updateStatusByModel(isStart: Boolean) {
        // Groups the sport types by which data cards they show; 0 means the type keeps no distance or steps
        val category = if (deviceType == "DEVICE_CRP") {
            when (sportModel) {
                126 -> 1
                0, 1, 2, 3, 5, 20, 21, 25, 26, 27, 53, 58, 80 -> 2
                4, 6, 8, 9, 10, 15, 16, 17, 28, 33, 34, 50, 51, 99, 102, 103, 105, 109 -> 3
                else -> 0
            }
        } else {
            when (sportModel) {
                126 -> 1
                4, 9, 10, 15, 16, 17, 33, 34, 50, 51, 102, 105, 106, 107, 108 -> 3
                0, 1, 2, 3, 21, 58, 80 -> 4
                else -> 0
            }
        }

        if (isStart) {
            val isShowDistance = SharedPreferencesUtil.getInt("SPORT_CURR_DISPLAY", 1)
            when (category) {
                1 -> {
                    // Category 1 allows distance, time, heart rate, calories and steps, so a saved
                    // choice of 4 (pace) is replaced by time.
                    if (isShowDistance != 1 && isShowDistance != 8 && isShowDistance != 9 && isShowDistance != 3 && isShowDistance != 2) {
                        selectDisplayItem(2)
                    }
                    mBind.layoutDisplay.llSpeed.setVisibility(View.GONE)
                    mBind.layoutMap.llDistanceSpeed.setVisibility(View.GONE)
                }

                2 -> {
                    if (isShowDistance != 2 && isShowDistance != 1 && isShowDistance != 4 && isShowDistance != 8 && isShowDistance != 9 && isShowDistance != 3) {
                        selectDisplayItem(2)
                    }
                }

                3 -> {
                    // Category 3 also drops distance: it allows time, heart rate, calories and
                    // steps, so a saved 1 switches to time.
                    if (isShowDistance != 2 && isShowDistance != 8 && isShowDistance != 9 && isShowDistance != 3) {
                        selectDisplayItem(2)
                    }
                    mBind.layoutDisplay.llAvgPace.setVisibility(View.GONE)
                    mBind.layoutDisplay.llSpeed.setVisibility(View.GONE)
                    mBind.layoutMap.llDistanceSpeed.setVisibility(View.GONE)
                }

                4 -> {
                    // Category 4 adds average speed (6) to the list of category 2, and it turns
                    // the max-speed card and the speed items back on.
                    if (isShowDistance != 2 && isShowDistance != 1 && isShowDistance != 4 && isShowDistance != 8 && isShowDistance != 9 && isShowDistance != 3 && isShowDistance != 6) {
                        selectDisplayItem(2)
                    }
                    mBind.layoutDisplay.llMaxSpeed.setVisibility(View.VISIBLE)
                    isSpeedVisible = true
                }

                else -> {
                    // Category 0 allows only time, heart rate and calories, and it hides the
                    // distance, pace, speed and step cards.
                    if (isShowDistance != 2 && isShowDistance != 3 && isShowDistance != 8) {
                        selectDisplayItem(2)
                    }
                    mBind.layoutDetail.llDistance.setVisibility(View.GONE)
                    mBind.layoutDetail.llCalorie.setVisibility(View.VISIBLE)
                    mBind.layoutDisplay.llAvgPace.setVisibility(View.GONE)
                    mBind.layoutDisplay.llSpeed.setVisibility(View.GONE)
                    mBind.layoutMap.llDistanceSpeed.setVisibility(View.GONE)
                    mBind.layoutDisplay.llStep.setVisibility(View.GONE)
                }
            }
        } else if (category != 0) {
            if (category == 2 || category == 4) {
                // Seconds per distance unit: 1800 s over 5.0 gives 360.
                paceScore = MathUtils.safeDivide(answerTime, totalDistance).toInt()
                MathUtils.safeDivide(totalDistance, answerTime.toDouble() / 3600)
            }
        } else {
            // Types in category 0 store no distance or steps, whatever the sensors counted.
            totalDistance = 0.0f
            totalStep = 0
        }
    }

    /**
     * Reads the extras and picks the device type. It then wires EventBus and the broadcast
     * listener, sets up speech, starts the accelerometer step detector in result mode, starts the
     * map and location sources when GPS is used, and hides the heart rate views for devices
     * without heart rate.
     */
    override fun initData() {
        isGpsSelected = intent.getBooleanExtra("select_gps", true)
        isResultMode = intent.getBooleanExtra("result", true)
        LogUtil.d("gpssport initData $isGpsSelected $isResultMode")

        // An empty device type from AppState leaves deviceType at its default.
        val deviceName: String = AppState.deviceType()
        if (deviceName != "") {
            deviceType = deviceName
        }
        // DEVICE_CRP never uses GPS, whatever the select_gps extra says.
        if (deviceType == "DEVICE_CRP") {
            isGpsSelected = false
            mBind.layoutMap.llDistanceSpeed.setVisibility(View.GONE)
            mBind.layoutDisplay.llSpeed.setVisibility(View.GONE)
        }
        if (sportModel == 6) {
            mBind.layoutDetail.llDistance.setVisibility(View.GONE)
            mBind.layoutDetail.llCalorie.setVisibility(View.VISIBLE)
            mBind.layoutDisplay.llStep.setVisibility(View.GONE)
        }

        registerEventBus(this)
        val listeners = ActivityBroadcastDispatcher.instance.receivers
        if (!listeners.contains(deviceInfoUpdateListener)) {
            listeners.add(deviceInfoUpdateListener)
        }

        // TtsInitListener receives the engine's init result; pitch 1.2 and rate 0.7 apply to all
        // later speech.
        textToSpeech = TextToSpeech(this, TtsInitListener(this, 1))
        textToSpeech!!.setPitch(1.2f)
        textToSpeech?.setLanguage(Locale.getDefault())
        textToSpeech?.setSpeechRate(0.7f)

        if (isResultMode) {
            sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
            // Steps come from the accelerometer through StepSensorListener, and only in result mode.
            stepSensor = sensorManager!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
            val detector = StepSensorListener()
            stepListener = detector
            sensorManager?.registerListener(detector, stepSensor, SensorManager.SENSOR_DELAY_UI)
            val stepCountListener = StepCallbackWrapper()
            // Steps detected by StepSensorListener go through StepCallbackWrapper to
            // EventBridge(this, 9).
            stepCountListener.callback = EventBridge(this, 9)
            stepListener?.stepCallback = stepCountListener
        }

        if (isGpsSelected) {
            val fragment = SupportMapFragment.newInstance()
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(R.id.fl_map, fragment)
            transaction.commit()
            // getMapAsync calls back onMapReady once the map is ready; the location setup below
            // does not wait for it.
            fragment.getMapAsync(this)

            locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
            run locationSetup@{
                if (ContextCompat.checkSelfPermission(
                        OSportApplication.getContext(),
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == 0
                ) {
                    // The GNSS callback is registered only with fine permission, and onStop
                    // unregisters it.
                    locationManager?.registerGnssStatusCallback(gnssStatusCallback)
                    fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
                    if (fusedLocationClient != null) {
                        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != 0
                            && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != 0
                        ) {
                            return@locationSetup
                        }
                        // The last known fix is handed to HmsLocationCallback.
                        fusedLocationClient.lastLocation.addOnCompleteListener(HmsLocationCallback(this))
                    }
                    locationCallback = SportLocationCallback(this, 0)
                }
            }
            // Runs whether or not the permission branch ran; checkLocationSettings2 repeats the
            // permission check and returns early without it.
            checkLocationSettings2()
        } else {
            mBind.layoutMap.rlMap.setVisibility(View.INVISIBLE)
            mBind.layoutDetail.ivMap.setVisibility(View.INVISIBLE)
            mBind.layoutDetail.tvGps.setVisibility(View.INVISIBLE)
            mBind.layoutDisplay.llSpeedAvg.setVisibility(View.GONE)
            mBind.layoutDisplay.llMaxSpeed.setVisibility(View.GONE)
            mBind.layoutDisplay.llPace.setVisibility(View.GONE)
            isSpeedVisible = false
            // Only the no-GPS, non-result case arranges the cards by sport type here.
            if (!isResultMode) {
                updateStatusByModel(true)
            }
        }

        val lockPlayView = findViewById<LongClickProgressView>(R.id.lpv_long_click_end)
        var ringColor = R.color.blue_heart_color
        // Falls back to the application context when the holder's context fails to give the
        // colour.
        try {
            ringColor = ContextCompat.getColor(AppContextHolder.getInstance().getContext(), ringColor)
        } catch (e: Exception) {
            com.valbelia.bluetooth.conn.g.u("getColor Exception :", e.message)
            ringColor = ContextCompat.getColor(OSportApplication.getContext(), ringColor)
        }
        lockPlayView.setRingColor(ringColor)
        lockPlayView.setCenterImage()
        lockPlayView.setOnLongClickStateListener(LongClickHmsListener(this))

        // Heart rate counts as supported if the device_support_hr preference is set or today's
        // history for the current mac has any reading.
        val heartRateList = HealthDataStore.queryHeartRateHistoryOfDay(com.dradanor.orunningplus.manager.AppState.macAddress, Date())
        supportsHeartRate =
            SharedPreferencesUtil.getBoolean("device_support_hr", false) || heartRateList.isNotEmpty()

        // The hidden views pair with onGetEvent dropping UPDATE_TYPE_HR while supportsHeartRate is
        // false.
        if (!supportsHeartRate) {
            mBind.layoutDetail.llHeartRate.setVisibility(View.GONE)
            mBind.layoutMap.llHr.setVisibility(View.GONE)
            mBind.layoutDisplay.llHr.setVisibility(View.GONE)
        }
    }

    override fun initInfo() {
    }

    /**
     * Applies the screen-on flag and theme colours, hides mileage when the sport config does not
     * show distance, and reads the sport type for the title. It then sets listeners and sportId,
     * and restores the saved big-number choice.
     */
    override fun initView() {
        if (SharedPreferencesUtil.getBoolean("gps_screen_always_on", false)) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }

        mBind.layoutMap.llBackground.setBackgroundColor(ResourceUtil.getColor(R.color.sport_bg_deep_blue))

        // A non-empty theme name colours the labels. One package name uses colorPrimary
        // throughout, while the others use the theme's main text colour for the map values and its
        // sub text colour for the display labels.
        if (themeColor?.themeName != "") {
            if (packageName == "com.timeproducts.limitsmart") {
                val primaryColor = R.color.colorPrimary
                mBind.layoutMap.tvCurrentValue.setTextColor(ResourceUtil.getColor(primaryColor))
                mBind.layoutMap.tvCurrentUnit.setTextColor(ResourceUtil.getColor(primaryColor))
                mBind.layoutMap.tvSpeed.setTextColor(ResourceUtil.getColor(primaryColor))
                mBind.layoutMap.tvSpeedUnit.setTextColor(ResourceUtil.getColor(primaryColor))
                mBind.layoutMap.tvHr.setTextColor(ResourceUtil.getColor(primaryColor))
                mBind.layoutMap.tvHrUnit.setTextColor(ResourceUtil.getColor(primaryColor))
                mBind.layoutMap.tvPace.setTextColor(ResourceUtil.getColor(primaryColor))
                mBind.layoutMap.tvPaceUnit.setTextColor(ResourceUtil.getColor(primaryColor))
                mBind.layoutMap.tvTotalCalories.setTextColor(ResourceUtil.getColor(primaryColor))
                mBind.layoutMap.tvTotalCaloriesUnit.setTextColor(ResourceUtil.getColor(primaryColor))
                mBind.layoutDetail.tvPace.setTextColor(ResourceUtil.getColor(primaryColor))
                mBind.layoutDetail.tvHeartRateLimit.setTextColor(ResourceUtil.getColor(primaryColor))
                mBind.layoutDetail.tvAvgPace.setTextColor(ResourceUtil.getColor(primaryColor))
                mBind.layoutDetail.tvUnitHr.setTextColor(ResourceUtil.getColor(primaryColor))
                mBind.layoutDetail.tvUnitStep.setTextColor(ResourceUtil.getColor(primaryColor))
                mBind.layoutDetail.tvUnitCalories.setTextColor(ResourceUtil.getColor(primaryColor))
                mBind.layoutDisplay.tvLabelDistance.setTextColor(ResourceUtil.getColor(primaryColor))
                mBind.layoutDisplay.tvLabelTime.setTextColor(ResourceUtil.getColor(primaryColor))
                mBind.layoutDisplay.tvLabelHr.setTextColor(ResourceUtil.getColor(primaryColor))
                mBind.layoutDisplay.tvLabelPace.setTextColor(ResourceUtil.getColor(primaryColor))
                mBind.layoutDisplay.tvLabelSpeed.setTextColor(ResourceUtil.getColor(primaryColor))
                mBind.layoutDisplay.tvLabelAvgSpeed.setTextColor(ResourceUtil.getColor(primaryColor))
                mBind.layoutDisplay.tvLabelMaxSpeed.setTextColor(ResourceUtil.getColor(primaryColor))
                mBind.layoutDisplay.tvLabelCalories.setTextColor(ResourceUtil.getColor(primaryColor))
                mBind.layoutDisplay.tvLabelStep.setTextColor(ResourceUtil.getColor(primaryColor))
            } else {
                mBind.layoutMap.tvCurrentValue.setTextColor(AppUtils2.getTypeColor(themeColor?.mainTextColor))
                mBind.layoutMap.tvCurrentUnit.setTextColor(AppUtils2.getTypeColor(themeColor?.mainTextColor))
                mBind.layoutMap.tvSpeed.setTextColor(AppUtils2.getTypeColor(themeColor?.mainTextColor))
                mBind.layoutMap.tvSpeedUnit.setTextColor(AppUtils2.getTypeColor(themeColor?.mainTextColor))
                mBind.layoutMap.tvHr.setTextColor(AppUtils2.getTypeColor(themeColor?.mainTextColor))
                mBind.layoutMap.tvHrUnit.setTextColor(AppUtils2.getTypeColor(themeColor?.mainTextColor))
                mBind.layoutMap.tvPace.setTextColor(AppUtils2.getTypeColor(themeColor?.mainTextColor))
                mBind.layoutMap.tvPaceUnit.setTextColor(AppUtils2.getTypeColor(themeColor?.mainTextColor))
                mBind.layoutMap.tvTotalCalories.setTextColor(AppUtils2.getTypeColor(themeColor?.mainTextColor))
                mBind.layoutMap.tvTotalCaloriesUnit.setTextColor(AppUtils2.getTypeColor(themeColor?.mainTextColor))

                mBind.layoutDisplay.tvLabelDistance.setTextColor(AppUtils2.getTypeColor(themeColor?.subTextColor))
                mBind.layoutDisplay.tvLabelTime.setTextColor(AppUtils2.getTypeColor(themeColor?.subTextColor))
                mBind.layoutDisplay.tvLabelHr.setTextColor(AppUtils2.getTypeColor(themeColor?.subTextColor))
                mBind.layoutDisplay.tvLabelPace.setTextColor(AppUtils2.getTypeColor(themeColor?.subTextColor))
                mBind.layoutDisplay.tvLabelSpeed.setTextColor(AppUtils2.getTypeColor(themeColor?.subTextColor))
                mBind.layoutDisplay.tvLabelAvgSpeed.setTextColor(AppUtils2.getTypeColor(themeColor?.subTextColor))
                mBind.layoutDisplay.tvLabelMaxSpeed.setTextColor(AppUtils2.getTypeColor(themeColor?.subTextColor))
                mBind.layoutDisplay.tvLabelCalories.setTextColor(AppUtils2.getTypeColor(themeColor?.subTextColor))
                mBind.layoutDisplay.tvLabelStep.setTextColor(AppUtils2.getTypeColor(themeColor?.subTextColor))
            }
        }

        if (!hasPaceData) {
            mBind.layoutMap.llMileage.setVisibility(View.GONE)
            mBind.layoutDisplay.llMileage.setVisibility(View.GONE)
            mBind.layoutDetail.llMileage.setVisibility(View.GONE)
            mBind.layoutDetail.llCalorie.setVisibility(View.VISIBLE)
        }
        var modelType = intent.getIntExtra("model", 1)
        // sportModel keeps the extra's value; for DEVICE_CRP, only the title uses the value
        // clamped to 1 below.
        sportModel = modelType
        LogUtil.d("model==$modelType $deviceType")
        // DEVICE_CRP titles cover types 1, 2, 4, 5 and 6, and any other type is titled as 1.
        if (deviceType == "DEVICE_CRP" && modelType != 1 && modelType != 2 && modelType != 4
            && modelType != 5 && modelType != 6
        ) {
            modelType = 1
        }
        val modelMap = SportImageCache.cache
        val modelValue = AppUtils2.getSportTypeCode(modelType)

        // The SportImageCache lookup is skipped for DEVICE_CRP; an empty name falls back to
        // CommonUtil.getSportName.
        val isHasName = modelMap?.containsKey(modelValue.toString()) ?: false && deviceType != "DEVICE_CRP"
        val name = if (isHasName) {
            val modelName = modelMap!![modelValue.toString()] as String?
            LogUtil.e("运动类型名：$modelValue $modelMap 名$modelName")
            modelName ?: ""
        } else ""

        val modelName = if (name == "") AppUtils2.getSportTypeName(modelType) else name
        mBind.layoutDetail.tvName.setText(modelName)
        mBind.layoutDisplay.ivBack.setOnClickListener(GpsSportHmsClickListener(this, 1))
        mBind.layoutDetail.tvCurrentValue.setOnClickListener(GpsSportHmsClickListener(this, 2))
        // sportId is one more than the value this query returns, or 1 when it returns null. It
        // ties the saved SportModel to its step and heart rate detail.
        val latestItem = RealmProvider.db.query(SportModel::class, "TRUEPREDICATE")
            .e(Int::class).find()
        sportId = (latestItem ?: 0) + 1
        distanceUnit = DateUtils.getDistanceUnitText()
        speedUnit = DateUtils.getSpeedUnitText()
        isRingDevice =
            SharedPreferencesUtil.getBoolean("device_ring", false) ||
                    SharedPreferencesUtil.getBoolean("device_screenless_bracelet", false)

        // Restoring the saved choice runs selectDisplayItem, which also writes the choice back to
        // SPORT_CURR_DISPLAY.
        selectDisplayItem(SharedPreferencesUtil.getInt("SPORT_CURR_DISPLAY", 1))
        highHeartRateThreshold = SharedPreferencesUtil.getInt("high_heart_rate", 0)
        mBind.layoutDetail.ivSettings.setOnClickListener(GpsSportHmsClickListener(this, 3))
        mBind.layoutDetail.ivSettingsLimit.setOnClickListener(GpsSportHmsClickListener(this, 4))
        mBind.layoutDetail.ivState.setOnClickListener(GpsSportHmsClickListener(this, 5))
        // Pause and resume taps go through this chain to SportControlAction, with 1 for ivPause
        // and 0 for ivResume, delivered on the main thread.
        q9.t1_2.d(mBind.layoutDetail.ivPause)
            .a(TimeUnit.MILLISECONDS)
            .d(AndroidSchedulers.mainThread())
            .b(AndroidSchedulers.mainThread())
            .c(ConsumerAdapter(SportControlAction(this, 1), 0))

        q9.t1_2.d(mBind.layoutDetail.ivResume)
            .a(TimeUnit.MILLISECONDS)
            .d(AndroidSchedulers.mainThread())
            .b(AndroidSchedulers.mainThread())
            .c(ConsumerAdapter(SportControlAction(this, 0), 1))
        // For one package name, the title bar, map and settings buttons switch to their limit
        // variants, and ivResume is re-anchored after iv_settings_limit by swapping its END_OF
        // rule.
        if (packageName == "com.timeproducts.limitsmart") {
            mBind.layoutDetail.llTitleLimit.setVisibility(View.VISIBLE)
            mBind.layoutDetail.llTitleBar.setVisibility(View.INVISIBLE)
            mBind.layoutDetail.llTitle.setVisibility(View.INVISIBLE)
            mBind.layoutDetail.ivMap.setVisibility(View.INVISIBLE)
            mBind.layoutDetail.ivMapLimit.setVisibility(View.VISIBLE)
            mBind.layoutDetail.ivSettings.setVisibility(View.INVISIBLE)
            mBind.layoutDetail.ivSettingsLimit.setVisibility(View.VISIBLE)
            mBind.layoutDetail.tvHeartRateLimit.setOnClickListener(GpsSportHmsClickListener(this, 0))
            val layoutParams = mBind.layoutDetail.ivResume.layoutParams as RelativeLayout.LayoutParams
            layoutParams.removeRule(RelativeLayout.END_OF)
            layoutParams.addRule(RelativeLayout.END_OF, R.id.iv_settings_limit)
            mBind.layoutDetail.ivResume.layoutParams = layoutParams
        }
    }

    /**
     * Builds one utterance: a prefix chosen by goal (reachText when true, goalText when false),
     * then distance, time, calories and average heart rate, each only if its flag is on, joined by
     * "... ". Nothing is spoken when voice is off or no flag is set.
     */
    fun speakVoiceReport(goal: Boolean) {
        val spearStringBuffer = StringBuffer()

        if (!SharedPreferencesUtil.getBoolean("IS_VOICE_OPEN", false)) {
            // The flags are read from preferences only when the activity is created, so once
            // cleared here they stay false for this screen.
            isVoiceShowDistance = false
            isVoiceShowTime = false
            isVoiceShowHeart = false
            isVoiceShowCalories = false
        }

        if (SharedPreferencesUtil.getBoolean("IS_VOICE_OPEN", false)
            && (isVoiceShowDistance || isVoiceShowTime || isVoiceShowHeart || isVoiceShowCalories)
        ) {
            if (goal) {
                spearStringBuffer.append(reachText)
            } else {
                spearStringBuffer.append(goalText)
            }

            if (isVoiceShowDistance) {
                val speakDistanceData = MathUtils.toDouble(totalDistance)
                spearStringBuffer.append("... $speakDistanceData $kmDistanceUnit")
                // With is_gps_notification_open on, the distance is also sent as a notification
                // built from the sport_goal text.
                if (SharedPreferencesUtil.getBoolean("is_gps_notification_open", false)) {
                    val notificationText = OSportApplication.getContext().resources.getString(R.string.sport_goal)
                        .replace("%s", "$speakDistanceData $kmDistanceUnit")
                    NotificationHelper.send(OSportApplication.getContext(), notificationText)
                }
            }
            if (isVoiceShowTime) {
                // Whole minutes, truncated: 1530 s gives 25.
                val speakTimeDataInt = MathUtils.divide(answerTime, 60.0).toInt()
                spearStringBuffer.append("... $speakTimeDataInt $minuteUnit")
            }
            // Calories are left out while isCaloriesHidden is true, even if their flag is on.
            if (isVoiceShowCalories && !isCaloriesHidden) {
                spearStringBuffer.append("... ${MathUtils.toDouble(totalCalorie)} $caloriesUnit")
            }
            if (isVoiceShowHeart && heartRates.isNotEmpty()) {
                // Average of every stored reading, spoken as a decimal: 150, 160 and 161 give
                // 157.0.
                val speakHeartData = heartRates.average()
                spearStringBuffer.append(
                    "... " + OSportApplication.getContext().resources.getString(R.string.gps_voice_heartrate)
                        .replace("%s", speakHeartData.toString()) + " "
                )
            }
            LogUtil.d("speak: spearStringBuffer = $spearStringBuffer")
            textToSpeech?.speak(spearStringBuffer, TextToSpeech.QUEUE_ADD, null, "")
        }
    }

    /**
     * Needs fine or coarse permission. It asks the HMS settings client whether the device settings
     * satisfy locationRequest, and sends both success and failure to HmsLocationCallback.
     */
    fun checkLocationSettings2() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != 0 &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != 0
        ) {
            return
        }
        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        val client: SettingsClient = LocationServices.getSettingsClient(this)
        val task = client.checkLocationSettings(builder.build())
        task.addOnSuccessListener(HmsLocationCallback(this))
        task.addOnFailureListener(HmsLocationCallback(this))
    }

    /**
     * Starts a fresh one-second timer on the io scheduler. intervalRange emits Integer.MAX_VALUE
     * values counting up from answerTime, the first one after one second, and each value goes to
     * ItemAnimator(this, 10). If paused at 600, the next value emitted is 600, then 601.
     */
    fun startTimer() {
        startDate = Date()
        timerDisposable?.let {
            it.dispose()
            timerDisposable = null
        }
        timerDisposable = Flowable.intervalRange(
            answerTime,
            Integer.MAX_VALUE.toLong(),
            1L,
            1L,
            TimeUnit.SECONDS
        )
            .observeOn(Schedulers.io())
            .doOnNext(ItemAnimator(this, 10))
            .doOnComplete(ErrorConsumer(3))
            .subscribe(BluetoothDialogListener.onNext, BluetoothDialogListener.onError)
    }

    /**
     * Stops the foreground location service, clears the MapHelper listener and removes
     * locationCallback from the fused client. All of this is skipped when the client was never
     * created because permission was missing.
     */
    fun stopLocationUpdates() {
        if (::fusedLocationClient.isInitialized) {
            stopService(Intent(this, LocationForegroundService::class.java))
            MapHelper.getInstance().locationListener = null
            fusedLocationClient.removeLocationUpdates(locationCallback)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // The map and detail panels replace each other: the outgoing panel is hidden at once
            // and the incoming one is revealed from the tapped button.
            R.id.iv_map -> {
                mBind.layoutDetail.rlSportDetail.setVisibility(View.GONE)
                revealView(mBind.layoutDetail.ivMap, mBind.layoutMap.rlMap)
            }

            R.id.iv_map_limit -> {
                mBind.layoutDetail.rlSportDetail.setVisibility(View.GONE)
                revealView(mBind.layoutDetail.ivMapLimit, mBind.layoutMap.rlMap)
            }

            R.id.iv_my_location -> {
                currentLatLng?.let {
                    // Zoom 15, the same level onMapReady uses.
                    huaweiMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(it, 15.0f))
                }
            }

            R.id.iv_exit -> {
                mBind.layoutMap.rlMap.setVisibility(View.GONE)
                revealView(mBind.layoutMap.ivExit, mBind.layoutDetail.rlSportDetail)
            }

            // Locking hides the control row behind the locked panel; unlocking restores it.
            R.id.iv_lock -> {
                mBind.layoutDetail.rlSportControl.setVisibility(View.GONE)
                mBind.layoutDetail.rlLocked.setVisibility(View.VISIBLE)
            }

            R.id.iv_unlock -> {
                mBind.layoutDetail.rlSportControl.setVisibility(View.VISIBLE)
                mBind.layoutDetail.rlLocked.setVisibility(View.GONE)
                // Unlocking also releases any held wake lock and re-enables the value, map and
                // settings buttons.
                wakeLock?.let {
                    it.release()
                    wakeLock = null
                }
                mBind.layoutDetail.tvCurrentValue.isEnabled = true
                mBind.layoutDetail.ivMap.isEnabled = true
                mBind.layoutDetail.ivMapLimit.isEnabled = true
                mBind.layoutDetail.ivSettings.isEnabled = true
                mBind.layoutDetail.ivSettingsLimit.isEnabled = true
            }

            R.id.iv_distance -> selectDisplayItem(1)
            R.id.iv_time -> selectDisplayItem(2)
            R.id.iv_hr -> selectDisplayItem(3)
            R.id.iv_pace -> selectDisplayItem(4)
            R.id.iv_speed -> selectDisplayItem(5)
            R.id.iv_avg_speed -> selectDisplayItem(6)
            R.id.iv_max_speed -> selectDisplayItem(7)
            R.id.iv_calories -> selectDisplayItem(8)
            R.id.iv_step -> selectDisplayItem(9)
        }
    }

    /**
     * Releases what initData and the sport set up, in this order: speech, the notification with id
     * 10106, EventBus, location, the step sensor, the timer, the broadcast listener and the
     * screen-on flag. After super.onDestroy it clears the collected lists.
     */
    override fun onDestroy() {
        textToSpeech?.stop()
        textToSpeech?.shutdown()
        textToSpeech = null
        (OSportApplication.getContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .cancel(10106)

        unregisterEventBus(this)

        stopLocationUpdates()
        sensorManager?.unregisterListener(stepListener, stepSensor)
        timerDisposable?.dispose()
        timerDisposable = null

        val listeners = ActivityBroadcastDispatcher.instance.receivers
        // The listener was added in initData; removing it stops ActivityBroadcastDispatcher from calling
        // back into this activity after destroy.
        if (listeners.isNotEmpty() && listeners.contains(deviceInfoUpdateListener)) {
            listeners.remove(deviceInfoUpdateListener)
        }

        // Clears the screen-on flag only if it is set, which initView does when
        // gps_screen_always_on is true.
        if (window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }

        super.onDestroy()
        locations.clear()
        latLngs.clear()
        stepSegments.clear()
        heartRates.clear()
    }

    /**
     * Receives MessageEvent on the main thread, with kind matched against both numbers and
     * strings. Kind 1 is an end request, 2 pause, 3 resume and 4 sets isHrEnabled; the string
     * kinds carry heart rate, satellite count, watch figures and Bluetooth state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(eventData: MessageEvent) {
        val data = eventData.value
        when (eventData.kind) {
            4 -> {
                isHrEnabled = data as Boolean
            }

            2 -> pauseSport()

            3 -> resumeSport()

            // For a ring device, this branch acts only on a short sport and shows a single-button
            // dialog. Other devices go straight to saveSport, which has its own short-sport check.
            1 -> if (!isShortSportDialogShown) {
                if (isRingDevice) {
                    // 短运动距离小于 0.1km 并且计时小于 180s，弹出提示框
                    if (totalDistance < 0.1 && answerTime < 180L) {
                        isShortSportDialogShown = true
                        mBind.layoutDetail.rlSlideTip.setVisibility(View.GONE)
                        val resources = OSportApplication.getContext().resources
                        val cdialog: CommonDialog = CommonDialog()
                            .setTitle(resources.getString(R.string.reminder))
                            .setMessage(resources.getString(R.string.too_short_tip))
                            .setSingle(true)
                            .setPositiveText(resources.getString(R.string.gps_sport_end))
                        cdialog.setOnClickBottomListener(BraceletDialogListener(cdialog, this))
                        cdialog.show(supportFragmentManager, "showExerciseLittleBraceletDialog")
                    }
                } else {
                    saveSport()
                }
            }

            "UPDATE_TYPE_HR" -> {
                if (data != null) {
                    // Readings are dropped while heart rate is unsupported, matching the hidden
                    // heart rate views.
                    if (!supportsHeartRate) return
                    currentHeartRate = data as Int
                    updateHeartRate(currentHeartRate)
                }
            }

            "UPDATE_TYPE_GPS_COUNT" -> {
                val newCount = data as Int
                LogUtil.d("运动接收卫星数量 $newCount ")
                // 25 satellites is above 20 but not above 30, so the medium icon is shown; 10 or
                // fewer shows the no-signal icon.
                val gpsStatusDrawable = when {
                    newCount > 30 -> ContextCompat.getDrawable(this, R.drawable.gps_strong)!!
                    newCount > 20 -> ContextCompat.getDrawable(this, R.drawable.gps_medium)!!
                    newCount > 10 -> ContextCompat.getDrawable(this, R.drawable.gps_weak)!!
                    else -> ContextCompat.getDrawable(this, R.drawable.gps_no)!!
                }
                mBind.layoutDetail.tvGps.setCompoundDrawablesWithIntrinsicBounds(null, null, gpsStatusDrawable, null)
            }

            "SportDateType" -> {
                if (data != null) {
                    val infoHash = data as HashMap<*, *>
                    // The watch's map of figures is applied on the UI thread by TaskDispatcher
                    // kind 27.
                    runOnUiThread(TaskDispatcher(27, infoHash, this))
                }
            }

            "sportDateALLType" -> {
                if (data != null) {
                    val dataIen = data as SportDataAllInfo
                    LogUtil.d("输出sportDateALLType=${dataIen.step} distance${dataIen.distance} calorie${dataIen.calories} heartRate${dataIen.hr}")
                    val heartRate = dataIen.hr
                    runOnUiThread(androidx.profileinstaller.OpcodeRunnable(heartRate, this, dataIen, 5))
                }
            }

            "BLUETOOTH_MESSAGE" -> {
                // Payloads that are not strings are ignored.
                val status = data as? String
                if (status != null) {
                    handleConnectionState(status)
                }
            }

            "bluetooth_enabled_change" -> {
                handleConnectionState("bluetooth_enabled_change")
            }
        }
    }

    /**
     * On each satellite status event, adds the satellites used in a fix to satelliteCount, stops
     * once the count passes maxSatellites, and posts the count for onGetEvent. After onStop sets
     * locationManager to null, the method returns at once.
     */
    override fun onGpsStatusChanged(event: Int) {
        if (event == GpsStatus.GPS_EVENT_SATELLITE_STATUS) {
            val gpsStatus = locationManager?.getGpsStatus(null) ?: return
            val maxSatellites = gpsStatus.maxSatellites
            val iterator = gpsStatus.satellites.iterator()
            while (iterator.hasNext() && satelliteCount <= maxSatellites) {
                if (iterator.next().usedInFix()) {
                    satelliteCount++
                }
            }
            org.greenrobot.eventbus.EventBus.getDefault().post(MessageEvent("UPDATE_TYPE_GPS_COUNT", satelliteCount))
        }
    }

    /**
     * Every key release is reported as handled, so none reaches the default handling.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        return true
    }

    /**
     * Stores the map and shares it with MapHelper. When a last location is known and permission is
     * held, it sets the own-location layer by the bounds test below and centres on that location
     * at zoom 15.
     */
    override fun onMapReady(huaweiMap: HuaweiMap) {
        this.huaweiMap = huaweiMap
        MapHelper.getInstance().setMap(huaweiMap)
        mBind.layoutMap.flMap as View

        val location = lastLocation
        if (location != null) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != 0
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != 0
            ) {
                return
            }
            this.huaweiMap?.let {
                val currentLat = location.latitude
                // For example, a longitude of 2.35 is below 72.004, so the layer is enabled.
                val longitude = location.longitude
                // own location layer only outside mainland China bounds
                it.isMyLocationEnabled =
                    longitude < 72.004 || longitude > 137.8347 || currentLat < 0.8293 || currentLat > 55.8271
            }
            this.huaweiMap?.animateCamera(
                CameraUpdateFactory.newLatLngZoom(LatLng(location.latitude, location.longitude), 15.0f)
            )
        }
    }

    /**
     * From here until onResume, updates change only the data fields.
     */
    override fun onPause() {
        super.onPause()
        isResumed = false
    }

    /**
     * Reads back under the same keys that onSaveInstanceState writes. A missing list key returns
     * null, and the cast to a non-null list then throws.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        LogUtil.i("gpssport onCreate onSaveInstanceState")
        answerTime = savedInstanceState.getLong("answerTime")
        totalDistance = savedInstanceState.getFloat("totalDistance")
        totalStep = savedInstanceState.getInt("totalStep")
        lastCountedStep = savedInstanceState.getInt("countLastStep")
        lastCountedStepTime = savedInstanceState.getLong("countLastStepTime")
        stepSegments = savedInstanceState.getSerializable("stepArr") as MutableList<Pair<Int, Int>>
        heartRates = savedInstanceState.getSerializable("hrArr") as MutableList<Int>
        // The last stored reading becomes the shown heart rate, or 0 when none was stored.
        currentHeartRate = heartRates.lastOrNull() ?: 0
        totalCalorie = savedInstanceState.getFloat("totalCalorie")
        avgSpeed = savedInstanceState.getFloat("avgSpeed")
        maxSpeed = savedInstanceState.getFloat("maxSpeed")
        currSpeed = savedInstanceState.getFloat("currSpeed")
        currPace = savedInstanceState.getFloat("currPace")
        latLngs = savedInstanceState.getSerializable("latlons") as MutableList<LatLng>
        locations = savedInstanceState.getSerializable("locations") as MutableList<Location>
    }

    /**
     * Once the timer has run, redraws every view from the stored totals, because updates that
     * arrived while not resumed changed only the data.
     */
    override fun onResume() {
        super.onResume()
        isResumed = true
        if (answerTime > 0L) {
            runOnUiThread(GpsSportHmsUiTask(this, 2))
            updateCalories(totalCalorie)
            displayHeartRate(currentHeartRate)
            updateSteps(totalStep)
            updateSportData()
        }
    }

    /**
     * Lists are copied into new ArrayLists so they can be stored in the Bundle.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        LogUtil.i("gpssport onSaveInstanceState")
        outState.putLong("answerTime", answerTime)
        outState.putFloat("totalDistance", totalDistance)
        outState.putInt("totalStep", totalStep)
        outState.putInt("countLastStep", lastCountedStep)
        outState.putLong("countLastStepTime", lastCountedStepTime)
        outState.putSerializable("stepArr", ArrayList(stepSegments))
        outState.putSerializable("hrArr", ArrayList(heartRates))
        outState.putFloat("totalCalorie", totalCalorie)
        outState.putFloat("avgSpeed", avgSpeed)
        outState.putFloat("maxSpeed", maxSpeed)
        outState.putFloat("currSpeed", currSpeed)
        outState.putFloat("currPace", currPace)
        outState.putParcelableArrayList("latlons", ArrayList(latLngs))
        outState.putParcelableArrayList("locations", ArrayList(locations))
    }

    /**
     * Unregisters the GNSS callback and drops locationManager, which stops satellite counting in
     * onGpsStatusChanged.
     */
    override fun onStop() {
        locationManager?.unregisterGnssStatusCallback(gnssStatusCallback)
        locationManager = null
        super.onStop()
    }

    /** Blinks the view (the disconnected-watch warning) until its animation is cleared. */
    fun setFlickerAnimation(view: View) {
        // Fades from 1 to 0 over 500 ms and back again without end, giving one full blink per
        // second.
        val animation = AlphaAnimation(1f, 0f)
        animation.duration = 500
        animation.interpolator = LinearInterpolator()
        animation.repeatCount = Animation.INFINITE
        animation.repeatMode = Animation.REVERSE
        view.startAnimation(animation)
    }

    /** The pre-sport countdown, kept so it can be cancelled. */
    @JvmField
    var countDownDisposable: Disposable? = null

    companion object {
        /** The sport flag a new sport starts with. */
        const val DEFAULT_SPORT_FLAG = 0
    }

    /** The time goal (seconds, "VOICE_TIME") and whether it was announced, like the distance and calories goals. */
    val targetTime: Long get() = voiceTimeGoal.toLong()
    var targetTimeReached = false

    /** Announces the goal reached: the voice report. */
    fun notifyTargetReached(goal: Boolean) = speakVoiceReport(goal)

    /** The screen is updated only while it is in front; the watch gets the figures in result mode while the sport runs. */
    val uiUpdateEnabled: Boolean get() = isResumed
    val projectionEnabled: Boolean get() = isResultMode
    /**
     * True whenever isSportRunning is false, which is its initial value.
     */
    val paused: Boolean get() = !isSportRunning

    /**
     * The watch's live sport values (TaskDispatcher kinds 26 and 27), applied on the UI thread.
     * Distance (km), steps and calories from the watch replace the phone's own unless ignored.
     */
    var heartRate: Int
        get() = currentHeartRate
        set(value) {
            // Sets currentHeartRate without adding the value to heartRates; only updateHeartRate
            // records readings.
            currentHeartRate = value
        }
    var ignoreDeviceDistance = false
    var ignoreDeviceSteps = false
    var distance: Float
        get() = totalDistance
        set(value) {
            // Replaces totalDistance directly; the views change only when showDistance runs
            // updateSportData.
            totalDistance = value
        }
    var steps: Int
        get() = totalStep
        set(value) {
            totalStep = value
        }
    var calories: Int
        get() = totalCalorie.toInt()
        set(value) {
            // The getter truncates, so 12.7 reads as 12, and the setter stores a whole number.
            totalCalorie = value.toFloat()
        }

    /**
     * These methods forward to the update methods, so they too draw only while the screen is
     * resumed.
     */
    fun showHeartRate(heartRate: Int) = updateHeartRate(heartRate)

    fun showDistance() = updateSportData()

    fun showSteps(steps: Int) = updateSteps(steps)

    fun showCalories(calories: Int) = updateCalories(calories.toFloat())
}
