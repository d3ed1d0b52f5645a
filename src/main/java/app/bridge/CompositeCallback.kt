/*
 * Adapts many listener and functional interfaces onto one class, routing each incoming event or
 * value into the object held in delegate. Many entry points first cast delegate to the one type
 * they need, such as a GrsClient, a ReportBuilder, a sport or crop activity, a ring manager or a
 * chart fragment, and then update that object's state or views. accept(value) and apply choose
 * their branch from kind. The heart-rate, alarm and interval paths write to DataManager, Prefs,
 * the Realm-backed database or the default EventBus. A constructor fixes kind and delegate once.
 * Because the casts are unchecked, an instance only works for the paths whose expected delegate
 * type it was built with.
 */
package app.bridge

import android.media.AudioManager
import android.media.MediaMetadata
import android.os.Parcel
import android.os.RemoteException
import android.support.v4.media.MediaMetadataCompat
import android.view.View

import com.github.mikephil.charting.data.Entry
import com.google.gson.Gson
import com.huawei.hms.framework.network.grs.GrsClient
import com.huawei.hms.location.entity.activity.ActivityRecognitionResult
import com.huawei.hms.location.entity.activity.DetectedActivity
import com.huawei.hms.support.api.entity.location.updates.RequestLocationUpdatesResponse
import com.huawei.location.RequestUpdatesExTaskCall
import com.huawei.location.base.activity.callback.ARCallback
import com.huawei.location.lite.common.report.ReportBuilder
import com.huawei.location.router.RouterResponse
import com.huawei.location.router.entity.StatusInfo
import com.moyoung.ble.conn.bean.CRPHeartRateInfo
import com.moyoung.ble.conn.listener.CRPHeartRateChangeListener
import com.dradanor.db.model.TodayQuoteTextModel
import com.dradanor.orunningplus.OSportApplication as AppContextHolder
import com.dradanor.orunningplus.ViewIds as Ids
import com.dradanor.orunningplus.LayoutIds as Layouts
import com.dradanor.orunningplus.databinding.ActivityGpsSportBinding
import com.dradanor.orunningplus.databinding.ActivitySportPushBinding
import com.dradanor.orunningplus.databinding.FragmentSleepDeatailDayBinding
import com.dradanor.orunningplus.function.childAward.AwardLog
import com.dradanor.orunningplus.function.connect.ConnectActivity
import com.dradanor.orunningplus.function.details.sleepDetails.day.SleepDetailDayFragment
import com.dradanor.orunningplus.function.main.startSport.CountDownRunnable
import com.dradanor.orunningplus.function.main.startSport.GpsSportActivity
import com.dradanor.orunningplus.function.main.startSport.GpsSportActivityHms
import com.dradanor.orunningplus.function.sportPush.SportPushActivity
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningMeasurementActivity
import com.dradanor.orunningplus.function.weight.SettingWriteBlock
import com.dradanor.orunningplus.manager.CrpRingManager
import com.dradanor.orunningplus.manager.HealthDataStore as DataManager
import com.dradanor.orunningplus.utils.DateUtils as DateUtil
import com.dradanor.orunningplus.utils.LogUtils as LogUtil
import com.dradanor.orunningplus.view.ViewHelpers
import com.dradanor.orunningplus.view.them.ThemeTextView
import com.sxr.sdk.ble.keepfit.service.BluetoothLeService
import com.pritezo.fitcloud.sdk.v2.model.settings.FcAlarm
import com.yalantis.ucrop.UCropActivity

import arstate.ActivityState
import bitutil.BitHelper as BitUtil
import btmusic.BTMusicManager
import org.greenrobot.eventbus.EventBus
import event.EventMessage as BusEvent
import chartlistener.ValueSelectionListener
import chartmark.SelectionMark
import checks.Require
import cropwheel.ScrollingListener
import data.RealmHolder as DatabaseHolder
import descriptors.ClassModel
import dial.DialInfoChecker
import fitcloud.FcMessage
import functions.Mapper
import functions.PairConsumer
import functions.PairMapper
import grs.GrsUrls
import hmslog.GrsLog
import inappdisplay.ImpressionDisplay
import inappmessaging.DisplayLog
import inappmessaging.TimerCallback
import inapptracking.ImpressionCallbacks
import javapackages.JavaPackageFragment
import javareflect.JavaClassRef
import locationlog.LocationLog
import locationrouter.RouterCallback
import com.dradanor.orunningplus.utils.Logger
import logging.LoggerHolder
import logtext.ValueLog
import lookup.LookupLocation
import mapmodel.MapMarker
import mapview.MarkerWindowAdapter
import maputil.MapPuts
import mediacallback.FcMusicCallback
import music.MusicControl
import packages.PackageProvider
import reactive.ValueConsumer
import res.StringRes as Strings
import sporthr.HeartRateCallback
import store.Prefs
import store.ResultCallback
import tasks.TaskSource
import template.TemplateEvent
import transfer.TransferController

import java.io.IOException
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.Date

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import okhttp3.ResponseBody

import org.json.JSONException
import org.json.JSONObject

class CompositeCallback : ValueConsumer, GrsUrls, Callback, ValueSelectionListener, RouterCallback,
    MarkerWindowAdapter, CRPHeartRateChangeListener, ARCallback, HeartRateCallback, ResultCallback, Mapper,
    PairConsumer, ScrollingListener, TimerCallback, com.dradanor.orunningplus.function.weight.WeightAllAdapter.OwnedCallback {

    // Selects which of the callback behaviours below this instance carries out
    @JvmField
    val kind: Int
    /**
     * Untyped target of most callbacks; each method casts it to the type it expects, so a
     * mismatched delegate raises ClassCastException at the first cast rather than at construction.
     */
    @JvmField
    var delegate: Any? = null

    /** The screen this callback was made for (the delegate). */
    override val owner: Any?
        get() = delegate

    /**
     * delegate stays null here, so only paths that never read delegate can run, such as the alarm
     * branch of accept(value) or the heart-rate callbacks.
     */
    constructor(kind: Int) {
        this.kind = kind
    }

    constructor(delegate: Any?, kind: Int) {
        this.kind = kind
        this.delegate = delegate
    }

    /**
     * Fixes kind to 18. Neither accept(value) nor apply has an explicit branch for 18, so they
     * fall into their default branches.
     */
    constructor(delegate: TaskSource) {
        kind = 18
        Require.notNull(delegate)
        this.delegate = delegate
    }

    /**
     * Stores a read-only snapshot: the argument's b entries are copied into a fresh HashMap before
     * wrapping, so later changes to the source map do not show through delegate.
     */
    constructor(delegate: com.bumptech.glide.f) {
        kind = 4
        this.delegate = Collections.unmodifiableMap(HashMap(delegate.b))
    }

    /**
     * The session object is held only weakly, so this callback does not keep it alive; readers
     * must unwrap the WeakReference and handle it being cleared.
     */
    constructor(delegate: android.support.v4.media.session.f) {
        kind = 1
        this.delegate = WeakReference(delegate)
    }

    /**
     * Appends the path directly to the CDN base with no separating slash, unlike
     * getCredentialsUrl, which adds its own leading slash.
     */
    override fun getAppId(): String {
        return getGrsUrl("CDN") + "tsms/ucscomponent/ucscomponent.jws"
    }

    override fun getCredentialsUrl(): String {
        return getGrsUrl("ROOT") + "/tsms/v2/credentials"
    }

    override fun getHaUrl(): String? {
        return getGrsUrl("HA")
    }

    /**
     * All three URL getters go through here with a fixed service name and a key of CDN, ROOT or
     * HA. The lookup is synchronous and is logged with its result.
     */
    fun getGrsUrl(str: String): String? {
        val url = (delegate as GrsClient).synGetGrsUrl("com.huawei.tsms", str)
        GrsLog.info("InnerGrsUrlImpl", "synGetGrsUrl : {0}", url)
        return url
    }

    /**
     * Indexes u into map t under the key that the delegate Mapper derives from u. Because put
     * replaces, a second value with the same derived key overwrites the first.
     */
    override fun accept(t: Any, u: Any) {
        val map = t as MutableMap<Any?, Any?>
        map.put((this.delegate as Mapper).apply(u), u)
    }

    /**
     * Success path: records the result and cost time, passes the builder to the tracker's e and
     * then f, and only afterwards stamps the call time. reportError stops before that last step.
     */
    fun reportResult(result: String) {
        val delegate = this.delegate as ReportBuilder
        delegate.setResult(result)
        delegate.setCostTime()
        com.huawei.location.lite.common.report.Tracker.getInstance().e(delegate)
        com.huawei.location.lite.common.report.Tracker.getInstance().f(delegate)
        delegate.setCallTime()
    }

    fun reportError(errorCode: String) {
        val delegate = this.delegate as ReportBuilder
        delegate.setErrorCode(errorCode)
        delegate.setCostTime()
        com.huawei.location.lite.common.report.Tracker.getInstance().e(delegate)
        com.huawei.location.lite.common.report.Tracker.getInstance().f(delegate)
    }

    /**
     * Handles the dial-market server reply. The body is parsed before anything is stored, so a
     * body without an integer "expire" stores nothing and only logs.
     */
    override fun onResult(code: Int, body: String) {
        val checker = this.delegate as DialInfoChecker
        val service = checker.service as BluetoothLeService
        service.E(android.support.v4.media.e.g(code, "checkDialServerInfoRunnable : "))
        try {
            val expire = JSONObject(body).getInt("expire")
            // The expiry is an absolute time in seconds. For example, currentTimeMillis 5,000,000
            // becomes 5,000 s, and with expire 3,600 the stored value is 8,600.
            Prefs.put("DIALMARKET_EXPIRE_TIMESTAMP", System.currentTimeMillis() / 1000L + expire)
            Prefs.put("DIALMARKET_JSON", body)
            // Both preferences are already saved before the listener runs, so a RemoteException
            // thrown from onDialInfo still leaves the new data cached.
            val listener = service.p
            if (listener != null) {
                listener.onDialInfo(body)
            }
        } catch (e: RemoteException) {
            ViewHelpers.appendAndLog(e, StringBuilder("exception: "), service)
        } catch (e: JSONException) {
            ViewHelpers.appendAndLog(e, StringBuilder("exception: "), service)
        }
    }

    override fun onInfoWindowClosed(marker: MapMarker) {}

    override fun accept(value: Any) {
        when (kind) {
            // Error path of the quote request. It clears the in-flight flag, then looks up a quote
            // using the arguments false and the current quote language against the filter shown
            // below.
            0 -> {
                val it = value as Throwable
                TodayQuoteRepository.isRequesting = false
                LogUtil.log("key 测试失败 $it")
                val model = com.valbelia.bluetooth.conn.g.h(
                    arrayOf<Any?>(false, TodayQuoteRepository.quoteLang), 2, DatabaseHolder.db,
                    TodayQuoteTextModel::class, "isUse == \$0 AND quoteLang == \$1"
                ) as TodayQuoteTextModel?
                val item: TodayQuoteTextModel?
                if (model != null) {
                    // Only when a matching row exists is the write block queued and the
                    // repository's current quote read back. Otherwise the callback receives null.
                    DatabaseHolder.db.K(TodayQuoteBlockingWriter(model, 0))
                    item = TodayQuoteRepository.currentQuote
                } else {
                    item = null
                }
                // The delegate function is invoked exactly once on this path, with either the
                // current quote or null.
                val delegate = this.delegate as Function1<Any?, Any?>
                if (item != null) {
                    delegate.invoke(item)
                } else {
                    delegate.invoke(null)
                }
                return
            }
            // Music-control commands from the watch. Types 31 to 36 need a BTMusicManager, 52 and
            // 51 go through the FcMusicCallback, and every other type is ignored.
            2 -> {
                val message = value as FcMessage
                val control = this.delegate as MusicControl
                val id = message.type
                if (31 <= id && id < 37) {
                    val manager = control.manager as BTMusicManager?
                    if (manager != null) {
                        when (id) {
                            31 -> {
                                val logger = LoggerHolder.logger
                                logger.tag("Fc#MediaMusic")
                                Logger.debug()
                                val callback = control.callback as FcMusicCallback?
                                val controller = if (callback != null) {
                                    callback.controller as android.support.v4.media.session.j_2?
                                } else {
                                    null
                                }
                                if (controller != null) {
                                    val state: Int? = controller.a()?.a
                                    logger.tag("Fc#Media")
                                    Logger.debug()
                                    // Playback state 3 or 6 sends key 127 and state 2 sends 126.
                                    // Any other state, a null state or a missing controller falls
                                    // back to key 85.
                                    if ((state != null && state == 3) || (state != null && state == 6)) {
                                        manager.sendKey(127)
                                    } else if (state != null && state == 2) {
                                        manager.sendKey(126)
                                    } else {
                                        manager.sendKey(85)
                                    }
                                } else {
                                    logger.tag("Fc#Media")
                                    Logger.debug()
                                    manager.sendKey(85)
                                }
                            }
                            32 -> {
                                LoggerHolder.logger.tag("Fc#MediaMusic")
                                Logger.debug()
                                manager.sendKey(87)
                            }
                            33 -> {
                                LoggerHolder.logger.tag("Fc#MediaMusic")
                                Logger.debug()
                                manager.sendKey(88)
                            }
                            34 -> {
                                LoggerHolder.logger.tag("Fc#MediaMusic")
                                Logger.debug()
                                // Uses AudioManager.adjustVolume with direction 1 (raise) and
                                // flags 1. Type 35 is the same call with direction -1.
                                manager.audioManager.adjustVolume(1, 1)
                            }
                            35 -> {
                                LoggerHolder.logger.tag("Fc#MediaMusic")
                                Logger.debug()
                                manager.audioManager.adjustVolume(-1, 1)
                            }
                            36 -> {
                                val logger = LoggerHolder.logger
                                logger.tag("Fc#MediaMusic")
                                Logger.debug()

                                // 获取当前手机铃声是否为静音状态
                                val audioManager = manager.audioManager

                                val currentRingerMode = audioManager.ringerMode

                                logger.tag("Fc#Media")
                                Logger.debug(currentRingerMode)
                                // When the phone is already in silent mode, nothing is changed or
                                // recorded.
                                if (currentRingerMode != AudioManager.RINGER_MODE_SILENT) {
                                    // 监测铃声音量是否为静音
                                    manager.ringMuted = audioManager.isStreamMute(AudioManager.STREAM_RING)
                                    // 监测媒体音量是否为静音
                                    manager.musicMuted = audioManager.isStreamMute(AudioManager.STREAM_MUSIC)

                                    logger.tag("Fc#Media")
                                    Logger.debug(manager.ringMuted, manager.musicMuted)
                                    // Skips the change only when ring and music are both muted and
                                    // the mode is already vibrate. Any other mix re-applies all
                                    // three settings.
                                    if (manager.ringMuted && manager.musicMuted && currentRingerMode == AudioManager.RINGER_MODE_VIBRATE) {
                                        //已经为静音状态
                                    } else {
                                        // 记录铃声的初始状态
                                        manager.savedRingerMode = currentRingerMode

                                        // 铃声音量静音
                                        audioManager.adjustStreamVolume(
                                                AudioManager.STREAM_RING,
                                                AudioManager.ADJUST_MUTE,
                                                0)

                                        // 媒体音量静音
                                        audioManager.adjustStreamVolume(
                                                AudioManager.STREAM_MUSIC,
                                                AudioManager.ADJUST_MUTE,
                                                0)

                                        // 设置成振动模式
                                        audioManager.ringerMode = AudioManager.RINGER_MODE_VIBRATE
                                    }
                                }
                            }
                        }
                    }
                } else if (id == 52) {
                    LoggerHolder.logger.tag("Fc#MediaMusic")
                    Logger.debug()
                    val callback = control.callback as FcMusicCallback?
                    if (callback != null) {
                        val controller = callback.controller as android.support.v4.media.session.j_2?
                        if (controller != null) {
                            // Converts the framework MediaMetadata into MediaMetadataCompat by
                            // round-tripping it through a Parcel. Missing metadata is passed on as
                            // null with false.
                            var metadataCompat: MediaMetadataCompat? = null
                            val metadata: MediaMetadata? = controller.a.a.metadata
                            if (metadata != null) {
                                val parcel = Parcel.obtain()
                                metadata.writeToParcel(parcel, 0)
                                // Rewinds the parcel before reading. Without this,
                                // createFromParcel would start reading at the end of the data just
                                // written.
                                parcel.setDataPosition(0)
                                metadataCompat = MediaMetadataCompat.CREATOR.createFromParcel(parcel)
                                parcel.recycle()
                            }
                            callback.onMetadata(metadataCompat, false)
                        }
                    }
                } else if (id == 51) {
                    LoggerHolder.logger.tag("Fc#MediaMusic")
                    Logger.debug()
                    val callback = control.callback as FcMusicCallback?
                    if (callback != null) {
                        val controller = callback.controller as android.support.v4.media.session.j_2?
                        callback.onPlaybackState(controller?.a())
                    }
                }
                return
            }
            // Countdown ticks. The incoming tick number maps to index = 3 - tick, so ticks 0, 1, 2
            // and 3 give 3, 2, 1 and 0, and any later tick gives a negative index and does
            // nothing.
            8 -> {
                val it = value as Long
                val index = 3 - it
                LogUtil.log("doOnNext: index = $index")
                val groupEndCount = index.toString()
                val activity = this.delegate as GpsSportActivity
                // Index 0 shows the "go" text and posts a runnable with mode 0 onto the countdown
                // TextView. If the binding or layout is null, the text is still shown but nothing
                // is posted.
                if (index == 0L) {
                    val msg = activity.getString(Strings.gpssport_go)
                    GpsSportActivity.showCountDownText(activity, msg)
                    val mBind: ActivityGpsSportBinding? = activity.mBind
                    if (mBind != null) {
                        val countDown = mBind.countDownLayout
                        if (countDown != null) {
                            countDown.tvCountDown?.post(CountDownRunnable(activity, msg, 0))
                        }
                    }
                }
                // Indexes 1 to 3 show the digit itself and post a runnable with mode 1. View.post
                // runs it on the UI thread.
                if (1L <= index && index < 4L) {
                    GpsSportActivity.showCountDownText(activity, groupEndCount)
                    val mBind: ActivityGpsSportBinding? = activity.mBind
                    if (mBind != null) {
                        val countDown = mBind.countDownLayout
                        if (countDown != null) {
                            countDown.tvCountDown?.post(CountDownRunnable(activity, groupEndCount, 1))
                        }
                    }
                }
                return
            }
            // Failure of the custom dial list request. It stops the spinner, sets the list to GONE
            // (8) and the error layout to VISIBLE (0), then toasts the network error text.
            10 -> {
                val it = value as Throwable
                LogUtil.log("getDialCustomListGUI: 请求失败 $it")
                val activity = this.delegate as SportPushActivity
                (activity.mBind as ActivitySportPushBinding).loadingView.stopLoading()
                (activity.mBind as ActivitySportPushBinding).dialList.visibility = 8
                (activity.mBind as ActivitySportPushBinding).errorLayout.visibility = 0
                val dialError = AppContextHolder.getContext().resources.getString(Strings.network_error)
                activity.showToast(dialError)
                it.printStackTrace()
                return
            }
            else -> {
                // Every kind other than 0, 2, 8 and 10 lands here and expects a List of FcAlarm,
                // which is converted to plain maps and saved in one call.
                val alarms = value as List<FcAlarm>
                val list = ArrayList<Any?>()
                for (alarm in alarms) {
                    val day0 = BitUtil.isBitSet(alarm.g, 0)
                    val day1 = BitUtil.isBitSet(alarm.g, 1)
                    val day2 = BitUtil.isBitSet(alarm.g, 2)
                    val day3 = BitUtil.isBitSet(alarm.g, 3)
                    val day4 = BitUtil.isBitSet(alarm.g, 4)
                    val day5 = BitUtil.isBitSet(alarm.g, 5)
                    val day6 = BitUtil.isBitSet(alarm.g, 6)
                    // Bits 0 to 6 of g become a seven-character string, bit 0 first. For example,
                    // g = 5 (binary 101) gives "1010000".
                    val repeat = StringBuilder().append(if (day0) "1" else "0").append(if (day1) "1" else "0")
                            .append(if (day2) "1" else "0").append(if (day3) "1" else "0").append(if (day4) "1" else "0")
                            .append(if (day5) "1" else "0").append(if (day6) "1" else "0")
                    val map = HashMap<Any?, Any?>()
                    map["repeat"] = repeat.toString()
                    map["enable"] = alarm.e()
                    map["hour"] = alarm.e
                    MapPuts.putTwo(alarm.f, map, "minute", 0, "type")
                    LogUtil.log("\u8377\u5858\u540c\u6b65\u624b\u9336\u9b27\u9418   $map")
                    list.add(map)
                }
                // The whole converted list is saved once, after the loop. An empty input list
                // saves an empty list.
                DataManager.saveAlarms(list)
                return
            }
        }
    }

    override fun apply(value: Any): Any? {
        when (kind) {
            // Unpacks a two-element array into a call on the delegate PairMapper. Any other length
            // throws IllegalArgumentException naming the actual size.
            20 -> {
                val t = value as Array<Any?>
                if (t.size != 2) {
                    throw IllegalArgumentException("Array of size 2 expected but got " + t.size)
                }
                val first = t[0]
                val second = t[1]
                return (this.delegate as PairMapper).apply(first, second)
            }
            else -> {
                // Default branch: sorts the list in place with the delegate Comparator and returns
                // the same list instance, not a copy.
                val list = value as MutableList<Any?>
                Collections.sort(list, this.delegate as Comparator<Any?>)
                return list
            }
        }
    }

    /**
     * Completes the request at once with a success status (0, 0, "success") and a JSON body
     * serialized from an empty RequestLocationUpdatesResponse.
     */
    override fun completeRequest() {
        val response = RouterResponse(Gson().toJson(RequestLocationUpdatesResponse()), StatusInfo(0, 0, "success"))
        (this.delegate as RequestUpdatesExTaskCall).onComplete(response)
    }

    /**
     * Readings of zero or below are dropped. A valid reading first updates the activity's
     * heart-rate display and then becomes its stored current value.
     */
    override fun updateSportValue(heartRate: Int) {
        if (heartRate <= 0) {
            return
        }

        (this.delegate as GpsSportActivityHms).updateHeartRate(heartRate)
        (this.delegate as GpsSportActivityHms).currentHeartRate = heartRate
    }

    /**
     * The busy flag is cleared before notifying, so anything reacting to the event already sees
     * the controller as free.
     */
    fun onDeviceEvent(event: Int) {
        val controller = this.delegate as TransferController
        controller.busy = false
        controller.notifyEvent(65536, event)
    }

    fun onTemplateEvent(event: TemplateEvent) {
        (this.delegate as freemarker.ext.beans.m_2).javaClass
    }

    override fun onRouterResponse(routerResponse: RouterResponse) {
        (this.delegate as RequestUpdatesExTaskCall).doExecute(routerResponse)
    }

    /**
     * Resolves a Java class to a ClassModel. A nested class first resolves its outer class
     * recursively and then looks up its short name in that outer class's inner-classes scope. For
     * example, Outer.Inner resolves Outer and then searches "Inner".
     */
    fun resolveClass(javaClass: JavaClassRef): ClassModel? {
        val fqName = javaClass.fqName()
        val declaringClass = javaClass.klass.declaringClass
        var result: ClassModel? = null
        val outerClass = if (declaringClass != null) JavaClassRef(declaringClass) else null
        if (outerClass != null) {
            val outerModel = resolveClass(outerClass)
            val scope = outerModel?.innerClassesScope()
            val classifier = scope?.findClassifier(javaClass.shortName(), LookupLocation.FROM_JAVA_LOADER)
            return classifier as? ClassModel
        }
        // Only top-level classes reach here. They need a fully qualified name, and the search uses
        // just the first package fragment for the parent package.
        if (fqName == null) {
            return null
        }
        val parent = fqName.parent()
        val fragment = (this.delegate as PackageProvider).fragmentsOf(parent).firstOrNull() as JavaPackageFragment?
        if (fragment != null) {
            val finder = fragment.components.classFinder
            result = finder.findClass(javaClass.shortName(), javaClass)
        }
        // Null when there is no name, no fragment or no match in the fragment's class finder.
        return result
    }

    /**
     * A null entry leaves the views unchanged. Otherwise the chart's x value picks the day, offset
     * from the fragment's selected date by 6 - x days, so x = 6 gives an offset of 0 and x = 0
     * gives 6.
     */
    override fun onValueSelected(entry: Entry?, highlight: SelectionMark?) {
        if (entry != null) {
            val selected = entry.getX()
            val fragment = this.delegate as SleepDetailDayFragment
            val date = DateUtil.dayOffset((6 - selected).toInt(), fragment.selectedDate)
            val model = DataManager.findSleep(date)
            LogUtil.log("selectedValue=$selected $date")
            val minuteUnit = fragment.minuteUnit
            val hourUnit = fragment.hourUnit
            val binding = fragment.mBind as FragmentSleepDeatailDayBinding
            if (model != null) {
                // Percentages use integer division. Light includes REM, and awake is raised to 1%
                // whenever there was any awake time. Example: deep 100, light 150, REM 50 and
                // awake 3 give a total of 303 and results of 33%, 66% and 1% (raised from 0),
                // which sum to 100.
                val total = model.deepSleep + model.lightSleep + model.awakeTime + model.remSleep
                if (total > 0) {
                    var awakePercent = model.awakeTime * 100 / total
                    if (model.awakeTime > 0 && awakePercent == 0) {
                        awakePercent = 1
                    }
                    var deepPercent = model.deepSleep * 100 / total
                    var lightPercent = (model.lightSleep + model.remSleep) * 100 / total
                    // Truncation can leave the sum under 100; for example, equal thirds give 33 +
                    // 33 + 33 = 99. In that case balancePercents supplies the three adjusted
                    // values in deep, light, awake order.
                    if (deepPercent + lightPercent + awakePercent < 100) {
                        val balanced = SleepDetailDayFragment.balancePercents(deepPercent, lightPercent, awakePercent)
                        deepPercent = (balanced[0] as Number).toInt()
                        lightPercent = (balanced[1] as Number).toInt()
                        awakePercent = (balanced[2] as Number).toInt()
                    }
                    binding.tvDeepSleepSummary.text = "$deepPercent%"
                    binding.tvLightSleepSummary.text = "$lightPercent%"
                    binding.tvAwakeSummary.text = "$awakePercent%"
                    // Total sleep excludes awake time. Each duration is split into hours and
                    // minutes with /60 and %60, so 425 minutes becomes 7 and 5.
                    val sleepMinutes = model.deepSleep + model.lightSleep + model.remSleep
                    val totalText = android.support.v4.media.e.q(
                        com.valbelia.bluetooth.conn.ConnHelper.buildMixedString(" ", hourUnit, sleepMinutes / 60, sleepMinutes % 60, " "), " ", minuteUnit)
                    val deepText = android.support.v4.media.e.q(
                        com.valbelia.bluetooth.conn.ConnHelper.buildMixedString(" ", hourUnit, model.deepSleep / 60, model.deepSleep % 60, " "), " ", minuteUnit)
                    binding.tvTotalSleepTime.text = totalText
                    binding.tvDeepSleepTime.text = deepText
                    val lightMinutes = model.lightSleep + model.remSleep
                    binding.tvLightSleepTime.text = com.valbelia.bluetooth.conn.ConnHelper.buildMixedString(" ", hourUnit, lightMinutes / 60, lightMinutes % 60, " ")
                            .append(" ").append(minuteUnit).toString()
                    binding.tvAwakeTime.text = com.valbelia.bluetooth.conn.ConnHelper.buildMixedString(" ", hourUnit, model.awakeTime / 60, model.awakeTime % 60, " ")
                            .append(" ").append(minuteUnit).toString()
                    return
                }
            }
            // Reached when there is no record for the day or all four durations are zero. Every
            // summary then shows dash placeholders.
            binding.tvDeepSleepSummary.text = "-%"
            binding.tvLightSleepSummary.text = "-%"
            binding.tvAwakeSummary.text = "-%"
            ViewHelpers.setJoinedText("- ", hourUnit, " - ", minuteUnit, binding.tvTotalSleepTime)
            ViewHelpers.setJoinedText("- ", hourUnit, " - ", minuteUnit, binding.tvDeepSleepTime)
            ViewHelpers.setJoinedText("- ", hourUnit, " - ", minuteUnit, binding.tvLightSleepTime)
            ViewHelpers.setJoinedText("- ", hourUnit, " - ", minuteUnit, binding.tvAwakeTime)
        }
    }

    override fun onNothingSelected() {}

    /**
     * Takes the type of the most probable activity. If that type is 2 and a second candidate
     * exists, the second candidate's type is used instead.
     */
    override fun onActivityRecognition(result: ActivityRecognitionResult?) {
        LocationLog.info("SDMSupportManager", "onActivityRecognition")
        if (result != null && result.probableActivities != null && result.probableActivities.size > 0) {
            val activity = result.probableActivities[0] as DetectedActivity?
            val state = this.delegate as ActivityState
            // A null first entry keeps the previous activityType, and the check for type 2 below
            // then runs against that older value.
            if (activity != null) {
                state.activityType = activity.type
            }
            if (state.activityType == 2 && result.probableActivities.size > 1) {
                val secondActivity = result.probableActivities[1] as DetectedActivity?
                if (secondActivity != null) {
                    state.activityType = secondActivity.type
                }
            }
        }
    }

    override fun onFailure(call: Call, e: IOException) {
        LogUtil.log("请求失败")
    }

    /**
     * Fires the impression only when both the message and its callbacks are present. Otherwise the
     * timer finishes silently.
     */
    override fun onFinish() {
        val display = this.delegate as ImpressionDisplay
        val state = display.state
        if (state.message != null && state.callbacks != null) {
            DisplayLog.debug("Impression timer onFinish for: " + (display.state.message!!.metadata.campaignId as String))
            ((display.state.callbacks) as ImpressionCallbacks).impressionDetected()
        }
    }

    override fun onHeartRate(heartRate: Int) {
        ValueLog.log(heartRate, "CPRRingManager onHeartRate  ")
        // Only values from 1 to 254 are saved and posted with the reading. 0, negatives and 255 or
        // above instead post an END_TYPE_SETUP_FAILURE event.
        if (1 <= heartRate && heartRate < 255) {
            //保存心率
            DataManager.saveHeartRate(heartRate)
            EventBus.getDefault().post(BusEvent("update_type_hr_detect_end", heartRate))
        } else {
            val bus = EventBus.getDefault()
            val event = BusEvent()
            event.type = "END_TYPE_SETUP_FAILURE"
            bus.post(event)
        }
    }

    override fun onHistoryHeartRate(heartRates: List<Int>?) {
        com.valbelia.bluetooth.conn.g.z("CPRRingManager onHistoryHeartRate  ", heartRates)
    }

    override fun onRealtimeHeartRate(heartRate: Int) {
        ValueLog.log(heartRate, "CPRRingManager onRealtimeHeartRate  ")
        // Out-of-range values are ignored, so the manager keeps its previous realtime value.
        if (1 <= heartRate && heartRate < 255) {
            ((this.delegate as CrpRingManager)).realtimeHeartRate = heartRate
        }
    }

    /**
     * The body is read once into the activity's webContent. A null body leaves webContent
     * unchanged, and a read failure is only logged.
     */
    override fun onResponse(call: Call, response: Response) {
        val body: ResponseBody? = response.body
        if (body != null) {
            val activity = this.delegate as ConnectActivity
            try {
                activity.webContent = body.string()
                LogUtil.log("网页返回")
            } catch (e: Exception) {
                LogUtil.logError(e)
            }
        }
    }

    /**
     * Converts horizontal scroll into a scale change of (max - min) / 15000 per unit. Example: min
     * 1, max 10, current 2 and deltaX 300 give 9 / 15000 * 300 = 0.18 and a target of 2.18, passed
     * as an absolute scale to i around the crop rectangle's centre.
     */
    override fun onScroll(deltaX: Float) {
        val axisCorrectedFactor: Float
        if (deltaX > 0) {
            val cropImageView = (this.delegate as UCropActivity).p
            axisCorrectedFactor = cropImageView.currentScale + (cropImageView.maxScale - cropImageView.minScale) / 15000 * deltaX
            val cropRect = (this.delegate as UCropActivity).p.p
            (this.delegate as UCropActivity).p.i(axisCorrectedFactor, cropRect.centerX(), cropRect.centerY())
        } else {
            val cropImageView = (this.delegate as UCropActivity).p
            // Shrinking with deltaX -300 in the same example gives a target of 1.82. It is applied
            // only if not below minScale, and is passed to h as the ratio 1.82 / 2 = 0.91 rather
            // than as an absolute scale.
            axisCorrectedFactor = cropImageView.currentScale + (cropImageView.maxScale - cropImageView.minScale) / 15000 * deltaX
            val cropRect = (this.delegate as UCropActivity).p.p
            val cx = cropRect.centerX()
            val cy = cropRect.centerY()
            if (axisCorrectedFactor >= (this.delegate as UCropActivity).p.minScale) {
                (this.delegate as UCropActivity).p.h(axisCorrectedFactor / (this.delegate as UCropActivity).p.currentScale, cx, cy)
            }
        }
    }

    override fun onScrollEnd() {
        (this.delegate as UCropActivity).p.setImageToWrapCropBounds(true)
    }

    override fun onScrollStart() {
        (this.delegate as UCropActivity).p.f()
    }

    /**
     * The readings are taken to span 1440 minutes from startTime, so each gets an equal slot. With
     * 288 readings, the slot is 1440 / 288 = 5 minutes, and reading i is stamped at startTime + 5
     * * i minutes in milliseconds.
     */
    override fun onTimingHeartRate(info: CRPHeartRateInfo?) {
        val heartRates = info?.hrList
        LogUtil.log("CPRRingManager onTimingHeartRate  " + info + " on24HourMeasureResult " + heartRates)
        if (heartRates != null && !heartRates.isEmpty()) {
            val startTime = info!!.startTime
            val duration = 1440 / heartRates.size

            var index = 0
            for (heartRate in heartRates) {
                // Non-positive readings are skipped, but the index still advances, so the readings
                // after them keep their correct time slots.
                if (heartRate > 0) {
                    val fo = Date(startTime + duration.toLong() * index.toLong() * 60 * 1000)
                    LogUtil.log("saveHistoryHeartRate $heartRate " + DateUtil.format("yyyy-MM-dd HH:mm:ss", fo) + " ")
                    //保存心率
                    DataManager.saveHistoryHeartRate(heartRate, fo)
                }
                index++
            }
        }
    }

    /**
     * Builds the automatic measurement setting. It is enabled only for a positive interval, and
     * the stored interval is five times the input, so 6 becomes 30.
     */
    override fun onTimingInterval(interval: Int) {
        LogUtil.log("CPRRingManager HeartRate onTimingInterval  $interval")

        val map = HashMap<Any?, Any?>()
        val zero: Int = 0
        map["enable"] = interval > 0
        map["interval"] = interval * 5
        // startHour 0 and endMin 59 are set directly, while startMin and endHour are handed to the
        // helper call together with 0 and 23.
        map["startHour"] = zero
        com.arialyy.aria.core.download.a_2.A(map, "startMin", zero, 23, "endHour")
        map["endMin"] = 59
        AwardLog.logJoined(StringBuilder("保存自定检测 ").append(map), " 1")
        val address = com.dradanor.orunningplus.manager.AppState.macAddress
        // Queues the write keyed by the currently stored device MAC address.
        DatabaseHolder.db.K(SettingWriteBlock(address, 1, map, 1))
    }

    /**
     * Inflates a fresh info window for each call with no parent, then fills it with the marker's
     * title and snippet.
     */
    override fun createInfoContents(marker: MapMarker): View {
        val infoWindow = (this.delegate as AutomaticPlanningMeasurementActivity).layoutInflater.inflate(Layouts.custom_info_window, null)
        val titleUi = infoWindow.findViewById<ThemeTextView>(Ids.titleTextView)
        val snippetUi = infoWindow.findViewById<ThemeTextView>(Ids.snippetTextView)

        titleUi.text = marker.title()
        snippetUi.text = marker.snippet()
        return infoWindow
    }
}
