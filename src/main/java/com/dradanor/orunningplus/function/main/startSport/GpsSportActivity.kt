/*
 * Runs one workout session on the phone: it collects GPS fixes, accelerometer steps and live
 * values that a watch or ring sends through EventBus, and drives a one-second timer. It shows the
 * totals in three layouts (detail, map and display), and one "current" field among nine kinds is
 * mirrored in all three. It speaks progress through TextToSpeech and, when the session ends,
 * writes a SportModel to Realm unless the session is too short or a duplicate, then opens the
 * details screen. All counters (distance in km, elapsed seconds, steps, calories, heart-rate list,
 * track points) are shared fields that the callbacks write and the update methods read;
 * onSaveInstanceState and onRestoreInstanceState carry them across recreation. initData reads
 * sportMode, which initView sets, and initView reads deviceType, which initData sets, so what
 * those checks see depends on the order in which BaseActivity calls the two.
 */
package com.dradanor.orunningplus.function.main.startSport

import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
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

import appcontext.AppContextHolder as ContextHolder
import app.bridge.EventBridge
import cache.CacheStore
import calc.MathUtils
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.valbelia.bluetooth.conn.ConnHelper
import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.SportDataAllInfo
import com.dradanor.orunningplus.databinding.ActivityGpsSportBinding
import com.dradanor.orunningplus.function.breast.DispatchListener
import com.dradanor.orunningplus.function.childAward.ChildAwardUtils
import com.dradanor.orunningplus.function.details.ixbeBexDetails.SportLimitDetailsActivity
import com.dradanor.orunningplus.function.details.sportDetails.SportDetailsActivity
import com.dradanor.orunningplus.function.main.clockface.ErrorConsumer
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.manager.SportDataWriter
import com.dradanor.orunningplus.service.LocationForegroundService
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.NotificationHelper
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.utils.SportImageCache
import com.dradanor.orunningplus.manager.AppState
import com.dradanor.orunningplus.view.CommonDialog
import com.dradanor.orunningplus.view.gpsClickView.LongClickProgressView
import data.RealmHolder
import debug.DebugLog
import app.receivers.ActivityBroadcastDispatcher
import event.EventMessage
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import app.ble2.BleHelper
import stepcounter.StepCallbackWrapper
import stepcounter.StepSensorListener
import app.dispatch.ItemAnimator
import app.dispatch.TaskDispatcher
import time.DayBounds as RealmUtils

import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import q9.t1_2
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.Marker

/**
 * The activity is the map's OnMapReadyCallback, through getMapAsync in initData, and a
 * GpsStatus.Listener, through onGpsStatusChanged. Field defaults below apply until initData and
 * initView overwrite them from the intent and preferences.
 */
class GpsSportActivity : BaseActivity<ActivityGpsSportBinding>(), OnMapReadyCallback, GpsStatus.Listener {

    /**
     * Static helpers that listener classes call with the activity passed in, exposed through
     * JvmStatic so Java-style callers reach them without the Companion prefix.
     */
    companion object {
        /** The sport flag a new sport starts with. */
        const val DEFAULT_SPORT_FLAG = 0

        /** The countdown's text spoken (speakIfVoiceOpen), under the name the countdown ticks call. */
        @JvmStatic
        fun showCountDownText(activity: GpsSportActivity, text: String) = speakIfVoiceOpen(activity, text)

        /**
         * Hides the slide tip first so it does not sit over the dialog. The dialog is kept in a
         * Ref.ObjectRef so that ConfirmStopListener gets the same dialog instance it is attached
         * to and can act on it from its click callback.
         */
        @JvmStatic
        fun showDisconnectDialog(activity: GpsSportActivity) {
            activity.mBind.layoutDetail.rlSlideTip.visibility = View.GONE
            val dialogRef = Ref.ObjectRef<CommonDialog>()
            val dialog = CommonDialog().setTitle(activity.getString(R.string.reminder))
                .setMessage(activity.getString(R.string.sport_ble_alerts_when_end_tip))
                .setNegtive(activity.getString(R.string.sport_ble_alerts_keep_options))
                .setPositive(activity.getString(R.string.sport_ble_alerts_end_options))
            dialogRef.element = dialog
            dialog.setOnClickBottomListener(ConfirmStopListener(dialogRef, activity))
            dialogRef.element.show(activity.supportFragmentManager, "showDisconnectTips")
        }

        @JvmStatic
        fun speakIfVoiceOpen(activity: GpsSportActivity, text: String) {
            // Speaks only when the IS_VOICE_OPEN preference is on. QUEUE_ADD places the text after
            // any utterance already playing instead of cutting it off, and a null textToSpeech, as
            // after onDestroy, makes the call a no-op.
            if (SpUtils.getBoolean("IS_VOICE_OPEN", false)) {
                BleHelper.logConcat("speak  ", text)
                activity.textToSpeech?.speak(text, TextToSpeech.QUEUE_ADD, null, "")
            }
        }

        @JvmStatic
        fun revealView(originView: View, targetView: View) {
            // The reveal circle is centred on originView's on-screen position and grows from
            // radius 0 to targetView's height. The target is made visible before start so the
            // animation can be seen.
            val location = IntArray(2)
            originView.getLocationOnScreen(location)
            val circularReveal = ViewAnimationUtils.createCircularReveal(
                targetView,
                location[0],
                location[1],
                0f,
                targetView.height.toFloat()
            )
            targetView.visibility = View.VISIBLE
            circularReveal.start()
        }
    }

    /**
     * Mean of the per-call speeds that updateSportData adds to speedSum, divided by the number of
     * track points in latLngs.
     */
    var avgSpeed = 0f
    var stepLength = 0
    var sportStatus = 0
    @JvmField
    var isResumed = false
    /**
     * Holds totalDistance divided by elapsed hours, set by refreshDisplayForMode(false) for
     * categories 2 and 4 and copied into the saved model in the non-new-session branch.
     */
    var calorieRate = 0
    /**
     * Read from high_heart_rate with default 0, so with no setting every positive reading counts
     * as high in updateHeartRate.
     */
    var highHeartRateThreshold = 0
    var deviceSupportsHr = false
    lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Set only when GPS is selected, and set back to null in onStop, after which
     * onGpsStatusChanged returns at once.
     */
    var locationManager: LocationManager? = null
    /**
     * Initialised in initData only when a location permission is granted, then passed to
     * removeLocationUpdates in stopLocationUpdates.
     */
    lateinit var locationCallback: LocationCallbackHandler
    /**
     * Highest stored sport number plus one, computed in initView, used as the model number and to
     * tag step and heart-rate series.
     */
    var sportNumber = 0
    /**
     * Count of half-VOICE_DISTANCE intervals already announced; updateSportData speaks when the
     * count changes.
     */
    var lastDistanceInt = 0
    var timeGoalReached = false
    /**
     * One-shot flags: once set, the distance or calorie goal is not announced again in this
     * session.
     */
    var distanceGoalReached = false
    var calorieGoalReached = false
    /**
     * Together with lastStepTime this marks where the current step segment began; updateSteps and
     * the save path measure increments from here.
     */
    var lastStepCount = 0 // 上次保存的步数
    /**
     * In elapsed-time seconds, the same scale as elapsedTime.
     */
    var lastStepTime = 0L // 上次保存的步数时间
    var isRingDevice = false // 是否为指环设备
    var sensorManager: SensorManager? = null
    var stepSensor: Sensor? = null
    /**
     * Set when the bracelet too-short dialog is shown, so later end requests do not stack another
     * dialog.
     */
    @JvmField
    var tooShortDialogShown = false
    var stepCounter: StepSensorListener? = null
    var usedSatelliteCount = 0
    /**
     * onMapReady centres the camera on this only when it is non-null.
     */
    var lastLocation: Location? = null
    var currentLatLng: LatLng? = null
    /**
     * The running one-second ticker; null means stopped. Pause, save, destroy and startTimer
     * itself dispose it, so no two tickers run at once.
     */
    var timerDisposable: Disposable? = null
    var textToSpeech: TextToSpeech? = null
    var trackLine: Marker? = null
    var googleMap: GoogleMap? = null
    /**
     * Released and cleared when the screen is unlocked through iv_unlock.
     */
    var wakeLock: PowerManager.WakeLock? = null
    /**
     * Kilometres: updateSportData multiplies by 3600 over seconds for km/h, and the save path
     * treats 0.1 as the minimum distance.
     */
    @JvmField
    var totalDistance = 0f
    /**
     * Grows by one speed value on each updateSportData call and is divided by latLngs.size to get
     * avgSpeed.
     */
    var speedSum = 0f // 汇总速度值
    @JvmField
    var totalStep = 0
    /**
     * Step total at the moment of pause; resumeSport restores totalStep from it.
     */
    var lastTotalStep = 0
    var totalCalorie = 0f
    var currentHeartRate = 0
    /**
     * Seconds since the session began; startTimer restarts counting from this value after a pause.
     */
    @JvmField
    var elapsedTime = 0L
    /**
     * km/h as computed in updateSportData; currentPace is its inverse in seconds per km (3600 /
     * speed).
     */
    var currentSpeed = 0f //当前速度
    var currentPace = 0f
    var maxSpeed = 0f

    /**
     * Track points kept for saving and preserved through instance state, together with latLngs.
     */
    var locations: MutableList<Location> = ArrayList()
    /**
     * Built once when the activity is constructed and reused by every settings check in
     * requestLocationUpdates.
     */
    val locationRequest: LocationRequest = LocationRequest.g().apply {
        j()
        c = 5000L
        k()
    }
    /**
     * Reset on every startTimer call, so after a resume it holds the resume time; the save path
     * uses it for dayIndex and for the day window of the duplicate query.
     */
    var startTime = Date()
    /**
     * Holds the formatted distance from DateUtils.formatDistance and is shown as display type 1;
     * timeDisplay below holds the formatted pace, shown as type 4 and in the map's pace view.
     */
    var paceDisplay = "00.00"
    var timeDisplay = "00'00\""
    var heartRates: MutableList<Int> = ArrayList()
    /**
     * Distance goal from VOICE_DISTANCE, default 6. The next field reads the same key, and half of
     * it is the interval for progress announcements.
     */
    val voiceDistance = SpUtils.getFloat("VOICE_DISTANCE", 6f)
    val voiceDistanceSecondary = SpUtils.getFloat("VOICE_DISTANCE", 6f)
    val voiceTimeTarget: Int = SpUtils.getInt("VOICE_TIME", 2400)
    /**
     * Calorie goal, default 600; reaching it triggers one goal announcement.
     */
    val voiceCaloriesTarget: Int = SpUtils.getInt("VOICE_CALORIES", 600)
    /**
     * Spoken labels and units are resolved once at construction, so a language change during the
     * session does not affect them.
     */
    val goalLabel: String = AppUtils.getStringRes(R.string.sport_goal)
    val reachLabel: String = AppUtils.getStringRes(R.string.gps_voice_exercise_reach)
    val distanceUnit: String = AppUtils.getStringRes(R.string.kmdistanceunit)
    val calorieUnit: String = AppUtils.getStringRes(R.string.sport_detail_calories)
    val minuteUnit: String = AppUtils.getStringRes(R.string.minute)
    var latLngs: MutableList<LatLng> = ArrayList()
    /**
     * Which metric is mirrored in the three current-value views: 1 distance, 2 time, 3 heart rate,
     * 4 pace, 5 speed, 6 average speed, 7 max speed, 8 calories, 9 steps, as switchDisplayType
     * maps them.
     */
    var currentDisplayType = 1
    val isImperial: Boolean = DateUtils.getSportConfig().isImperial()
    val isShowDistance: Boolean = DateUtils.getSportConfig().isShowDistance()
    /**
     * Empty until initData copies AppState.deviceType(); compared against DEVICE_CRP and DEVICE_YC
     * throughout.
     */
    var deviceType = ""
    var selectGps = true
    /**
     * From the intent extra "result", default true. It decides whether the accelerometer step
     * counter runs and which branch of saveSportAndFinish is taken.
     */
    @JvmField
    var isNewSession = true
    var distanceUnitText = ""
    var speedUnitText = ""
    /**
     * Step segments as (steps, seconds) pairs, built by updateSteps for ring devices and written
     * when a new session is saved.
     */
    var stepSegments: MutableList<Pair<Int, Int>> = ArrayList()
    var showSpeedFields = true
    /**
     * Seconds per km, -1 until refreshDisplayForMode(false) computes it at save time.
     */
    var avgPaceSeconds = -1
    var sportMode = 1
    val speedLimit = 35f
    val distanceLimit = 100000f
    /**
     * Registered in initData only when fine location is granted, and unregistered in onStop.
     */
    val gnssStatusCallback = GpsSportGnssCallback(0)
    /**
     * Which parts announceProgress speaks; they are read once here and cleared for the rest of the
     * activity's life if voice is found switched off.
     */
    var isShowDistanceSecondary = SpUtils.getBoolean("IS_SHOW_DISTANCE", false)
    var isShowTimeSecondary = SpUtils.getBoolean("IS_SHOW_TIME", false)
    var isShowHeartSecondary = SpUtils.getBoolean("IS_SHOW_HEART", false)
    var isShowCaloriesSecondary = SpUtils.getBoolean("IS_SHOW_CALORIES", false)
    /**
     * Set from the Boolean value of EventMessage kind 4 in onGetEvent.
     */
    @JvmField
    var isSyncEnabled2 = true
    /**
     * Added to the broadcast dispatcher's receivers once in initData and removed in onDestroy.
     */
    val deviceInfoListener = ActivityIntHolder(this, 0)

    /**
     * Called on each distance update. It announces every half VOICE_DISTANCE and the distance and
     * calorie goals once each, recomputes current, average and max speed and the pace, and
     * refreshes the views only while resumed. Example: VOICE_DISTANCE 6 gives a 3 km interval; at
     * 7.2 km the multiple is 2, so if lastDistanceInt was 1 one progress announcement is made.
     */
    fun updateSportData() {
        val currentCalc = voiceDistanceSecondary / 2
        val currentMultiple = MathUtils.divide(totalDistance, currentCalc).toInt()
        // The first call at under one interval gives 0, which equals the initial lastDistanceInt,
        // so nothing is spoken at the start.
        if (currentMultiple != lastDistanceInt) {
            lastDistanceInt = currentMultiple
            announceProgress(true)
        }
        // Goal reached once the remaining distance is zero or less; the flag keeps this from
        // repeating on later calls.
        if (!distanceGoalReached && voiceDistance - totalDistance <= 0.0f) {
            distanceGoalReached = true
            announceProgress(false)
        }
        if (!calorieGoalReached && voiceCaloriesTarget - totalCalorie <= 0.0f) {
            calorieGoalReached = true
            announceProgress(false)
        }
        paceDisplay = DateUtils.formatDistance(totalDistance)
        var speed = 0f
        try {
            // Example: 5 km after 1800 s gives 5 × 3600 / 1800 = 10 km/h, and the pace is 3600 /
            // 10 = 360 s per km.
            speed = totalDistance * 3600f / elapsedTime
            currentSpeed = speed
            currentPace = 3600f / speed
            timeDisplay = DateUtils.formatPace(currentPace)
        } catch (e: Exception) {
            LogUtils.error("\u6570\u636e\u5f02\u5e38 $e ")
        }
        // Every call adds one speed value, so avgSpeed is a mean per call weighted by the track
        // size, not distance over time.
        speedSum += speed
        LogUtils.debug(
            "totalDistance $totalDistance answerTime  $elapsedTime speed   $speed $speedSum ${latLngs.size}"
        )
        if (maxSpeed < speed) {
            maxSpeed = speed
        }
        // Guards the average until some speed has been summed.
        if (speedSum > 0.0f) {
            avgSpeed = speedSum / latLngs.size
        }
        // While paused nothing is drawn; onResume calls this method again so the views catch up.
        if (isResumed) {
            updateDisplayItem(1, paceDisplay, distanceUnitText)
            mBind.layoutMap.tvPace.text = timeDisplay
            updateDisplayItem(4, timeDisplay, "/$distanceUnitText")
            if (showSpeedFields) {
                updateDisplayItem(5, DateUtils.formatSpeed(currentSpeed), speedUnitText)
                updateDisplayItem(6, DateUtils.formatSpeed(avgSpeed), speedUnitText)
                updateDisplayItem(7, DateUtils.formatSpeed(maxSpeed), speedUnitText)
            }
        }
        stepLength = (totalDistance * 1000 / totalStep).toInt()
    }

    /**
     * Only draws the value with no decimals into the detail, map and display views; totalCalorie
     * itself is set through the calories property or restored state, not here.
     */
    fun updateCalories(calories: Float) {
        if (isResumed) {
            mBind.layoutDetail.tvTotalCalories.text = AppUtils2.formatFloat(calories, "0")
            mBind.layoutMap.tvTotalCalories.text = AppUtils2.formatFloat(calories, "0")
            updateDisplayItem(
                8, AppUtils2.formatFloat(calories, "0"),
                getString(R.string.caloriesunit)
            )
        }
    }

    /**
     * Positive readings are stored for the average, min and max saved with the sport and for the
     * spoken heart-rate average. A reading at or above highHeartRateThreshold is spoken when
     * voice_high_heart_rate is on, for example threshold 150 and reading 160. The spoken number is
     * currentHeartRate, which onGetEvent sets to the same value just before calling. Zero or
     * negative readings are not stored but are still displayed.
     */
    fun updateHeartRate(heartRate: Int) {
        if (heartRate > 0) {
            heartRates.add(heartRate)
            if (heartRate >= highHeartRateThreshold) {
                val spearStringBuffer = StringBuffer()
                if (SpUtils.getBoolean("voice_high_heart_rate", false)) {
                    spearStringBuffer.append(
                        "... " + ConnHelper.getStringResource(
                            OSportApplication.helper,
                            R.string.gps_voice_current_heartrate, "getString(...)"
                        ).replace("%s", currentHeartRate.toString()) + " "
                    )
                    LogUtils.debug("speak: spearStringBuffer = $spearStringBuffer")
                    textToSpeech?.speak(spearStringBuffer, TextToSpeech.QUEUE_ADD, null, "")
                }
            }
        }
        if (isResumed) {
            displayHeartRate(heartRate)
        }
    }

    /** Shows the heart rate in the detail, map and display views. */
    private fun displayHeartRate(heartRate: Int) {
        mBind.layoutDetail.tvHeartRate.text = heartRate.toString()
        mBind.layoutDetail.tvHeartRateLimit.text = heartRate.toString()
        mBind.layoutMap.tvHr.text = heartRate.toString()
        updateDisplayItem(
            3,
            heartRate.toString(),
            getString(R.string.manage_hr)
        )
    }

    /**
     * For ring devices in a new session, a positive increment opens a new segment when more than
     * 60 s have passed since the last one, or while still in the first minute. A gap over 120 s is
     * split into an idle segment and a one-minute segment at the average rate. Example:
     * lastStepTime 100, now 400, increment 600 gives (0, 240) and (600 / 300 × 60 = 120, 60); a
     * gap of 90 s with 150 steps gives (150, 90).
     */
    fun updateSteps(step: Int) {
        val currentTime = elapsedTime
        val stepElapsed = currentTime - lastStepTime // 取距离上一次保存后过了多长时间
        val stepIncrement = step - lastStepCount // 取本次的步数增量
        if (isNewSession && isRingDevice && stepIncrement > 0 && (stepElapsed > 60L || currentTime < 60L)) {
            lastStepTime = currentTime
            lastStepCount = step
            if (stepElapsed > 120L) {
                stepSegments.add(Pair(0, (stepElapsed - 60).toInt()))
                stepSegments.add(Pair((stepIncrement.toFloat() / stepElapsed * 60).toInt(), 60))
            } else {
                stepSegments.add(Pair(stepIncrement, stepElapsed.toInt()))
            }
        }
        // The view shows the step argument as given, whatever the segment logic decided.
        if (isResumed) {
            mBind.layoutDetail.tvStep.text = step.toString()
            updateDisplayItem(
                9,
                step.toString(),
                getString(R.string.steps_unit)
            )
        }
    }

    /**
     * Stops the ticker, then saves and closes. DEVICE_CRP sessions only close here. Sessions under
     * 0.1 km and under 180 s close without saving; for example 0.05 km after 120 s is dropped and
     * 0.05 km after 200 s is kept. A record matching the same day, duration, steps, calories and
     * distance also closes without writing.
     */
    fun saveSportAndFinish() {
        timerDisposable?.dispose()
        timerDisposable = null
        if (deviceType == "DEVICE_CRP") {
            finish()
            return
        }
        if (!isNewSession) {
            // Run before the too-short check. For category 0 it zeroes distance and steps, so such
            // a sport is kept only if it lasted 180 s or more; for categories 2 and 4 it fills
            // avgPaceSeconds and calorieRate for the model.
            refreshDisplayForMode(false)
            DebugLog.logStep(totalStep, "saveSport totalStep  ")
            if (totalDistance < 0.1 && elapsedTime < 180L) {
                finish()
            } else {
                val dayIndex = DateUtils.toDayIndex(startTime)
                val mac = ConnHelper.getCurrentUserId()
                // The order of these values matches the $0 to $6 placeholders in the query below.
                val queryArgs = arrayOf<Any?>(
                    mac, elapsedTime, totalStep, totalCalorie, totalDistance,
                    RealmUtils.startOfDay(startTime), RealmUtils.endOfDay(startTime)
                )
                // An existing record for the same user, duration, steps, calories and distance
                // within the day of startTime counts as a duplicate. In that case the method only
                // logs and finishes: nothing is written.
                if (RealmHolder.db.I(
                        SportModel::class,
                        "mac == $0 AND sportTime == $1 AND step == $2 AND calories == $3 AND distance == $4 AND time >= $5 AND time <= $6",
                        *queryArgs
                    ).b().toList().isNotEmpty()
                ) {
                    LogUtils.debug("GPS \u6295\u5c4f \u91cd\u590d\u8fd0\u52a8")
                    finish()
                } else {
                    val model = SportModel()
                    // With no heart-rate readings these start values are what gets stored: max 0,
                    // min 999, average 0.
                    var maxHeartRate = 0
                    var minHeartRate = 999
                    var avgHeartRate = 0
                    lifecycleScope.launch {
                        if (heartRates.isNotEmpty()) {
                            maxHeartRate = heartRates.maxOrNull() ?: maxHeartRate
                            minHeartRate = heartRates.minOrNull() ?: minHeartRate
                            avgHeartRate = heartRates.average().toInt()
                        }
                    }
                    // In this branch a ring device writes only the heart-rate series, tagged 1
                    // with sportNumber; step segments are written only by the new-session branch.
                    if (isRingDevice && heartRates.isNotEmpty()) {
                        RealmHolder.db.K(SportDataWriter(heartRates, sportNumber, 1))
                    }
                    model.number = sportNumber
                    model.mac = mac
                    // Seconds since the epoch, not milliseconds.
                    model.createTime = Date().time / 1000
                    model.stepCount = totalStep
                    model.distance = totalDistance
                    model.sportMode = sportMode
                    // the sport's kind, as the history, totals and statistics query it (model == kind)
                    model.model = sportMode
                    model.dayIndex = dayIndex
                    model.duration = elapsedTime
                    model.calories = totalCalorie
                    model.maxHeartRate = maxHeartRate
                    model.minHeartRate = minHeartRate
                    model.avgHeartRate = avgHeartRate
                    model.syncState = 0
                    model.uploadState = 0
                    model.deleted = 0
                    model.avgPace = avgPaceSeconds
                    model.calorieRate = calorieRate
                    model.remark = ""
                    model.weather = ""
                    model.extra = ""
                    model.synced = true
                    model.deviceType = 2
                    // The second argument is 1 in this branch and 0 in the new-session branch; the
                    // rest of the model differs too (mac, avgPace, calorieRate, synced and
                    // deviceType are set only here).
                    RealmHolder.db.K(SportModelWriteAction(model, 1))
                    LogUtils.debug("\u4fdd\u5b58\u904b\u52d5  $model")
                    // The GPS track is saved only when GPS was selected for the session.
                    if (selectGps) {
                        lifecycleScope.launch {
                            this@GpsSportActivity.GpsListSaver()
                        }
                    }
                    // Posted sticky, so a subscriber that registers after this call, such as a
                    // screen started just below, still receives the saved model.
                    org.greenrobot.eventbus.EventBus.getDefault().postSticky(EventMessage("SPORT_GPS_DATE", model))
                    val detailsIntent = Intent(this, SportDetailsActivity::class.java)
                    // The limitsmart package gets its own details screen; every other package gets
                    // SportDetailsActivity.
                    startActivity(
                        if (packageName == "com.timeproducts.limitsmart")
                            Intent(this, SportLimitDetailsActivity::class.java) else detailsIntent
                    )
                    finish()
                }
            }
        } else {
            // New-session branch: the duplicate query matches an empty mac, and ring devices close
            // the open step segment before writing both series.
            DebugLog.logStep(totalStep, "saveSport totalStep  ")
            if (totalDistance < 0.1 && elapsedTime < 180L) {
                finish()
            } else {
                val dayIndex = DateUtils.toDayIndex(startTime)
                val queryArgs = arrayOf<Any?>(
                    "", elapsedTime, totalStep, totalCalorie, totalDistance,
                    RealmUtils.startOfDay(startTime), RealmUtils.endOfDay(startTime)
                )
                if (RealmHolder.db.I(
                        SportModel::class,
                        "mac == $0 AND sportTime == $1 AND step == $2 AND calories == $3 AND distance == $4 AND time >= $5 AND time <= $6",
                        *queryArgs
                    ).b().toList().isNotEmpty()
                ) {
                    LogUtils.debug("GPS \u6295\u5c4f \u91cd\u590d\u8fd0\u52a8")
                    finish()
                } else {
                    val model = SportModel()
                    var maxHeartRate = 0
                    var minHeartRate = 999
                    var avgHeartRate = 0
                    lifecycleScope.launch {
                        if (heartRates.isNotEmpty()) {
                            maxHeartRate = heartRates.maxOrNull() ?: maxHeartRate
                            minHeartRate = heartRates.minOrNull() ?: minHeartRate
                            avgHeartRate = heartRates.average().toInt()
                        }
                    }
                    if (isRingDevice) {
                        // 计入当前段的步数
                        if (totalStep > lastStepCount) {
                            // Closes the open segment. Example: totalStep 3000, lastStepCount
                            // 2800, elapsedTime 1500 and lastStepTime 1400 give (200, 100).
                            stepSegments.add(Pair(totalStep - lastStepCount, (elapsedTime - lastStepTime).toInt()))
                        }
                        if (stepSegments.isNotEmpty()) {
                            RealmHolder.db.K(SportDataWriter(stepSegments, sportNumber, 0))
                        }
                        if (heartRates.isNotEmpty()) {
                            RealmHolder.db.K(SportDataWriter(heartRates, sportNumber, 1))
                        }
                    }
                    model.number = sportNumber
                    model.createTime = Date().time / 1000
                    model.stepCount = totalStep
                    model.distance = totalDistance
                    model.sportMode = sportMode
                    model.model = sportMode
                    model.dayIndex = dayIndex
                    model.duration = elapsedTime
                    model.calories = totalCalorie
                    model.maxHeartRate = maxHeartRate
                    model.minHeartRate = minHeartRate
                    model.avgHeartRate = avgHeartRate
                    model.syncState = 0
                    model.uploadState = 0
                    model.deleted = 0
                    model.remark = ""
                    model.weather = ""
                    model.extra = ""
                    if (deviceType == "DEVICE_CRP") {
                        model.deviceType = 2
                    } else {
                        model.deviceType = 1
                    }
                    RealmHolder.db.K(SportModelWriteAction(model, 0))
                    LogUtils.debug("\u4fdd\u5b58\u904b\u52d5  $model")
                    if (selectGps) {
                        lifecycleScope.launch {
                            this@GpsSportActivity.GpsListSaver()
                        }
                    }
                    org.greenrobot.eventbus.EventBus.getDefault().postSticky(EventMessage("SPORT_GPS_DATE", model))
                    val detailsIntent = Intent(this, SportDetailsActivity::class.java)
                    startActivity(
                        if (packageName == "com.timeproducts.limitsmart")
                            Intent(this, SportLimitDetailsActivity::class.java) else detailsIntent
                    )
                    finish()
                }
            }
        }
    }

    /**
     * Freezes the session: elapsedTime stays where it is because the ticker is disposed, the step
     * total is snapshotted for resumeSport, and GPS and the accelerometer stop feeding data. It
     * swaps pause for resume and end buttons.
     */
    fun pauseSport() {
        mBind.layoutDetail.ivResume.visibility = View.VISIBLE
        mBind.layoutDetail.rlEnd.visibility = View.VISIBLE
        mBind.layoutDetail.ivPause.visibility = View.GONE
        timerDisposable?.dispose()
        timerDisposable = null
        lastTotalStep = totalStep
        LogUtils.debug("pauseShow   lastTotalStep $lastTotalStep  ")
        stopLocationUpdates()
        sensorManager?.unregisterListener(stepCounter, stepSensor)
    }

    /**
     * Maps a connection message to the state card's colour and title. The icon update is posted to
     * ivState as GpsSportUiTask 1 or 2 so it runs on the UI queue after the current work. Any
     * state not listed leaves the views unchanged.
     */
    fun handleBluetoothState(state: String) {
        when (state) {
            "CONNECTION_SUCCESS" -> {
                mBind.layoutDetail.cvState.setCardBackgroundColor(getColor(R.color.icon_green_color))
                mBind.layoutDetail.tvTitleState.text = getString(R.string.device_state_success)
                mBind.layoutDetail.ivState.post(GpsSportUiTask(this, 1))
                return
            }

            "bluetooth_enabled_change", "CONNECTION_FAILED_RECONNECT",
            "CONNECTION_FAILED", "CONNECTIONNTING" -> {
                mBind.layoutDetail.cvState.setCardBackgroundColor(getColor(R.color.bt_grey_color))
                mBind.layoutDetail.tvTitleState.text = getString(R.string.device_state_not_conn)
                mBind.layoutDetail.ivState.post(GpsSportUiTask(this, 2))
                // When disconnected, the limit-layout heart-rate field shows the connect-settings
                // text instead of a number.
                ConnHelper.setTextFromResource(
                    OSportApplication.helper, R.string.settings_conn,
                    "getString(...)", mBind.layoutDetail.tvHeartRateLimit
                )
            }
        }
    }

    /**
     * Keeps the map here and in CacheStore for other users of the session, hides one of the map's
     * built-in controls, and, if a last location is known and either location permission is
     * granted, passes the box test to the map and zooms to level 15 on that point.
     */
    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        CacheStore.getInstance().setMap(map)
        val mapView = mBind.layoutMap.flMap as View
        // hides the map's built-in button that sits next to view id 1
        val parent = mapView.findViewById<View>(Integer.parseInt("1")).parent as View
        parent.findViewById<View>(Integer.parseInt("2")).visibility = View.GONE
        val location = lastLocation
        if (location != null) {
            // Returns only when both fine and coarse location are denied; either one is enough to
            // go on.
            if (ContextCompat.checkSelfPermission(
                    this,
                    "android.permission.ACCESS_FINE_LOCATION"
                ) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(
                    this,
                    "android.permission.ACCESS_COARSE_LOCATION"
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            val latitude = location.latitude
            val longitude = location.longitude
            // true when the location lies outside the 72.004..137.8347 E / 0.8293..55.8271 N box
            googleMap?.i(longitude < 72.004 || longitude > 137.8347 || latitude < 0.8293 || latitude > 55.8271)
            googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(location.latitude, location.longitude), 15f))
        }
    }

    /**
     * Restarts the ticker from the frozen elapsedTime, which also resets startTime, swaps the
     * buttons back, and re-registers the accelerometer and location requests that pauseSport
     * removed.
     */
    fun resumeSport() {
        startTimer()
        mBind.layoutDetail.ivResume.visibility = View.GONE
        mBind.layoutDetail.rlEnd.visibility = View.GONE
        mBind.layoutDetail.ivPause.visibility = View.VISIBLE
        val gps = selectGps
        // totalStep is set back to the step count held at pause, so steps reported while paused
        // are dropped.
        totalStep = lastTotalStep
        LogUtils.debug("resumeSport   totalStep $totalStep  $gps")
        sensorManager?.registerListener(stepCounter, stepSensor, SensorManager.SENSOR_DELAY_UI)
        requestLocationUpdates()
    }

    /**
     * Every metric update calls this with its own type, and only the currently selected type is
     * written to the three current-value views and their units. Example: with currentDisplayType 3
     * a call with type 1 does nothing. For DEVICE_YC nothing is ever written here.
     */
    fun updateDisplayItem(type: Int, value: String, unit: String) {
        if (deviceType != "DEVICE_YC" && currentDisplayType == type) {
            mBind.layoutDetail.tvCurrentValue.text = value
            mBind.layoutMap.tvCurrentValue.text = value
            mBind.layoutDisplay.tvCurrentValue.text = value
            mBind.layoutDetail.tvCurrentUnit.text = unit
            mBind.layoutMap.tvCurrentUnit.text = unit
            mBind.layoutDisplay.tvCurrentUnit.text = unit
        }
    }

    /**
     * Resets all nine icons to their plain images, then highlights the chosen one. It stores the
     * choice under SPORT_CURR_DISPLAY, which initView and refreshDisplayForMode read back, and
     * pushes the current value right away instead of waiting for the next update. A value outside
     * 1 to 9 is stored but highlights and shows nothing.
     */
    fun switchDisplayType(displayType: Int) {
        mBind.layoutDisplay.ivDistance.setImageResource(R.drawable.current_distance)
        mBind.layoutDisplay.ivTime.setImageResource(R.drawable.current_time)
        mBind.layoutDisplay.ivHr.setImageResource(R.drawable.current_heartrate)
        mBind.layoutDisplay.ivPace.setImageResource(R.drawable.current_avgpace)
        mBind.layoutDisplay.ivSpeed.setImageResource(R.drawable.current_realtimespeed)
        mBind.layoutDisplay.ivAvgSpeed.setImageResource(R.drawable.current_avgspeed)
        mBind.layoutDisplay.ivMaxSpeed.setImageResource(R.drawable.current_maxspeed)
        mBind.layoutDisplay.ivCalories.setImageResource(R.drawable.current_calories)
        mBind.layoutDisplay.ivStep.setImageResource(R.drawable.current_steps)
        currentDisplayType = displayType
        SpUtils.putInt(displayType, "SPORT_CURR_DISPLAY")
        mBind.layoutDetail.tvAvgPace.text = timeDisplay
        when (displayType) {
            1 -> {
                mBind.layoutDisplay.ivDistance.setImageResource(R.drawable.current_distance_selected)
                updateDisplayItem(1, paceDisplay, distanceUnitText)
            }

            2 -> {
                mBind.layoutDisplay.ivTime.setImageResource(R.drawable.current_time_selected)
                updateDisplayItem(
                    2,
                    DateUtils.formatElapsedTime(elapsedTime.toInt()),
                    getString(R.string.sport_chart_time)
                )
            }

            3 -> {
                mBind.layoutDisplay.ivHr.setImageResource(R.drawable.current_heartrate_selected)
                updateDisplayItem(
                    3,
                    currentHeartRate.toString(),
                    getString(R.string.manage_hr)
                )
            }

            4 -> {
                mBind.layoutDisplay.ivPace.setImageResource(R.drawable.current_avgpace_selected)
                updateDisplayItem(4, timeDisplay, "/$distanceUnitText")
            }

            5 -> {
                val speed = currentSpeed
                // With a nonzero CURR_UNIT the speed is multiplied by 1.60934, so 10 becomes
                // 16.09, formatted to two decimals.
                updateDisplayItem(
                    5,
                    AppUtils2.formatFloat(
                        if (SpUtils.getInt("CURR_UNIT", 0) != 0) speed * 1.60934f else speed,
                        "0.00"
                    ),
                    speedUnitText
                )
                mBind.layoutDisplay.ivSpeed.setImageResource(R.drawable.current_realtimespeed_selected)
            }

            6 -> {
                val speed = avgSpeed
                updateDisplayItem(
                    6,
                    AppUtils2.formatFloat(
                        if (SpUtils.getInt("CURR_UNIT", 0) != 0) speed * 1.60934f else speed,
                        "0.00"
                    ),
                    speedUnitText
                )
                mBind.layoutDisplay.ivAvgSpeed.setImageResource(R.drawable.current_avgspeed_selected)
            }

            7 -> {
                val speed = maxSpeed
                updateDisplayItem(
                    7,
                    AppUtils2.formatFloat(
                        if (SpUtils.getInt("CURR_UNIT", 0) != 0) speed * 1.60934f else speed,
                        "0.00"
                    ),
                    speedUnitText
                )
                mBind.layoutDisplay.ivMaxSpeed.setImageResource(R.drawable.current_maxspeed_selected)
            }

            8 -> {
                mBind.layoutDisplay.ivCalories.setImageResource(R.drawable.current_calories_selected)
                updateDisplayItem(
                    8,
                    AppUtils2.formatFloat(totalCalorie, "0.00"),
                    getString(R.string.caloriesunit)
                )
            }

            9 -> {
                mBind.layoutDisplay.ivStep.setImageResource(R.drawable.current_steps_selected)
                updateDisplayItem(
                    9,
                    totalStep.toString(),
                    getString(R.string.steps_unit)
                )
            }
        }
    }

    /**
     * Offers continue or end for a session judged too short; ShortExerciseDialogListener receives
     * the dialog and the activity to act on the choice. The slide tip is hidden first so it does
     * not overlap the dialog.
     */
    fun showTooShortDialog() {
        mBind.layoutDetail.rlSlideTip.visibility = View.GONE
        val dialog = getDialog(
            getString(R.string.reminder),
            getString(R.string.too_short_tip)
        )
        val continueText = OSportApplication.helper.getAppContext().resources.getString(R.string.gps_sport_continue)
        val dialog1 = dialog.setNegtiveText(continueText)
        val endText = OSportApplication.helper.getAppContext().resources.getString(R.string.gps_sport_end)
        val dialog2 = dialog1.setPositiveText(endText)
        dialog2.setOnClickBottomListener(ShortExerciseDialogListener(dialog2, this))
        dialog2.show(supportFragmentManager, "showExerciseLittleDialog")
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_gps_sport
    }

    /**
     * With isInit true, hides the field rows that do not apply to the category and falls back to
     * the time display when the stored selection is not allowed for it. With isInit false, at save
     * time, categories 2 and 4 compute the average pace and calorieRate, category 0 zeroes
     * distance and steps, and categories 1 and 3 change nothing. The mode-to-category table
     * differs between DEVICE_CRP and other devices.
     */
    fun refreshDisplayForMode(isInit: Boolean) {
        // groups sport modes by which data fields apply; 0 means distance and steps are not kept
        val category = if (deviceType == "DEVICE_CRP") {
            when (sportMode) {
                126 -> 1
                0, 1, 2, 3, 5, 20, 21, 25, 26, 27, 53, 58, 80 -> 2
                4, 6, 8, 9, 10, 15, 16, 17, 28, 33, 34, 50, 51, 99, 102, 103, 105, 109 -> 3
                else -> 0
            }
        } else {
            when (sportMode) {
                126 -> 1
                4, 9, 10, 15, 16, 17, 33, 34, 50, 51, 102, 105, 106, 107, 108 -> 3
                0, 1, 2, 3, 21, 58, 80 -> 4
                else -> 0
            }
        }
        if (isInit) {
            val storedDisplay = SpUtils.getInt("SPORT_CURR_DISPLAY", 1)
            // Example: a non-CRP mode 4 is category 3; a stored display of 5 (speed) is not in {2,
            // 3, 8, 9}, so the display switches to time.
            when (category) {
                1 -> {
                    if (storedDisplay != 1 && storedDisplay != 8 && storedDisplay != 9 && storedDisplay != 3 && storedDisplay != 2) {
                        switchDisplayType(2)
                    }
                    mBind.layoutDisplay.llSpeed.visibility = View.GONE
                    mBind.layoutMap.llDistanceSpeed.visibility = View.GONE
                }

                2 -> {
                    if (storedDisplay != 2 && storedDisplay != 1 && storedDisplay != 4 && storedDisplay != 8 && storedDisplay != 9 && storedDisplay != 3) {
                        switchDisplayType(2)
                    }
                }

                3 -> {
                    if (storedDisplay != 2 && storedDisplay != 8 && storedDisplay != 9 && storedDisplay != 3) {
                        switchDisplayType(2)
                    }
                    mBind.layoutDisplay.llAvgPace.visibility = View.GONE
                    mBind.layoutDisplay.llSpeed.visibility = View.GONE
                    mBind.layoutMap.llDistanceSpeed.visibility = View.GONE
                }

                4 -> {
                    if (storedDisplay != 2 && storedDisplay != 1 && storedDisplay != 4 && storedDisplay != 8 && storedDisplay != 9 && storedDisplay != 3 && storedDisplay != 6) {
                        switchDisplayType(2)
                    }
                    mBind.layoutDisplay.llMaxSpeed.visibility = View.VISIBLE
                    showSpeedFields = true
                }

                else -> {
                    if (storedDisplay != 2 && storedDisplay != 3 && storedDisplay != 8) {
                        switchDisplayType(2)
                    }
                    mBind.layoutDetail.llDistance.visibility = View.GONE
                    mBind.layoutDetail.llCalorie.visibility = View.VISIBLE
                    mBind.layoutDisplay.llAvgPace.visibility = View.GONE
                    mBind.layoutDisplay.llSpeed.visibility = View.GONE
                    mBind.layoutMap.llDistanceSpeed.visibility = View.GONE
                    mBind.layoutDisplay.llStep.visibility = View.GONE
                }
            }
        } else if (category != 0) {
            if (category == 2 || category == 4) {
                // Example: 1800 s over 5 km gives 360 s per km, and calorieRate is 5 / 0.5 h = 10.
                // MathUtils.safeDivide is used because distance or time may be zero.
                avgPaceSeconds = MathUtils.safeDivide(elapsedTime, totalDistance).toInt()
                calorieRate = MathUtils.safeDivide(totalDistance, elapsedTime.toDouble() / 3600).toInt()
            }
        } else {
            totalDistance = 0.0f
            totalStep = 0
        }
    }

    /**
     * Reads the session options from the intent and then wires every input: EventBus, the
     * device-info receiver, TextToSpeech, the accelerometer step counter for new sessions, and the
     * map and location stack when GPS is selected. It also sets up the long-press end control and
     * hides the heart-rate rows when no heart-rate source is known.
     */
    override fun initData() {
        var hasHeartRate = false
        selectGps = intent.getBooleanExtra("select_gps", true)
        isNewSession = intent.getBooleanExtra("result", true)
        LogUtils.debug("gpssport initData $selectGps $isNewSession")
        val currentType = AppState.deviceType()
        if (currentType != "") {
            deviceType = currentType
        }
        // DEVICE_CRP sessions never use GPS, whatever the intent asked for.
        if (deviceType == "DEVICE_CRP") {
            selectGps = false
            mBind.layoutMap.llDistanceSpeed.visibility = View.GONE
            mBind.layoutDisplay.llSpeed.visibility = View.GONE
        }
        // sportMode is set from the intent in initView, so this check sees the intent value only
        // if initView has already run; with the field default of 1 it is skipped.
        if (sportMode == 6) {
            mBind.layoutDetail.llDistance.visibility = View.GONE
            mBind.layoutDetail.llCalorie.visibility = View.VISIBLE
            mBind.layoutDisplay.llStep.visibility = View.GONE
        }
        registerEventBus(this)
        val receivers = ActivityBroadcastDispatcher.instance.receivers
        // The contains check stops a second registration if initData runs again on the same
        // instance.
        if (!receivers.contains(deviceInfoListener)) {
            receivers.add(deviceInfoListener)
        }
        // TtsInitListener is told when the engine is ready; pitch, language and a slower rate of
        // 0.7 are applied to the new instance straight away.
        textToSpeech = TextToSpeech(this, TtsInitListener(this, 0)).apply {
            setPitch(1.2f)
        }
        textToSpeech?.setLanguage(Locale.getDefault())
        textToSpeech?.setSpeechRate(0.7f)
        if (isNewSession) {
            // The accelerometer feeds StepSensorListener, whose callback goes through EventBridge
            // kind 9 back to this activity; pauseSport, resumeSport and onDestroy unregister and
            // re-register this same listener and sensor pair.
            val manager = getSystemService(SENSOR_SERVICE) as SensorManager
            sensorManager = manager
            val sensor = manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
            stepSensor = sensor
            val listener = StepSensorListener()
            stepCounter = listener
            sensorManager?.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_UI)
            val callbackWrapper = StepCallbackWrapper()
            callbackWrapper.callback = EventBridge(this, 9)
            stepCounter?.stepCallback = callbackWrapper
        }
        if (selectGps) {
            val mapFrag = SupportMapFragment()
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(R.id.fl_map, mapFrag)
            transaction.commit()
            mapFrag.getMapAsync(this)
            locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
            // The fused client and locationCallback are created only inside these permission
            // checks. requestLocationUpdates is still called below, but it returns at once when no
            // location permission is granted.
            if (ChildAwardUtils.checkPermission(
                    OSportApplication.helper,
                    "android.permission.ACCESS_FINE_LOCATION"
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                locationManager?.registerGnssStatusCallback(gnssStatusCallback)
                fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
                if (ContextCompat.checkSelfPermission(
                        this,
                        "android.permission.ACCESS_FINE_LOCATION"
                    ) == PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(
                        this,
                        "android.permission.ACCESS_COARSE_LOCATION"
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // The last known location is handed to GoogleLocationCallback before any new
                    // updates arrive.
                    fusedLocationClient.lastLocation.c(GoogleLocationCallback(this))
                    locationCallback = LocationCallbackHandler(this, LocationCallbackHandler.MODE_GPS_SPORT)
                }
            }
            requestLocationUpdates()
        } else {
            // Without GPS the map entry points, the signal indicator and the speed and pace fields
            // are hidden, and showSpeedFields stops updateSportData from writing speed values.
            mBind.layoutMap.rlMap.visibility = View.INVISIBLE
            mBind.layoutDetail.ivMap.visibility = View.INVISIBLE
            mBind.layoutDetail.tvGps.visibility = View.INVISIBLE
            mBind.layoutDisplay.llSpeedAvg.visibility = View.GONE
            mBind.layoutDisplay.llMaxSpeed.visibility = View.GONE
            mBind.layoutDisplay.llPace.visibility = View.GONE
            showSpeedFields = false
            if (!isNewSession) {
                refreshDisplayForMode(true)
            }
        }
        val longClickView = findViewById<View>(R.id.lpv_long_click_end) as LongClickProgressView
        // Resolves the ring colour from the resource through the app context holder; if that
        // throws, ConnHelper.getAppColor resolves the same resource id another way.
        var color = R.color.blue_heart_color
        try {
            color = ContextCompat.getColor(ContextHolder.getInstance().getContext(), color)
        } catch (e: Exception) {
            ConnHelper.logMessage("getColor Exception :", e.message)
            color = ConnHelper.getAppColor(OSportApplication.helper, color)
        }
        longClickView.setRingColor(color)
        longClickView.setCenterImage()
        longClickView.setOnLongClickStateListener(LongClickGpsListener(this))
        // Heart rate is shown if the device is flagged as supporting it or the user already has
        // heart-rate records today; deviceSupportsHr then decides whether UPDATE_TYPE_HR events
        // are used at all.
        val heartRateHistory = HealthDataStore.queryHeartRateHistoryOfDay(ConnHelper.getCurrentUserId(), Date())
        if (SpUtils.getBoolean("device_support_hr", false) || heartRateHistory.isNotEmpty()) {
            hasHeartRate = true
        }
        deviceSupportsHr = hasHeartRate
        if (!hasHeartRate) {
            mBind.layoutDetail.llHeartRate.visibility = View.GONE
            mBind.layoutMap.llHr.visibility = View.GONE
            mBind.layoutDisplay.llHr.visibility = View.GONE
        }
    }

    override fun initInfo() {
    }

    /**
     * Applies the keep-screen-on preference and the theme colours, hides distance rows when
     * distance display is off, and sets the sport name, sport number, units, ring-device flag,
     * stored display type, heart-rate threshold and button handlers. The limitsmart package gets
     * its own title bar and a moved resume button.
     */
    override fun initView() {
        if (SpUtils.getBoolean("gps_screen_always_on", false)) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
        mBind.layoutMap.llBackground.setBackgroundColor(AppUtils.getColorCompat(R.color.sport_bg_deep_blue))
        val themeColor = getThemeColor()
        // A null theme also passes this check, because null is not equal to "".
        if (themeColor?.bgColor != "") {
            if (packageName == "com.timeproducts.limitsmart") {
                // Each applyThemeColor call returns the binding, which is cast and used to reach
                // the next view, so the chain colours all these views with colorPrimary one after
                // another.
                var themedBind = ChildAwardUtils.applyThemeColor(R.color.colorPrimary, mBind.layoutMap.tvCurrentValue, this) as ActivityGpsSportBinding
                themedBind = ChildAwardUtils.applyThemeColor(R.color.colorPrimary, themedBind.layoutMap.tvCurrentUnit, this) as ActivityGpsSportBinding
                themedBind = ChildAwardUtils.applyThemeColor(R.color.colorPrimary, themedBind.layoutMap.tvSpeed, this) as ActivityGpsSportBinding
                themedBind = ChildAwardUtils.applyThemeColor(R.color.colorPrimary, themedBind.layoutMap.tvSpeedUnit, this) as ActivityGpsSportBinding
                themedBind = ChildAwardUtils.applyThemeColor(R.color.colorPrimary, themedBind.layoutMap.tvHr, this) as ActivityGpsSportBinding
                themedBind = ChildAwardUtils.applyThemeColor(R.color.colorPrimary, themedBind.layoutMap.tvHrUnit, this) as ActivityGpsSportBinding
                themedBind = ChildAwardUtils.applyThemeColor(R.color.colorPrimary, themedBind.layoutMap.tvPace, this) as ActivityGpsSportBinding
                themedBind = ChildAwardUtils.applyThemeColor(R.color.colorPrimary, themedBind.layoutMap.tvPaceUnit, this) as ActivityGpsSportBinding
                themedBind = ChildAwardUtils.applyThemeColor(R.color.colorPrimary, themedBind.layoutMap.tvTotalCalories, this) as ActivityGpsSportBinding
                themedBind = ChildAwardUtils.applyThemeColor(R.color.colorPrimary, themedBind.layoutMap.tvTotalCaloriesUnit, this) as ActivityGpsSportBinding
                themedBind = ChildAwardUtils.applyThemeColor(R.color.colorPrimary, themedBind.layoutDetail.tvPace, this) as ActivityGpsSportBinding
                themedBind = ChildAwardUtils.applyThemeColor(R.color.colorPrimary, themedBind.layoutDetail.tvHeartRateLimit, this) as ActivityGpsSportBinding
                themedBind = ChildAwardUtils.applyThemeColor(R.color.colorPrimary, themedBind.layoutDetail.tvAvgPace, this) as ActivityGpsSportBinding
                themedBind = ChildAwardUtils.applyThemeColor(R.color.colorPrimary, themedBind.layoutDetail.tvUnitHr, this) as ActivityGpsSportBinding
                themedBind = ChildAwardUtils.applyThemeColor(R.color.colorPrimary, themedBind.layoutDetail.tvUnitStep, this) as ActivityGpsSportBinding
                themedBind = ChildAwardUtils.applyThemeColor(R.color.colorPrimary, themedBind.layoutDetail.tvUnitCalories, this) as ActivityGpsSportBinding
                themedBind = ChildAwardUtils.applyThemeColor(R.color.colorPrimary, themedBind.layoutDisplay.tvLabelDistance, this) as ActivityGpsSportBinding
                themedBind = ChildAwardUtils.applyThemeColor(R.color.colorPrimary, themedBind.layoutDisplay.tvLabelTime, this) as ActivityGpsSportBinding
                themedBind = ChildAwardUtils.applyThemeColor(R.color.colorPrimary, themedBind.layoutDisplay.tvLabelHr, this) as ActivityGpsSportBinding
                themedBind = ChildAwardUtils.applyThemeColor(R.color.colorPrimary, themedBind.layoutDisplay.tvLabelPace, this) as ActivityGpsSportBinding
                themedBind = ChildAwardUtils.applyThemeColor(R.color.colorPrimary, themedBind.layoutDisplay.tvLabelSpeed, this) as ActivityGpsSportBinding
                themedBind = ChildAwardUtils.applyThemeColor(R.color.colorPrimary, themedBind.layoutDisplay.tvLabelAvgSpeed, this) as ActivityGpsSportBinding
                themedBind = ChildAwardUtils.applyThemeColor(R.color.colorPrimary, themedBind.layoutDisplay.tvLabelMaxSpeed, this) as ActivityGpsSportBinding
                themedBind = ChildAwardUtils.applyThemeColor(R.color.colorPrimary, themedBind.layoutDisplay.tvLabelCalories, this) as ActivityGpsSportBinding
                themedBind.layoutDisplay.tvLabelStep.setTextColor(AppUtils.getColorCompat(R.color.colorPrimary))
            } else {
                mBind.layoutMap.tvCurrentValue.setTextColor(AppUtils2.getTypeColor(getThemeColor()?.textColor))
                mBind.layoutMap.tvCurrentUnit.setTextColor(AppUtils2.getTypeColor(getThemeColor()?.textColor))
                mBind.layoutMap.tvSpeed.setTextColor(AppUtils2.getTypeColor(getThemeColor()?.textColor))
                mBind.layoutMap.tvSpeedUnit.setTextColor(AppUtils2.getTypeColor(getThemeColor()?.textColor))
                mBind.layoutMap.tvHr.setTextColor(AppUtils2.getTypeColor(getThemeColor()?.textColor))
                mBind.layoutMap.tvHrUnit.setTextColor(AppUtils2.getTypeColor(getThemeColor()?.textColor))
                mBind.layoutMap.tvPace.setTextColor(AppUtils2.getTypeColor(getThemeColor()?.textColor))
                mBind.layoutMap.tvPaceUnit.setTextColor(AppUtils2.getTypeColor(getThemeColor()?.textColor))
                mBind.layoutMap.tvTotalCalories.setTextColor(AppUtils2.getTypeColor(getThemeColor()?.textColor))
                mBind.layoutMap.tvTotalCaloriesUnit.setTextColor(AppUtils2.getTypeColor(getThemeColor()?.textColor))
                mBind.layoutDisplay.tvLabelDistance.setTextColor(AppUtils2.getTypeColor(getThemeColor()?.subTextColor))
                mBind.layoutDisplay.tvLabelTime.setTextColor(AppUtils2.getTypeColor(getThemeColor()?.subTextColor))
                mBind.layoutDisplay.tvLabelHr.setTextColor(AppUtils2.getTypeColor(getThemeColor()?.subTextColor))
                mBind.layoutDisplay.tvLabelPace.setTextColor(AppUtils2.getTypeColor(getThemeColor()?.subTextColor))
                mBind.layoutDisplay.tvLabelSpeed.setTextColor(AppUtils2.getTypeColor(getThemeColor()?.subTextColor))
                mBind.layoutDisplay.tvLabelAvgSpeed.setTextColor(AppUtils2.getTypeColor(getThemeColor()?.subTextColor))
                mBind.layoutDisplay.tvLabelMaxSpeed.setTextColor(AppUtils2.getTypeColor(getThemeColor()?.subTextColor))
                mBind.layoutDisplay.tvLabelCalories.setTextColor(AppUtils2.getTypeColor(getThemeColor()?.subTextColor))
                mBind.layoutDisplay.tvLabelStep.setTextColor(AppUtils2.getTypeColor(getThemeColor()?.subTextColor))
            }
        }
        if (!isShowDistance) {
            mBind.layoutMap.llMileage.visibility = View.GONE
            mBind.layoutDisplay.llMileage.visibility = View.GONE
            mBind.layoutDetail.llMileage.visibility = View.GONE
            mBind.layoutDetail.llCalorie.visibility = View.VISIBLE
        }
        var mode = intent.getIntExtra("model", 1) // 运动模式
        sportMode = mode
        LogUtils.debug("model==$mode $deviceType")
        // DEVICE_CRP only supports modes 1, 2, 4, 5 and 6; any other mode is shown as mode 1.
        // sportMode keeps the original intent value, so CRP mode 20 is labelled as mode 1 but
        // still saved as 20.
        if (deviceType == "DEVICE_CRP" && mode != 1 && mode != 2 && mode != 4 && mode != 5 && mode != 6) {
            mode = 1
        }
        val sportTypeNames = SportImageCache.cache
        val typeCode = AppUtils2.getSportTypeCode(mode)
        var typeName: String? = null
        // The cached sport-type name is used only for non-CRP devices; when it is missing or empty
        // the name comes from AppUtils2.getSportTypeName.
        if (sportTypeNames != null && sportTypeNames.containsKey(typeCode.toString()) && deviceType != "DEVICE_CRP") {
            typeName = ChildAwardUtils.resolveSportTypeName(
                "\u8fd0\u52a8\u7c7b\u578b\u540d\uff1a",
                sportTypeNames[typeCode.toString()], typeCode, sportTypeNames
            ) as String?
        }
        val name = typeName ?: ""
        mBind.layoutDetail.tvName.text = if (name == "") AppUtils2.getSportTypeName(mode) else name
        mBind.layoutDisplay.ivBack.setOnClickListener(GpsSportClickListener(this, 3))
        mBind.layoutDetail.tvCurrentValue.setOnClickListener(GpsSportClickListener(this, 4))
        val maxNumber = RealmHolder.db.I(SportModel::class, "TRUEPREDICATE").e(Int::class).b() as Int?
        sportNumber = (maxNumber ?: 0) + 1
        distanceUnitText = DateUtils.getDistanceUnitText()
        speedUnitText = DateUtils.getSpeedUnitText()
        // Rings and screenless bracelets are treated the same: they get step segments, heart-rate
        // series and the bracelet end dialog.
        isRingDevice = SpUtils.getBoolean("device_ring", false)
                || SpUtils.getBoolean("device_screenless_bracelet", false)
        switchDisplayType(SpUtils.getInt("SPORT_CURR_DISPLAY", 1))
        highHeartRateThreshold = SpUtils.getInt("high_heart_rate", 0)
        mBind.layoutDetail.ivSettings.setOnClickListener(GpsSportClickListener(this, 5))
        mBind.layoutDetail.ivSettingsLimit.setOnClickListener(GpsSportClickListener(this, 0))
        mBind.layoutDetail.ivState.setOnClickListener(GpsSportClickListener(this, 1))
        val pauseUnit = TimeUnit.MILLISECONDS
        // Pause and resume clicks are delivered on the main thread and forwarded to
        // GpsSportEventHandler kinds 0 and 1 through DispatchListener.
        t1_2.d(mBind.layoutDetail.ivPause).a(pauseUnit)
            .d(AndroidSchedulers.mainThread())
            .b(AndroidSchedulers.mainThread())
            .c(DispatchListener(GpsSportEventHandler(this, 0), 27))
        t1_2.d(mBind.layoutDetail.ivResume).a(pauseUnit)
            .d(AndroidSchedulers.mainThread())
            .b(AndroidSchedulers.mainThread())
            .c(DispatchListener(GpsSportEventHandler(this, 1), 28))
        if (packageName == "com.timeproducts.limitsmart") {
            mBind.layoutDetail.llTitleLimit.visibility = View.VISIBLE
            mBind.layoutDetail.llTitleBar.visibility = View.INVISIBLE
            mBind.layoutDetail.llTitle.visibility = View.INVISIBLE
            mBind.layoutDetail.ivMap.visibility = View.INVISIBLE
            mBind.layoutDetail.ivMapLimit.visibility = View.VISIBLE
            mBind.layoutDetail.ivSettings.visibility = View.INVISIBLE
            mBind.layoutDetail.ivSettingsLimit.visibility = View.VISIBLE
            mBind.layoutDetail.tvHeartRateLimit.setOnClickListener(GpsSportClickListener(this, 2))
            // The resume button is re-anchored after the limit settings icon, because the normal
            // settings icon it followed is hidden in this layout.
            val layoutParams = mBind.layoutDetail.ivResume.layoutParams as RelativeLayout.LayoutParams
            layoutParams.removeRule(RelativeLayout.END_OF)
            layoutParams.addRule(RelativeLayout.END_OF, R.id.iv_settings_limit)
            mBind.layoutDetail.ivResume.layoutParams = layoutParams
        }
    }

    /**
     * Builds one utterance from the enabled parts: distance, whole minutes, calories and average
     * heart rate. It starts with reachLabel for an interval (true) or goalLabel for a goal
     * (false). Example: with distance and time enabled, 3 km after 1260 s speaks the reach label,
     * then 3 km, then 21 minutes. Calories are skipped for imperial units, and a system
     * notification is also sent for the distance part when is_gps_notification_open is on.
     */
    fun announceProgress(isDistanceDouble: Boolean) {
        val spearStringBuffer = StringBuffer()
        // With voice off the four switches are cleared and never read from preferences again, so
        // turning voice on later in the session still announces nothing.
        if (!SpUtils.getBoolean("IS_VOICE_OPEN", false)) {
            isShowDistanceSecondary = false
            isShowTimeSecondary = false
            isShowHeartSecondary = false
            isShowCaloriesSecondary = false
        }
        if (SpUtils.getBoolean("IS_VOICE_OPEN", false) && (isShowDistanceSecondary ||
                isShowTimeSecondary || isShowHeartSecondary || isShowCaloriesSecondary)
        ) {
            if (isDistanceDouble) {
                spearStringBuffer.append(reachLabel)
            } else {
                spearStringBuffer.append(goalLabel)
            }
            if (isShowDistanceSecondary) {
                val formatDistance = MathUtils.toDouble(totalDistance)
                spearStringBuffer.append("... " + formatDistance + " " + distanceUnit)
                if (SpUtils.getBoolean("is_gps_notification_open", false)) {
                    val goalText = ConnHelper.getStringResource(
                        OSportApplication.helper, R.string.sport_goal,
                        "getString(...)"
                    ).replace("%s", "$formatDistance $distanceUnit")
                    NotificationHelper.send(OSportApplication.helper.getAppContext(), goalText)
                }
            }
            if (isShowTimeSecondary) {
                spearStringBuffer.append(
                    "... " + MathUtils.divide(elapsedTime, 60.0).toInt() + " " + minuteUnit
                )
            }
            if (isShowCaloriesSecondary && !isImperial) {
                spearStringBuffer.append("... " + MathUtils.toDouble(totalCalorie) + " " + calorieUnit)
            }
            if (isShowHeartSecondary && heartRates.isNotEmpty()) {
                val averageHeartRate = heartRates.average()
                spearStringBuffer.append(
                    "... " + ConnHelper.getStringResource(
                        OSportApplication.helper, R.string.gps_voice_heartrate,
                        "getString(...)"
                    ).replace("%s", averageHeartRate.toString()) + " "
                )
            }
            LogUtils.debug("speak: spearStringBuffer = $spearStringBuffer")
            textToSpeech?.speak(spearStringBuffer, TextToSpeech.QUEUE_ADD, null, "")
        }
    }

    /**
     * Needs fine or coarse location permission. It builds a settings request for locationRequest
     * and hands the resulting task to GpsSportEventHandler kind 2 and to GoogleLocationCallback.
     * This method only checks the device's location settings; it requests no fixes itself.
     */
    fun requestLocationUpdates() {
        if (ContextCompat.checkSelfPermission(
                this, "android.permission.ACCESS_FINE_LOCATION"
            ) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                this, "android.permission.ACCESS_COARSE_LOCATION"
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        val settingsRequest = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
            .build()
        val settingsTask = LocationServices.getSettingsClient(this).checkLocationSettings(settingsRequest)
        settingsTask.g(DispatchListener(GpsSportEventHandler(this, 2), 29))
        settingsTask.e(GoogleLocationCallback(this))
    }

    /**
     * Emits elapsed seconds starting at the current elapsedTime, one per second after a one-second
     * delay, on the io scheduler, so after a pause the count continues instead of restarting. Each
     * value goes to ItemAnimator kind 11. Example: paused at 125, the first tick after resume
     * emits 125 and the next emits 126.
     */
    fun startTimer() {
        startTime = Date()
        if (timerDisposable != null) {
            timerDisposable?.dispose()
            timerDisposable = null
        }
        timerDisposable = Flowable.intervalRange(
            elapsedTime, Int.MAX_VALUE.toLong(), 1L, 1L, TimeUnit.SECONDS
        ).observeOn(Schedulers.io()).doOnNext(ItemAnimator(this, 11)).doOnComplete(ErrorConsumer(2))
            .subscribe(
                BluetoothDialogListener.onNext,
                BluetoothDialogListener.onError
            )
    }

    /**
     * Does nothing when the fused client was never created, which happens without GPS or without
     * permission. Otherwise it stops the foreground location service, clears the cached session
     * holder and removes the updates for locationCallback.
     */
    fun stopLocationUpdates() {
        if (::fusedLocationClient.isInitialized) {
            stopService(Intent(this, LocationForegroundService::class.java))
            CacheStore.getInstance().sessionHolder = null
            fusedLocationClient.removeLocationUpdates(locationCallback)
        }
    }

    /**
     * Map buttons swap the detail and map panels with a circular reveal from the tapped icon. Lock
     * hides the controls and unlock restores them, releases any wake lock and re-enables the
     * buttons. The nine metric icons pick the mirrored display type.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_map -> {
                mBind.layoutDetail.rlSportDetail.visibility = View.GONE
                revealView(mBind.layoutDetail.ivMap, mBind.layoutMap.rlMap)
            }

            R.id.iv_map_limit -> {
                mBind.layoutDetail.rlSportDetail.visibility = View.GONE
                revealView(mBind.layoutDetail.ivMapLimit, mBind.layoutMap.rlMap)
            }

            R.id.iv_my_location -> {
                val latLng = currentLatLng
                if (latLng != null) {
                    googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
                }
            }

            R.id.iv_exit -> {
                mBind.layoutMap.rlMap.visibility = View.GONE
                revealView(mBind.layoutMap.ivExit, mBind.layoutDetail.rlSportDetail)
            }

            R.id.iv_lock -> {
                mBind.layoutDetail.rlSportControl.visibility = View.GONE
                mBind.layoutDetail.rlLocked.visibility = View.VISIBLE
            }

            R.id.iv_unlock -> {
                mBind.layoutDetail.rlSportControl.visibility = View.VISIBLE
                mBind.layoutDetail.rlLocked.visibility = View.GONE
                if (wakeLock != null) {
                    wakeLock?.release()
                    wakeLock = null
                }
                mBind.layoutDetail.tvCurrentValue.isEnabled = true
                mBind.layoutDetail.ivMap.isEnabled = true
                mBind.layoutDetail.ivMapLimit.isEnabled = true
                mBind.layoutDetail.ivSettings.isEnabled = true
                mBind.layoutDetail.ivSettingsLimit.isEnabled = true
            }

            R.id.iv_distance -> {
                switchDisplayType(1)
            }

            R.id.iv_time -> {
                switchDisplayType(2)
            }

            R.id.iv_hr -> {
                switchDisplayType(3)
            }

            R.id.iv_pace -> {
                switchDisplayType(4)
            }

            R.id.iv_speed -> {
                switchDisplayType(5)
            }

            R.id.iv_avg_speed -> {
                switchDisplayType(6)
            }

            R.id.iv_max_speed -> {
                switchDisplayType(7)
            }

            R.id.iv_calories -> {
                switchDisplayType(8)
            }

            R.id.iv_step -> {
                switchDisplayType(9)
            }
        }
    }

    /**
     * Tears down in reverse of initData: speech, notification 10106, EventBus, location, ticker,
     * accelerometer and the dispatcher receiver, then the keep-screen-on flag. The session lists
     * are cleared only after super.onDestroy.
     */
    override fun onDestroy() {
        textToSpeech?.stop()
        textToSpeech?.shutdown()
        textToSpeech = null
        (ChildAwardUtils.requireSystemService(
            OSportApplication.helper, "notification",
            "null cannot be cast to non-null type android.app.NotificationManager"
        ) as NotificationManager).cancel(10106)
        unregisterEventBus(this)
        stopLocationUpdates()
        timerDisposable?.dispose()
        timerDisposable = null
        sensorManager?.unregisterListener(stepCounter, stepSensor)
        val receivers = ActivityBroadcastDispatcher.instance.receivers
        if (!receivers.isEmpty() && receivers.contains(deviceInfoListener)) {
            receivers.remove(deviceInfoListener)
        }
        if ((window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
        super.onDestroy()
        locations.clear()
        latLngs.clear()
        stepSegments.clear()
        heartRates.clear()
    }

    /**
     * Dispatches on event.kind, which is compared against both Int and String values. 1 is an end
     * request, 2 pause, 3 resume and 4 the sync flag, and the string kinds carry heart rate,
     * satellite count, watch data and Bluetooth state. Watch data maps are applied on the UI
     * thread through TaskDispatcher kind 26 and OpcodeRunnable kind 4.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        val messageKind = event.kind
        val value = event.value
        if (messageKind == 4) {
            isSyncEnabled2 = value as Boolean
        } else if (messageKind == 2) {
            pauseSport()
        } else if (messageKind == 3) {
            resumeSport()
        } else if (messageKind == 1) {
            // For a ring device this handler acts only when the session is too short, showing a
            // single-button end dialog once. Any other device goes straight to saveSportAndFinish.
            if (!tooShortDialogShown) {
                if (isRingDevice) {
                    if (totalDistance < 0.1 && elapsedTime < 180L) {
                        tooShortDialogShown = true
                        mBind.layoutDetail.rlSlideTip.visibility = View.GONE
                        val dialog = CommonDialog()
                        val title = OSportApplication.helper.getAppContext().resources.getString(R.string.reminder)
                        val dialog1 = dialog.setTitle(title)
                        val message = OSportApplication.helper.getAppContext().resources.getString(R.string.too_short_tip)
                        val dialog2 = dialog1.setMessage(message).setSingle(true)
                        val endText = OSportApplication.helper.getAppContext().resources.getString(R.string.gps_sport_end)
                        val dialog3 = dialog2.setPositiveText(endText)
                        dialog3.setOnClickBottomListener(BraceletDialogListener(dialog3, this))
                        dialog3.show(supportFragmentManager, "showExerciseLittleBraceletDialog")
                    }
                } else {
                    saveSportAndFinish()
                }
            }
        } else if (messageKind == "UPDATE_TYPE_HR") {
            if (value != null) {
                ChildAwardUtils.continuousDebug(value, "\u8f93\u51faupdate_type_hr=currHeart ")
                if (!deviceSupportsHr) return
                currentHeartRate = value as Int
                updateHeartRate(currentHeartRate)
            }
        } else if (messageKind == "UPDATE_TYPE_GPS_COUNT") {
            val count = value as Int
            LogUtils.debug("\u8fd0\u52a8\u63a5\u6536\u536b\u661f\u6570\u91cf $count ")
            // Example: 35 satellites shows strong, 25 medium, 15 weak, and 10 or fewer shows no
            // signal.
            val gpsDrawable: Drawable = when {
                count > 30 -> ContextCompat.getDrawable(this, R.drawable.gps_strong)!!
                count > 20 -> ContextCompat.getDrawable(this, R.drawable.gps_medium)!!
                count > 10 -> ContextCompat.getDrawable(this, R.drawable.gps_weak)!!
                else -> ContextCompat.getDrawable(this, R.drawable.gps_no)!!
            }
            mBind.layoutDetail.tvGps.setCompoundDrawablesWithIntrinsicBounds(null, null, gpsDrawable, null)
        } else if (messageKind == "SportDateType") {
            if (value != null) {
                val data = Ref.ObjectRef<HashMap<*, *>>()
                data.element = value as HashMap<*, *>
                runOnUiThread(TaskDispatcher(26, data, this))
            }
        } else if (messageKind == "sportDateALLType") {
            if (value != null) {
                val info = value as SportDataAllInfo
                LogUtils.debug("\u8f93\u51fasportDateALLType=${info.step} distance${info.distance} calorie${info.calories} heartRate${info.hr}")
                val hr = info.hr
                runOnUiThread(androidx.profileinstaller.OpcodeRunnable(hr, this, info, 4))
            }
        } else if (messageKind == "BLUETOOTH_MESSAGE") {
            val message = value as? String
            if (message != null) {
                handleBluetoothState(message)
            }
        } else if (messageKind == "bluetooth_enabled_change") {
            handleBluetoothState("bluetooth_enabled_change")
        }
    }

    /**
     * Adds to usedSatelliteCount for each satellite used in the fix, stopping once the count
     * exceeds maxSatellites, and posts the total as UPDATE_TYPE_GPS_COUNT; onGetEvent turns that
     * into the signal icon.
     */
    override fun onGpsStatusChanged(event: Int) {
        if (event == GpsStatus.GPS_EVENT_SATELLITE_STATUS) {
            val gpsStatus = locationManager?.getGpsStatus(null) ?: return
            val maxSatellites = gpsStatus.maxSatellites
            val iterator = gpsStatus.satellites.iterator()
            while (iterator.hasNext() && usedSatelliteCount <= maxSatellites) {
                if (iterator.next().usedInFix()) {
                    usedSatelliteCount++
                }
            }
            org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("UPDATE_TYPE_GPS_COUNT", usedSatelliteCount))
        }
    }

    /**
     * Reports every key-up as handled, so no key-up is passed on to the default handling.
     */
    override fun onKeyUp(keyCode: Int, keyEvent: KeyEvent): Boolean {
        return true
    }

    override fun onPause() {
        super.onPause()
        // From here on the update methods keep counting but skip drawing, until onResume redraws
        // everything.
        isResumed = false
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        LogUtils.info("gpssport onCreate onSaveInstanceState")
        // The keys are the ones onSaveInstanceState writes, and some differ from the field names:
        // answerTime holds elapsedTime, countLastStep holds lastStepCount and stepArr holds
        // stepSegments.
        elapsedTime = savedInstanceState.getLong("answerTime")
        totalDistance = savedInstanceState.getFloat("totalDistance")
        totalStep = savedInstanceState.getInt("totalStep")
        lastStepCount = savedInstanceState.getInt("countLastStep")
        lastStepTime = savedInstanceState.getLong("countLastStepTime")
        stepSegments = savedInstanceState.getSerializable("stepArr") as MutableList<Pair<Int, Int>>
        heartRates = savedInstanceState.getSerializable("hrArr") as MutableList<Int>
        // The current heart rate is taken from the most recent stored reading, or 0 if none were
        // recorded.
        currentHeartRate = heartRates.lastOrNull() ?: 0
        totalCalorie = savedInstanceState.getFloat("totalCalorie")
        avgSpeed = savedInstanceState.getFloat("avgSpeed")
        maxSpeed = savedInstanceState.getFloat("maxSpeed")
        currentSpeed = savedInstanceState.getFloat("currSpeed")
        currentPace = savedInstanceState.getFloat("currPace")
        latLngs = savedInstanceState.getSerializable("latlons") as MutableList<LatLng>
        locations = savedInstanceState.getSerializable("locations") as MutableList<Location>
    }

    /**
     * After a pause or recreation the views may be stale, so when the session has run at all every
     * metric is redrawn, and GpsSportUiTask kind 0 is run on the UI thread.
     */
    override fun onResume() {
        super.onResume()
        isResumed = true
        if (elapsedTime > 0L) {
            runOnUiThread(GpsSportUiTask(this, 0))
            updateCalories(totalCalorie)
            displayHeartRate(currentHeartRate)
            updateSteps(totalStep)
            updateSportData()
        }
    }

    /**
     * Lists are copied into new ArrayLists so the Bundle holds types it can store, independent of
     * later changes to the live lists.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        LogUtils.info("gpssport onSaveInstanceState")
        outState.putLong("answerTime", elapsedTime)
        outState.putFloat("totalDistance", totalDistance)
        outState.putInt("totalStep", totalStep)
        outState.putInt("countLastStep", lastStepCount)
        outState.putLong("countLastStepTime", lastStepTime)
        outState.putSerializable("stepArr", ArrayList(stepSegments))
        outState.putSerializable("hrArr", ArrayList(heartRates))
        outState.putFloat("totalCalorie", totalCalorie)
        outState.putFloat("avgSpeed", avgSpeed)
        outState.putFloat("maxSpeed", maxSpeed)
        outState.putFloat("currSpeed", currentSpeed)
        outState.putFloat("currPace", currentPace)
        outState.putParcelableArrayList("latlons", ArrayList(latLngs))
        outState.putParcelableArrayList("locations", ArrayList(locations))
    }

    override fun onStop() {
        // After onStop the GNSS callback is gone and locationManager is null, so satellite updates
        // stop until the activity is created again.
        locationManager?.unregisterGnssStatusCallback(gnssStatusCallback)
        locationManager = null
        super.onStop()
    }

    /** Blinks the view (the disconnected-watch warning) until its animation is cleared. */
    fun setFlickerAnimation(view: View) {
        // Fades from opaque to clear over 500 ms and back, repeating forever, so one full blink
        // takes one second.
        val animation = AlphaAnimation(1f, 0f)
        animation.duration = 500
        animation.interpolator = LinearInterpolator()
        animation.repeatCount = Animation.INFINITE
        animation.repeatMode = Animation.REVERSE
        view.startAnimation(animation)
    }

    /** The colour the track is drawn in, resolved when the first point arrives. */
    var heartRateCache = 0

    /** The pre-sport countdown, kept so it can be cancelled. */
    @JvmField
    var countDownDisposable: Disposable? = null

    /** The step count the step sensor reported last. */
    var currentSteps = 0

    /**
     * The watch's live sport values (TaskDispatcher kinds 26 and 27), applied on the UI thread.
     * Distance (km), steps and calories from the watch replace the phone's own unless ignored.
     */
    var heartRate: Int
        get() = currentHeartRate
        set(value) {
            currentHeartRate = value
        }
    var ignoreDeviceDistance = false
    var ignoreDeviceSteps = false
    var distance: Float
        get() = totalDistance
        set(value) {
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
            totalCalorie = value.toFloat()
        }

    /**
     * These forward to the update methods, so values set through the properties above are drawn
     * with the same resumed-only rules.
     */
    fun showHeartRate(heartRate: Int) = updateHeartRate(heartRate)

    fun showDistance() = updateSportData()

    fun showSteps(steps: Int) = updateSteps(steps)

    /**
     * The whole-number calories are widened to Float to match updateCalories.
     */
    fun showCalories(calories: Int) = updateCalories(calories.toFloat())
}
