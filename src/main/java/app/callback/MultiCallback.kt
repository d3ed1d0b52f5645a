/*
 * Implements many single-method listener interfaces in one class so that callers can hand out
 * instances that differ only in the integer type. Only create, onCheckedChanged,
 * onComplete(ListenerEntry) and onFailure branch on that integer; the other methods ignore it.
 * Results from tasks, switches, the photo picker and the BLE stack end up as log lines, preference
 * writes, an EventBus post, an id stored in appConfig, or a command sent to the device. Instances
 * hold no mutable state of their own, so one instance can serve several registrations.
 */
package app.callback

import android.net.Uri
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultCallback
import app.ble2.BleHelper
import bitmap.ByteUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.crypto.tink.internal.t_2
import com.google.firebase.datatransport.TransportRegistrar
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import com.huawei.hms.aaid.entity.AAIDResult
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.function.childAward.ChildAwardUtils
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.utils.LogTags
import com.dradanor.orunningplus.utils.Logger
import com.dradanor.orunningplus.utils.PreferenceUtils2
import com.dradanor.orunningplus.view.DbQueryUtils
import com.polidea.rxandroidble3.exceptions.BleDisconnectedException
import com.suke.widget.SwitchButton
import bluetooth.BluetoothCommandSender
import appcontext.AppContextProvider
import components.RegistrarFactory
import debug.DebugLog
import event.EventMessage
import functions.Condition
import id.CompleteListener
import id.FailureListener
import id.ResultTask
import id.SuccessListener
import report.Report
import reportjson.ReportJsonEncoder
import tasks.ListenerEntry
import tasks.TaskCompleteListener
import tasks.TaskFailureListener
import toggle.SwitchChangeListener
import transport.PayloadTransformer

// One shared callback class; the behaviour of each listener method is chosen by [type].
class MultiCallback(val type: Int) :
    ActivityResultCallback<Uri?>,
    TaskCompleteListener,
    TaskFailureListener,
    RegistrarFactory,
    SwitchChangeListener,
    PayloadTransformer,
    BaseQuickAdapter.OnItemChildClickListener,
    CompleteListener,
    FailureListener,
    SuccessListener,
    Condition {
    /**
     * Rejects only a BleDisconnectedException; every other value passes, including other exception
     * types.
     */
    override fun test(t: Any): Boolean {
        if (t is BleDisconnectedException) {
            return false
        }
        return true
    }

    /**
     * Serialises a Report to JSON text and returns its UTF-8 bytes; input of any other class fails
     * the cast.
     */
    override fun apply(t: Any): ByteArray {
        val report = t as Report
        return ReportJsonEncoder.INSTANCE.encode(report).toByteArray(charset("UTF-8"))
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        i: Int
    ) {
        // Finds the switch inside the clicked row and only logs its H field; the adapter and the
        // position are not used.
        var switchButton = view.findViewById<SwitchButton>(ViewIds.sb_item)
        DebugLog.logFlag(" switchButton.isChecked  ", switchButton.H)
    }

    /**
     * Types 5, 6 and 7 each pick their own registrar factory method; every other type falls
     * through to TransportRegistrar.a.
     */
    override fun create(p0: t_2): Any {
        return when (type) {
            5 -> FirebaseInstallationsRegistrar.a(p0)
            6 -> TransportRegistrar.c(p0)
            7 -> TransportRegistrar.b(p0)
            else -> TransportRegistrar.a(p0)
        }
    }

    override fun onCheckedChanged(p0: SwitchButton, p1: Boolean) {
        when (type) {
            4 -> {
                // Type 4 stores p1 under IS_12HOURFORMAT before posting SWITCH_HOUR_TYPE on the
                // default EventBus, so a subscriber that reads the preference already sees the new
                // value.
                PreferenceUtils2.put(p1, "IS_12HOURFORMAT")
                org.greenrobot.eventbus.EventBus.getDefault().post(
                    EventMessage(
                        AppContextProvider.eventType,
                        "SWITCH_HOUR_TYPE"
                    )
                )
            }
            // Type 10 and every other type behave alike: switching off writes false to
            // GOOGLE_FIT_IS_OPEN, and switching on writes nothing.
            10 -> {
                if (!p1) {
                    PreferenceUtils2.put(false, "GOOGLE_FIT_IS_OPEN")
                }
            }
            else -> {
                if (!p1) {
                    PreferenceUtils2.put(false, "GOOGLE_FIT_IS_OPEN")
                }
            }
        }
    }

    override fun onComplete(p0: ListenerEntry) {
        when (type) {
            // Types 2 and 12 only log. Types 13 and 14 read a string result. Type 15 and any
            // unlisted type log the fetchAndActivate outcome.
            2 -> {
                LogTags.TAG.let {
                    Logger.log("checkApp addOnCompleteListener $p0")
                }
            }
            12 -> {
                LogTags.TAG.let {
                    DebugLog.logFlag("GPS stopLocationListen removeLocationUpdates ", p0.isSuccessful())
                }
            }
            13 -> {
                if (p0.isSuccessful()) {
                    LogTags.TAG.let {
                        ChildAwardUtils.logWithPrefix(p0.getResult(), "Installation ID: ")
                    }
                    // The installation id goes both into appConfig and under the firebase_fiid
                    // key, the same two places onSuccess writes the AAID to, so whichever path
                    // runs last wins.
                    OSportApplication.appConfig.setFiId(p0.getResult() as String?)
                    // This non-null cast throws on a null result, after setFiId has already
                    // received that null.
                    val token1: String = p0.getResult() as String
                    PreferenceUtils2.put(token1, "firebase_fiid")
                } else {
                    LogTags.TAG.let {
                        Logger.warn("Installations", "Unable to get Installation ID")
                    }
                }
            }
            14 -> {
                // Type 14 only logs: on failure the task exception at WARN under the FCM tag, on
                // success the token, which may be null.
                if (!p0.isSuccessful()) {
                    LogTags.TAG.let {
                        Logger.println(
                            Log.WARN,
                            LogTags.FCM_TAG,
                            "Fetching FCM registration token failed " + p0.getException()
                        )
                    }
                } else {
                    val token = p0.getResult() as String?
                    LogTags.TAG.let {
                        BleHelper.logPair(
                            "FirebaseMessaging token：",
                            token
                        )
                    }
                }
            }

            15 -> {
                if (p0.isSuccessful()) {
                    LogTags.TAG.let {
                        Logger.log("fetchAndActivate  success")
                    }
                } else {
                    LogTags.TAG.let {
                        Logger.log("fetchAndActivate  fail")
                    }
                }
            }

            else -> {
                // Same body as type 15, so any type not listed above also reports the
                // fetchAndActivate result.
                if (p0.isSuccessful()) {
                    LogTags.TAG.let {
                        Logger.log("fetchAndActivate  success")
                    }
                } else {
                    LogTags.TAG.let {
                        Logger.log("fetchAndActivate  fail")
                    }
                }
            }
        }


    }

    override fun onActivityResult(p0: Uri?) {
        val uri: android.net.Uri? = p0
        // A null Uri is ignored; a non-null one is only logged and is not kept anywhere.
        if (uri != null) {
            LogTags.TAG.let {
                Logger.debug("PhotoPicker", "Selected URI: $uri")
            }
        }
    }

    override fun onComplete(p0: ResultTask) {

        // Ignores type and only logs the task's success flag, with the same text as type 12 of the
        // other onComplete overload.
        LogTags.TAG.let {
            DebugLog.logFlag("GPS stopLocationListen removeLocationUpdates ", p0.isSuccessful())
        }
    }

    override fun onFailure(p0: Exception) {
        // Types 1, 18 and 21 and the else branch only log; types 16 and 20 have identical bodies
        // and also send a command to the device after logging.
        when (type) {
            1 -> {
                LogTags.TAG.let {
                    DbQueryUtils.logError("checkApp addOnFailureListener ", p0)
                }
            }
            16 -> {
                LogTags.TAG.let {
                    com.valbelia.bluetooth.conn.g.u(
                        "GPS 服务连接失败 ",
                        p0.message
                    )
                }
                // Builds a frame from the bytes 0xa8 and 2 plus a one-byte payload parsed from hex
                // "00", and hands it to the device manager, inside the failure handler itself.
                ServiceLocator.getDeviceManager().sendBytes(
                    BluetoothCommandSender.getInstance().build(
                        0xa8.toByte(),
                        2.toByte(),
                        ByteUtils.hexToBytes("00")
                    )
                )
            }
            18 -> {
                LogTags.TAG.let {
                    BleHelper.logPair("fetchAndActivate  fail ", p0.message)
                }
            }
            20 -> {
                LogTags.TAG.let {
                    com.valbelia.bluetooth.conn.g.u(
                        "GPS 服务连接失败 ",
                        p0.message
                    )
                }
                ServiceLocator.getDeviceManager().sendBytes(
                    BluetoothCommandSender.getInstance().build(
                        0xa8.toByte(),
                        2.toByte(),
                        ByteUtils.hexToBytes("00")
                    )
                )
            }
            21 -> {
                LogTags.TAG.let {
                    Logger.log("fetchAndActivate  fail")
                }
            }
            else -> {
                // Every type not matched above lands here and is logged as an AAID failure.
                LogTags.TAG.let {
                    DbQueryUtils.logError("getAAID failed, catch exception: ", p0)
                }
            }
        }


    }

    override fun onSuccess(p0: Any?) {
        // Accepts only an AAIDResult; its id is written to appConfig and then under firebase_fiid,
        // the same two places as type 13 in onComplete.
        val mAAID: AAIDResult = p0 as AAIDResult
        OSportApplication.appConfig.setFiId(mAAID.id)
        LogTags.TAG.let {
            Logger.log("getAAID success, the aaid is ${mAAID.id}")
        }
        val token: String = mAAID.id
        PreferenceUtils2.put(token, "firebase_fiid")
    }


}
