/*
 * Runs one of many unrelated small jobs on whatever thread executes it, choosing the job by the
 * integer kind and casting target and arg to the types that job needs. A wrong pairing of kind
 * with target or arg types fails with a ClassCastException at run time. Most jobs push data into a
 * screen's binding, for example health samples, AI analysis text or scan results. Others finish a
 * scheduler job, open a BLE GATT link, complete a future, post events or flush a report. Kinds 27
 * and 28 work as a pair: 27 computes a result, then posts a new instance of kind 28 that delivers
 * it on the poster's handler.
 */
package app.worker

import abtesting.ExperimentInfo
import android.app.Activity
import android.app.job.JobParameters
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.YuvImage
import android.net.Uri
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.widget.Toast
import app.ble.gatt.GattSession
import app.ble2.BleHelper
import async.MainThreadPoster
import async.ResultTask
import com.bumptech.glide.Glide
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.greenrobot.eventbus.EventBus
import app.callbacks.ActionInvoker
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.internal.measurement.z3_2
import com.google.firebase.abt.AbtException
import com.google.firebase.inappmessaging.ExperimentPayloadProto.ExperimentPayload
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.ChecksumException
import com.google.zxing.DecodeHintType
import com.google.zxing.FormatException
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.Result
import com.google.zxing.ResultMetadataType
import com.google.zxing.WriterException
import com.jieli.jl_bt_ota.model.base.BaseError
import com.jieli.jl_bt_ota.thread.ReadFileThread
import com.jieli.jl_fatfs.FatFileSystem
import com.jieli.jl_fatfs.interfaces.OnFatFsOpResultListener
import com.dradanor.db.model.BOModel
import com.dradanor.db.model.FatigueModel
import com.dradanor.db.model.HeartRateModel
import com.dradanor.db.model.HrvModel
import com.dradanor.db.model.NotificationModel
import com.dradanor.db.model.StepModel
import com.dradanor.orunningplus.AppHelper
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.bean.NotificationDate
import com.dradanor.orunningplus.databinding.ActivityAiAnalyticsBinding
import com.dradanor.orunningplus.databinding.ActivityAiAnalyticsRingBinding
import com.dradanor.orunningplus.databinding.ActivityWechatBusinessCardBinding
import com.dradanor.orunningplus.databinding.FragmentIcTodaySpecificBinding
import com.dradanor.orunningplus.databinding.FragmentTodaySpecificBinding
import com.dradanor.orunningplus.function.aiAnalytics.AiAnalyticsActivity
import com.dradanor.orunningplus.function.aiAnalytics.ring.AiAnalyticsRingActivity
import com.dradanor.orunningplus.function.businessCard.WechatBusinessCardActivity
import com.dradanor.orunningplus.function.camera.CameraActivity
import com.dradanor.orunningplus.function.main.ActionRunnable
import com.dradanor.orunningplus.function.main.fit4Kid.PatriarchSettingFragment
import com.dradanor.orunningplus.function.main.icTodaySpecific.IcTodaySpecificFragment
import com.dradanor.orunningplus.function.main.limitSetings.LimitSettingsFragment
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragment
import com.dradanor.orunningplus.function.welcome.WelcomeActivity
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.Logger
import com.dradanor.orunningplus.utils.PreferenceUtils2
import com.dradanor.orunningplus.view.DbQueryUtils
import constants.IntentExtras
import config.PackageNames
import appcontext.AppContextProvider as SessionManager
import data.RealmHolder
import delivery.DeliveryContext
import delivery.DeviceCallback
import debug.DebugLog
import event.EventMessage
import fiamlog.FiamLog
import flags.FlagStore
import futures.FutureCompleter
import inapp.AbtHelper
import kotlin.jvm.internal.Ref
import metrics.MetricPair
import metrics.PerfMetricReporter
import priority.DeliveryPriority
import reports.ReportSender
import res.StringRes
import results.ListCallback
import scan.CaptureHandler
import scan.ScanResult
import scroll.ScrollRunnable
import support.QrEncoder
import common.ActivityTask
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.ArrayList
import java.util.Hashtable
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch

/**
 * Runnable that performs one of several small tasks, selected by [kind], on [target] and [arg].
 */
class DispatchRunnable(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val arg: Any?,
) : Runnable {
    /**
     * Each branch reads target and arg under its own casts; there is no shared state between runs
     * other than what those objects hold.
     */
    override fun run() {
        // Negative kinds and kinds above 28 fall through to the else branch, which expects a
        // ReportSender and a CountDownLatch.
        when (kind) {
            // Completes the future with the callable's return value, or with the thrown Exception,
            // so a waiter is released on both success and failure; a thrown Error is not caught.
            0  -> { val task = target as Callable<*>; val fut = (arg as FutureCompleter).future as ResultFuture<Any?>; try { fut.set(task.call()) } catch (ex: Exception) { fut.setException(ex) } }
            // Passing false to jobFinished tells JobScheduler the work does not need to be
            // rescheduled.
            1  -> { val params = arg as JobParameters; (target as JobInfoSchedulerService).jobFinished(params, false) }
            // An empty chunk returns before anything changes. The first non-empty chunk closes the
            // waiting dialog and cancels its timeout callback. Each chunk is appended to the
            // visible text and to resultText, so both hold the same running transcript.
            2  -> { val logLine = target as String; if (!logLine.isNotEmpty()) return; val fragment = arg as AiAnalyticsActivity; if (fragment.dialog.isShowing) { fragment.dialog.dismiss(); fragment.handler.removeCallbacks(fragment.timeoutRunnable) }; val binding = fragment.mBind as ActivityAiAnalyticsBinding; binding.analysisText.append(logLine); binding.analysisText.movementMethod = ScrollingMovementMethod.getInstance(); val scroll = binding.scrollView; if (scroll != null) { scroll.post(ScrollRunnable(scroll, 0)) }; fragment.resultText += logLine }
            // Opens an LE-only GATT connection with autoConnect false, so it tries once directly
            // instead of waiting for the device to appear; the returned handle, which may be null,
            // replaces tracker.gatt.
            3  -> { val tracker = target as GattSession; val device = arg as BluetoothDevice; tracker.gatt = device.connectGatt(tracker.app, false, tracker.gattCallback, BluetoothDevice.TRANSPORT_LE) }
            // Same flow as kind 2 for the ring screen, with two differences: it posts an extra
            // ActivityTask with code 5 on the root container, and it builds resultText through a
            // helper call instead of +=.
            4  -> { val logLine = target as String; if (!logLine.isNotEmpty()) return; val fragment = arg as AiAnalyticsRingActivity; if (fragment.dialog.isShowing) { fragment.dialog.dismiss(); fragment.handler.removeCallbacks(fragment.timeoutRunnable) }; val binding = fragment.mBind as ActivityAiAnalyticsRingBinding; binding.analysisText.append(logLine); binding.analysisText.movementMethod = ScrollingMovementMethod.getInstance(); val scroll = binding.scrollView; if (scroll != null) { scroll.post(ScrollRunnable(scroll, 1)) }; binding.rootContainer.post(ActivityTask(fragment, 5)); fragment.resultText = android.support.v4.media.e.C(fragment.resultText, logLine) }
            // Runs the callback first, then clears the session. NEW_TASK together with CLEAR_TASK
            // drops every activity in the task, so the welcome screen becomes the only one and
            // Back cannot return to the settings screen.
            5  -> { val intentHelper = target as ActionInvoker; val parent = arg as PatriarchSettingFragment; intentHelper.invoke(); SessionManager.getInstance().clear(); parent.startActivity(Intent(parent.getActivity(), WelcomeActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)) }
            // An HRV below 26 gets the low label and anything else the normal one, so 25 reads low
            // and 26 reads normal. Sample time is treated as seconds and multiplied by 1000 for
            // Date.
            6  -> { Logger.log("hrv 查询4" + (target as HrvModel).hrv + " "); val sample = target as HrvModel; val fragment = arg as TodaySpecificFragment; if (sample.hrv < 26) { val t = (fragment.mBind as FragmentTodaySpecificBinding).tvHrvLevel; com.valbelia.bluetooth.conn.g.r(OSportApplication.helper, StringRes.temp_low, "getString(...)", t) } else { val t = (fragment.mBind as FragmentTodaySpecificBinding).tvHrvLevel; com.valbelia.bluetooth.conn.g.r(OSportApplication.helper, StringRes.temp_nomal, "getString(...)", t) }; val binding = fragment.mBind as FragmentTodaySpecificBinding; binding.tvHrvValue.setText("" + sample.hrv); binding.tvHrvTime.text = DateUtils.formatTime(java.util.Date(sample.time * 1000)) }
            // Shows the latest heart rate and its time, with no classification, on the today
            // screen.
            7  -> { Logger.log("heart 查询4" + (target as HeartRateModel).hrValue + " "); val sample = target as HeartRateModel; val fragment = arg as TodaySpecificFragment; val binding = fragment.mBind as FragmentTodaySpecificBinding; binding.tvHeartRateValue.setText("" + sample.hrValue); binding.tvHeartRateTime.text = DateUtils.formatTime(java.util.Date(sample.time * 1000)) }
            // Fatigue bands are below 30 normal, 30 to 59 light, 60 to 79 medium, and 80 or more
            // heavy. For example, 65 fails the first two tests and is labelled medium.
            8  -> { Logger.log("fatigue 查询4" + (target as FatigueModel).fatigue + " "); val sample = target as FatigueModel; val fragment = arg as TodaySpecificFragment; if (sample.fatigue < 30) { val t = (fragment.mBind as FragmentTodaySpecificBinding).fatigueStateText; com.valbelia.bluetooth.conn.g.r(OSportApplication.helper, StringRes.fatigue_normal, "getString(...)", t) } else if (sample.fatigue < 60) { val t = (fragment.mBind as FragmentTodaySpecificBinding).fatigueStateText; com.valbelia.bluetooth.conn.g.r(OSportApplication.helper, StringRes.fatigue_light, "getString(...)", t) } else if (sample.fatigue < 80) { val t = (fragment.mBind as FragmentTodaySpecificBinding).fatigueStateText; com.valbelia.bluetooth.conn.g.r(OSportApplication.helper, StringRes.fatigue_medium, "getString(...)", t) } else { val t = (fragment.mBind as FragmentTodaySpecificBinding).fatigueStateText; com.valbelia.bluetooth.conn.g.r(OSportApplication.helper, StringRes.fatigue_heavy, "getString(...)", t) }; val binding = fragment.mBind as FragmentTodaySpecificBinding; binding.fatigueValueText.setText("" + sample.fatigue); binding.fatigueTimeText.text = DateUtils.formatTime(java.util.Date(sample.time * 1000)) }
            // Blood oxygen is shown as-is, with no level label on this screen, unlike kind 17.
            9  -> { val fragment = target as TodaySpecificFragment; val sample = arg as BOModel; val binding = fragment.mBind as FragmentTodaySpecificBinding; binding.tvBloodOxygenValue.setText(sample.bloodOxygen.toString()); val ts = DateUtils.formatTime(java.util.Date(sample.time * 1000)); binding.tvBloodOxygenTime.text = ts }
            // Forwards to a static method of the read thread with the error; its effect is not
            // shown here.
            10 -> ReadFileThread.a(target as ReadFileThread, arg as BaseError)
            11 -> ReadFileThread.b(target as ReadFileThread, arg as ByteArray)
            // Reports one metric as a key and value pair taken from the MetricPair.
            12 -> { val app = target as PerfMetricReporter; val header = arg as MetricPair; app.report(header.key, header.value) }
            13 -> FatFileSystem.a(target as OnFatFsOpResultListener<*>, arg as ArrayList<*>)
            // Posts an SMS notification event only when a NotificationModel for the SMS package
            // exists and its isOpen flag is true; otherwise nothing happens.
            14 -> {
                val db = RealmHolder.db
                val smsAction = PackageNames.smsAction
                val smsPackage = PackageNames.smsPackage
                // The lookup matches the stored package against the SMS package through the
                // positional "$0" argument. A null result ends the branch without posting.
                val sessionName = com.valbelia.bluetooth.conn.g.h(arrayOf<Any?>(smsPackage), 1, db, NotificationModel::class, "pkg == $0") as NotificationModel?
                if (sessionName == null) { /* no-op */ } else { val enabled = sessionName.isOpen; DebugLog.logFlag("短信开关：", enabled); if (!enabled) { /* no-op */ } else { val counterpart = (target as Ref.ObjectRef<*>).element as String; val text = (arg as StringBuilder).toString(); val ev = EventMessage(smsAction, NotificationDate(smsPackage, null, counterpart, text)); EventBus.getDefault().post(ev) } }
            }
            // Stores false under the key given in arg.
            15 -> (target as FlagStore).put(arg as String, false)
            16 -> (target as com.jieli.jl_fatfs.tool.ReadFileThread).a(arg as ByteArray)
            // Bands are below 70 low, 70 to 89 the state1 label, and 90 or more normal. Each label
            // write is skipped when the optional view is absent from this layout, but the time is
            // always written, as HH:mm.
            17 -> { val fragment = target as IcTodaySpecificFragment; val sample = arg as BOModel; val binding = fragment.mBind as FragmentIcTodaySpecificBinding; binding.bloodOxygenValueText?.setText(sample.bloodOxygen.toString()); val stateLabel = binding.bloodOxygenStateText; if (sample.bloodOxygen < 70) { if (stateLabel != null) { com.valbelia.bluetooth.conn.g.r(OSportApplication.helper, StringRes.temp_low, "getString(...)", stateLabel) } } else if (sample.bloodOxygen < 90 && sample.bloodOxygen >= 70) { if (stateLabel != null) { com.valbelia.bluetooth.conn.g.r(OSportApplication.helper, StringRes.user_par_state1, "getString(...)", stateLabel) } } else { if (stateLabel != null) { com.valbelia.bluetooth.conn.g.r(OSportApplication.helper, StringRes.temp_nomal, "getString(...)", stateLabel) } }; binding.bloodOxygenTimeText.text = DateUtils.formatDate("HH:mm", java.util.Date(sample.time * 1000)) }
            // Maximum heart rate is 220 minus age, and zones are 50 to 90 percent of it in steps
            // of 10. With age 30, max is 190 and the bounds are 95, 114, 133, 152 and 171, so a
            // reading of 140 lands in the aerobic band and 171 or more shows the max label.
            18 -> { val sample = target as HeartRateModel; Logger.log("heart 查询4" + sample.hrValue + " "); val fragment = arg as IcTodaySpecificFragment; val binding = fragment.mBind as FragmentIcTodaySpecificBinding; binding.heartRateValueText?.setText("" + sample.hrValue); val hr = sample.hrValue.toDouble(); val maxHr = 220 - fragment.age; val zone50 = maxHr * 50 * 0.01; val zone60 = maxHr * 60 * 0.01; val zone70 = maxHr * 70 * 0.01; val zone80 = maxHr * 80 * 0.01; val zone90 = maxHr * 90 * 0.01; val zoneLabel = binding.heartRateZoneText; if (hr < zone50) { if (zoneLabel != null) { com.valbelia.bluetooth.conn.g.r(OSportApplication.helper, StringRes.heart_rate_nozone, "getString(...)", zoneLabel) } } else if (hr >= zone50 && hr < zone60) { if (zoneLabel != null) { com.valbelia.bluetooth.conn.g.r(OSportApplication.helper, StringRes.heart_rate_warmup, "getString(...)", zoneLabel) } } else if (hr >= zone60 && hr < zone70) { if (zoneLabel != null) { com.valbelia.bluetooth.conn.g.r(OSportApplication.helper, StringRes.heart_rate_easy, "getString(...)", zoneLabel) } } else if (hr >= zone70 && hr < zone80) { if (zoneLabel != null) { com.valbelia.bluetooth.conn.g.r(OSportApplication.helper, StringRes.heart_rate_aerobic, "getString(...)", zoneLabel) } } else if (hr >= zone80 && hr < zone90) { if (zoneLabel != null) { com.valbelia.bluetooth.conn.g.r(OSportApplication.helper, StringRes.heart_rate_threshold, "getString(...)", zoneLabel) } } else { if (zoneLabel != null) { com.valbelia.bluetooth.conn.g.r(OSportApplication.helper, StringRes.hr_max, "getString(...)", zoneLabel) } }; val ts = DateUtils.formatDate("HH:mm", java.util.Date(sample.time * 1000)); binding.heartRateTimeText?.setText(ts) }
            // Progress is the ratio of each value to its goal. CURR_UNIT equal to 1 converts
            // kilometres to miles, so 5 km shows as 3.11, and it also picks the imperial unit
            // label; any other value keeps kilometres.
            19 -> { val fragment = target as IcTodaySpecificFragment; val sample = arg as StepModel; val binding = fragment.mBind as FragmentIcTodaySpecificBinding; binding.stepProgress?.setPercent(sample.step.toFloat() / fragment.stepGoal, sample.distance / fragment.distanceGoal, sample.calorie / fragment.calorieGoal); binding.stepValueText.text = "" + sample.step; val distKm = sample.distance; val displayDist = if (PreferenceUtils2.getInt("CURR_UNIT", 0) == 1) distKm * 0.6213712f else distKm; binding.distanceValueText.text = AppUtils2.formatFloat(displayDist, "0.00"); binding.calorieValueText.text = AppUtils2.formatFloat(sample.calorie, "0.00"); val units = arrayOfNulls<String>(2); units[0] = com.valbelia.bluetooth.conn.ConnHelper.getStringResource(OSportApplication.helper, StringRes.kmdistanceunit, "getString(...)"); units[1] = DbQueryUtils.resolveString(StringRes.imdistanceunit, "getString(...)"); if (PreferenceUtils2.getInt("CURR_UNIT", 0) == 1) { binding.distanceUnitText.text = units[1] } else { binding.distanceUnitText.text = units[0] } }
            // Hands the list in arg to the callback stored on the holder, together with its string
            // field.
            20 -> { val writer = target as z3_2; (writer.b as ListCallback).onResult(writer.d as String, arg as MutableList<Any?>) }
            // Builds an ExperimentInfo from the payload and validates its full map, then removes
            // triggerEvent before registering a copy with the A/B testing tracker. Only
            // AbtException is caught and logged; other exceptions propagate.
            21 -> { val handler = target as AbtHelper; val payload = arg as ExperimentPayload; try { FiamLog.debug("Updating active experiment: " + payload.toString()); val tracker = handler.abTesting; val experiment = ExperimentInfo(payload.experimentId, payload.variantId, payload.triggerEvent, java.util.Date(payload.experimentStartTimeMillis), payload.triggerTimeoutMillis, payload.timeToLiveMillis); tracker.checkAnalytics(); ExperimentInfo.validate(experiment.toMap()); val set = ArrayList<Any?>(); val fields = experiment.toMap(); fields.remove("triggerEvent"); set.add(ExperimentInfo.fromMap(fields)); tracker.addExperiments(set) } catch (ex: AbtException) { Log.e("FIAM.Headless", "Unable to set experiment as active with ABT, missing analytics?\n" + ex.message) } }
            // When an image path was requested, the YUV preview frame is compressed to JPEG at
            // quality 90, decoded at half size (inSampleSize 2), rotated if needed and written to
            // a temp file in the cache; a failed write leaves the path null. The result intent
            // carries the text, the format and any optional metadata, and each byte segment gets
            // its own indexed key, so two segments become _0 and _1. The activity then returns
            // RESULT_OK and capture finishes.
            22 -> { val view = target as io.ktor.client.plugins.logging.MultiModeHolder; val handler = view.b_3 as CaptureHandler; val needThumb = handler.returnImagePath; val result = arg as ScanResult; val activity = handler.activity; var thumbPath: String? = null; if (needThumb) { val rawFrame = result.frame; val color = rawFrame.raw; val rotation = rawFrame.rotation; val rect = Rect(0, 0, color.width, color.height); val converter = YuvImage(color.data, rawFrame.imageFormat, color.width, color.height, null); val bytes = ByteArrayOutputStream(); converter.compressToJpeg(rect, 90, bytes); val bytes2 = bytes.toByteArray(); val sampleOpts = BitmapFactory.Options(); sampleOpts.inSampleSize = 2; var snapshot = BitmapFactory.decodeByteArray(bytes2, 0, bytes2.size, sampleOpts); if (rotation != 0) { val xform = Matrix(); xform.postRotate(rotation.toFloat()); snapshot = Bitmap.createBitmap(snapshot, 0, 0, snapshot.width, snapshot.height, xform, false) }; try { val temp = File.createTempFile("barcodeimage", ".jpg", activity.cacheDir); val out = java.io.FileOutputStream(temp); snapshot.compress(Bitmap.CompressFormat.JPEG, 100, out); out.close(); thumbPath = temp.absolutePath } catch (io: IOException) { Log.w("h", "Unable to create temporary file and store bitmap! $io"); thumbPath = null } }; val data = Intent("com.google.zxing.client.android.SCAN"); data.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET); data.putExtra("SCAN_RESULT", result.result.text); data.putExtra("SCAN_RESULT_FORMAT", result.result.barcodeFormat.toString()); val bytes = result.result.rawBytes; if (bytes?.isNotEmpty() == true) { data.putExtra("SCAN_RESULT_BYTES", bytes) }; val meta = result.result.resultMetadata; if (meta != null) { if (meta.containsKey(ResultMetadataType.UPC_EAN_EXTENSION)) { data.putExtra("SCAN_RESULT_UPC_EAN_EXTENSION", meta[ResultMetadataType.UPC_EAN_EXTENSION].toString()) }; val orient = meta[ResultMetadataType.ORIENTATION] as Number?; if (orient != null) { data.putExtra("SCAN_RESULT_ORIENTATION", orient.toInt()) }; val ecl = meta[ResultMetadataType.ERROR_CORRECTION_LEVEL] as String?; if (ecl != null) { data.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", ecl) }; val segments = meta[ResultMetadataType.BYTE_SEGMENTS] as Iterable<ByteArray>?; if (segments != null) { var idx = 0; val it = segments.iterator(); while (it.hasNext()) { data.putExtra("SCAN_RESULT_BYTE_SEGMENTS_$idx", it.next()); idx++ } } }; if (thumbPath != null) { data.putExtra("SCAN_RESULT_IMAGE_PATH", thumbPath) }; activity.setResult(Activity.RESULT_OK, data); handler.finishCapture() }
            23 -> decodeQrAndSave()
            // A result code of 1 means the binding succeeded; every other value shows the error
            // message.
            24 -> { val code = (target as EventMessage).data as Int; val activity = arg as WechatBusinessCardActivity; if (code == 1) { activity.showToast(AppHelper.getAppContext().resources.getString(StringRes.businesscard_binding_complete)) } else { activity.showToast(AppHelper.getAppContext().resources.getString(StringRes.businesscard_binding_error)) } }
            // Camera 0 is rotated by 90 degrees. Camera 1 is rotated by -90 degrees and mirrored
            // horizontally to undo the front-camera flip, and other ids are saved unrotated. The
            // preview is stopped and restarted after saving. canTakePhoto is set back to true
            // after the try block, so a failed save still re-enables capture.
            25 -> { val frame = target as ByteArray; val cameraHost = arg as CameraActivity; try { val bitmap = BitmapFactory.decodeByteArray(frame, 0, frame.size); val xform = Matrix(); Logger.d("CameraActivity", "run:  cameraPosition  " + cameraHost.cameraId); when (cameraHost.cameraId) { 0 -> xform.preRotate(90.0f) ; 1 -> { xform.preRotate(-90.0f); xform.postScale(-1.0f, 1.0f) } }; val bitmap2 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, xform, true); DateUtils.saveImage(cameraHost, bitmap2, System.currentTimeMillis().toString() + ".jpg"); cameraHost.handler.sendEmptyMessage(0); val session = cameraHost.camera!!; session.stopPreview(); val repeater = cameraHost.camera!!; repeater.startPreview() } catch (ex: Exception) { ex.printStackTrace(); DbQueryUtils.logError("图片处理错误  ", ex) }; cameraHost.canTakePhoto = true }
            // Same logout flow as kind 5, with a Kotlin function as the callback and the
            // limit-settings screen as the launcher.
            26 -> { val intentHelper = target as () -> Unit; val parent = arg as LimitSettingsFragment; intentHelper.invoke(); SessionManager.getInstance().clear(); parent.startActivity(Intent(parent.getActivity(), WelcomeActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)) }
            // Runs the computation on the current thread, then posts a kind 28 instance carrying
            // the task and its result to the poster's handler, so delivery happens on that
            // handler's thread.
            27 -> { val fl = target as MainThreadPoster; val f = arg as ResultTask; val meta = f.compute(); fl.handler.post(DispatchRunnable(28, f, meta)) }
            // Second half of kind 27: hands the computed value back to the task.
            28 -> { val lsn = arg; (target as ResultTask).deliver(lsn) }
            else -> {
                // Fallback for every unlisted kind: it requests an upload at the highest delivery
                // priority and then releases one waiter on the latch.
                val tr = target as ReportSender
                try {
                    val transport = tr.transport
                    val dev = (transport.context as DeliveryContext).withPriority(DeliveryPriority.HIGHEST)
                    // Any failure while building the context or uploading is swallowed, so the
                    // countDown below always runs and a thread blocked on the latch is never left
                    // waiting.
                    DeviceCallback.getInstance().uploader.upload(dev, 1)
                } catch (unused: Exception) { }
                (arg as CountDownLatch).countDown()
            }
        }
    }

    /**
     * Reads the image chosen for the business card and decodes a QR code from it. On success it
     * returns the text to the caller, enables the confirm button and saves a freshly drawn QR
     * image that is then shown on screen. A null URI, an image that fails to decode, or a missing
     * QR code each end in the error toast.
     */
    private fun decodeQrAndSave() {
        val host = target as WechatBusinessCardActivity
        val imgUri = arg as Uri?
        var qrText: Result? = null
        // With a null URI, qrText stays null and the method goes straight to the error toast.
        if (imgUri != null) {
            val hints = Hashtable<DecodeHintType, Any>()
            // Tells the QR reader to interpret byte-mode content as UTF-8.
            hints[DecodeHintType.CHARACTER_SET] = "UTF8"
            val sample = BitmapFactory.Options()
            var stream: InputStream? = null
            // This first pass reads only the image size into outWidth and outHeight, without
            // allocating pixels.
            sample.inJustDecodeBounds = true
            val scheme = imgUri.scheme
            // Only content and file URIs are opened for the size pass. For other schemes the
            // bounds stay unset, so the loop below keeps a sample size of 1.
            val isContentOrFile = "content".equals(scheme) || "file".equals(scheme)
            if (isContentOrFile) {
                try {
                    stream = host.contentResolver.openInputStream(imgUri)
                    BitmapFactory.decodeStream(stream, null, sample)
                } catch (e: Exception) {
                    Log.w("readBitmapScale", "Unable to open content: $imgUri", e)
                } finally {
                    // Closing is attempted in finally, so the stream is released whether or not
                    // the size pass succeeded.
                    try { stream?.close() } catch (closeErr: IOException) { Log.e("readBitmapScale", "Unable to close content: $imgUri", closeErr) }
                }
            } else if ("android.resource".equals(scheme)) { Log.e("readBitmapScale", "Unable to close content: $imgUri") }
            else { Log.e("readBitmapScale", "Unable to close content: $imgUri") }
            // Smallest sample size that brings both sides down to about 700 px
            var prev = 1
            // Raises the divisor until the width and then the height are each at most 700, that is
            // 500 times 1.4. For example, a 3000 by 2000 image gives widths of 3000, 1500, 1000,
            // 750 and then 600, so the sample size is 5, and the height of 400 already fits.
            for (i in 0 until Int.MAX_VALUE) {
                val w = sample.outWidth / prev
                // The 500 test is implied by the 1.4 test, so the effective limit is w greater
                // than 700.
                if (w > 500 && w.toDouble() > (500.toDouble() * 1.4)) { prev++; continue }
                val h = sample.outHeight / prev
                if (h > 500 && h.toDouble() > (500.toDouble() * 1.4)) { prev++; continue }
                // If the dimensions are zero or negative, for example after a failed size pass,
                // both tests fail at once and the sample size stays 1.
                break
            }
            sample.inSampleSize = prev
            sample.inJustDecodeBounds = false
            // The full decode uses the computed sample size, and RGB_565 stores two bytes per
            // pixel instead of the four of ARGB_8888.
            sample.inPreferredConfig = Bitmap.Config.RGB_565
            var decoded: Bitmap? = null
            try {
                // Any Throwable from decoding, including an out-of-memory error, is logged and
                // leaves decoded null.
                decoded = DateUtils.decodeSampledBitmap(host, imgUri, sample)
            } catch (ex: Throwable) { Log.e("TAG", "error" + ex.message) }
            if (decoded != null) {
                val bmp = decoded
                val bmpWidth = bmp.width
                val bmpHeight = bmp.height
                // The pixels are copied into an int array because RGBLuminanceSource reads ARGB
                // ints.
                val pixels = IntArray(bmpWidth * bmpHeight)
                bmp.getPixels(pixels, 0, bmpWidth, 0, 0, bmpWidth, bmpHeight)
                val bmp2 = RGBLuminanceSource(bmpWidth, bmpHeight, pixels)
                val binaryBmp = BinaryBitmap(HybridBinarizer(bmp2))
                val pixels2 = IntArray(bmp.width * bmp.height)
                bmp.getPixels(pixels2, 0, bmp.width, 0, 0, bmp.width, bmp.height)
                val bmp2b = RGBLuminanceSource(bmp.width, bmp.height, pixels2)
                // A second identical luminance bitmap is built for the multi-format probe below,
                // separate from the one passed to the QR reader.
                val binaryOrig = BinaryBitmap(HybridBinarizer(bmp2b))
                var isQr = false
                // This probe only feeds the log line and does not decide the outcome; the QR
                // reader below does.
                try { MultiFormatReader().decode(binaryOrig); isQr = true } catch (ne: ReaderException) { }
                Logger.log("输出isQRCode==$isQr")
                // Not found, checksum and format errors each yield null, which leads to the error
                // toast.
                qrText = try {
                    QRCodeReader().decode(binaryBmp, hints)
                } catch (e: NotFoundException) { e.printStackTrace(); null } catch (e: ChecksumException) { e.printStackTrace(); null } catch (e: FormatException) { e.printStackTrace(); null }
            }
        }
        // Only a decoded QR result reaches this point; the result intent carries its text under
        // the scan key.
        if (qrText != null) {
            val resultIntent = Intent()
            val data = Bundle()
            data.putString("INTENT_EXTRA_KEY_QR_SCAN", qrText.text)
            resultIntent.putExtras(data)
            // The value -1 is Activity.RESULT_OK.
            host.setResult(-1, resultIntent)
            BleHelper.logConcat("输出result.getText()", qrText.text)
            // Keeps the scanned text on the activity for later use. The confirm button is enabled
            // and selected only if it was disabled, so a repeat scan leaves it as it is.
            host.pendingCardData = qrText.text
            val binding = host.mBind as ActivityWechatBusinessCardBinding
            if (!binding.tvConfirm.isEnabled) { binding.tvConfirm.setEnabled(true); binding.tvConfirm.isSelected = true }
            val dir = androidx.constraintlayout.core.a_2.C(IntentExtras.storageDir.absolutePath, File.separator, "Business", File.separator, "image")
            val payload = "" + qrText.text
            val fmt = BarcodeFormat.QR_CODE
            try {
                // Re-encodes the scanned text as a new QR matrix instead of reusing the source
                // photo, so the saved image is a clean code.
                val matrix = QrEncoder(16).encode(payload, fmt)
                val w = matrix.width
                val h = matrix.height
                val px = IntArray(w * h)
                // Set modules become opaque black (0xFF000000) and clear ones opaque white
                // (0xFFFFFFFF), filled row by row.
                for (y in 0 until h) { val row = y * w; for (x in 0 until w) { px[row + x] = if (matrix.get(x, y)) -0x1000000 else -0x1 } }
                val bmpQr = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
                bmpQr.setPixels(px, 0, w, 0, 0, w, h)
                val f = File(dir, "image.png")
                // The file is created only when missing; otherwise the stream below overwrites the
                // previous image.png.
                if (!AppUtils.isFileExists(f.absolutePath)) { AppUtils2.createFile(dir, "image.png") }
                val fos = java.io.FileOutputStream(f)
                bmpQr.compress(Bitmap.CompressFormat.PNG, 100, fos)
                fos.close()
                // Glide loads the saved file into the preview view, and ActionRunnable with code
                // 24 then runs on the UI thread.
                Glide.with(host).load(f.path).into(binding.qrImage)
                host.runOnUiThread(ActionRunnable(host, 24))
            } catch (e: WriterException) { e.printStackTrace() }
        } else {
            // Reached for a null URI, a failed decode, or an image with no readable QR code.
            val msg = AppHelper.getAppContext().resources.getString(StringRes.businesscard_binding_image_error)
            Toast.makeText(host, msg, Toast.LENGTH_SHORT).show()
        }
    }
}
