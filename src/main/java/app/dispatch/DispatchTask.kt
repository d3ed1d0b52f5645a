/*
 * Runs one of several deferred jobs as a Runnable, chosen by an integer case. The constructor
 * stores three untyped values with the case, and run() casts target, argument and extra to the
 * types that case expects before doing the work, so a mismatched pairing fails with
 * ClassCastException only when the task runs. Case 14 posts a second instance with case 15 to the
 * main looper after 3000 ms, and both share the same Ref holders. Case 29 and any other number not
 * listed fall through to the SMS branch at the end. The file-level suppression lets the compiler
 * accept references to declarations it would otherwise reject as not visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Telephony
import android.telephony.SmsMessage
import androidx.room.QueryInterceptorDatabase
import androidx.work.WorkerParameters
import androidx.work.impl.Processor
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkLauncherImpl
import androidx.work.impl.WorkerWrapper
import com.obvelio.android.ble.BleConnectListener
import com.obvelio.android.ble.BleDeviceRecord
import com.obvelio.android.ble.BleManager
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.messaging.EnhancedIntentService
import com.google.firebase.perf.session.PerfSession
import com.google.firebase.perf.session.SessionManager
import com.google.firebase.perf.v1.GaugeMetric
import com.google.firebase.perf.v1.NetworkRequestMetric
import com.google.firebase.perf.v1.PerfMetric
import com.google.firebase.perf.v1.TraceMetric
import com.huawei.agconnect.appmessaging.internal.c_2
import com.jieli.bmp_convert.BmpConvert
import com.jieli.bmp_convert.OnConvertListener
import com.jieli.jl_filebrowse.FileBrowseManager
import com.jieli.jl_filebrowse.bean.PathData
import com.jieli.jl_filebrowse.bean.SDCardBean
import com.jieli.jl_rcsp.interfaces.rcsp.RcspCommandCallback
import com.jieli.jl_rcsp.model.DataInfo
import com.jieli.jl_rcsp.model.base.BaseError
import com.jieli.jl_rcsp.model.base.CommandBase
import com.jieli.jl_rcsp.tool.datahandles.DataHandlerModify
import com.jieli.jl_rcsp.tool.datahandles.DataHandlerOld
import com.valbelia.bluetooth.conn.ConnHelper
import com.dradanor.db.model.BPModel
import com.dradanor.db.model.DeviceInfoManageModel
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.StepModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.bean.BluetoothDeviceInfo
import com.dradanor.orunningplus.databinding.FragmentTodaySpecificBinding
import com.dradanor.orunningplus.function.childAward.ChildAwardUtils
import com.dradanor.orunningplus.function.details.ixbeBexDetails.IxbeBexListener
import com.dradanor.orunningplus.function.details.oslSleepDetails.day.SleepDayTask
import com.dradanor.orunningplus.function.main.today.TodayFragment
import com.dradanor.orunningplus.function.main.vallaTia.VallaTiaFragment
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragment
import com.dradanor.orunningplus.function.trajectory.TrajectoryTask
import com.dradanor.orunningplus.manager.DeviceManager2
import com.dradanor.orunningplus.manager.RealmWriteBlock
import com.dradanor.orunningplus.manager.StatusCallback
import com.dradanor.orunningplus.manager.TrackSyncManager
import com.dradanor.orunningplus.manager.EvmeroManager
import com.dradanor.orunningplus.manager.WatchManagerA
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.polidea.rxandroidble3.scan.ScanResult
import com.pritezo.fitcloud.sdk.v2.utils.notification.AbsSmsBroadcastReceiver
import com.evmero.protocol.VPOperateManager
import com.evmero.protocol.listener.data.IDeviceFunctionStatusChangeListener
import com.evmero.protocol.model.datas.UIDataServer
import com.evmero.protocol.model.enums.EFunctionStatus
import analytics.AnalyticsLogger
import app.home.TodayData
import adc.AdcBatch
import binder.ContextBinder
import config.ArmAssignmentConfig
import data.RealmHolder
import id.AppMessageEvent
import io.reactivex.rxjava3.core.Observable
import kotlin.jvm.internal.Ref
import io.reactivex.rxjava3.core.Scheduler
import app.dispatch5.CrashLogger
import app.dispatch5.Dispatcher
import com.google.firebase.perf.v1.ApplicationProcessState
import personalization.ArmAssignmentReporter
import provider.AnalyticsProvider
import query.QueryArgs
import source.DataSource
import subscriber.RxSubscriber
import tasks.ResultCallback
import transport.PerfMetricReporter
import java.util.Date

/**
 * Runnable that carries out one of several deferred tasks, chosen by [caseId].
 */
class DispatchTask(
    target: Any?,
    argument: Any?,
    caseId: Int,
    extra: Any?
) : Runnable {

    /**
     * The object the chosen case acts on. Its runtime type must match the cast in that case's
     * branch.
     */
    @JvmField
    val target: Any?
    @JvmField
    val argument: Any?
    @JvmField
    val caseId: Int
    /**
     * Third value for the case; its role varies, such as a callback, a context or a second model.
     */
    @JvmField
    val extra: Any?

    init {
        this.target = target
        this.argument = argument
        this.caseId = caseId
        this.extra = extra
    }

    /**
     * Maps an SMS receiver call onto case 29, which run() handles in its final else branch. The
     * intent goes into argument and the context into extra, which is the order that branch reads
     * them.
     */
    constructor(target: AbsSmsBroadcastReceiver, context: Context, intent: Intent) : this(target, intent, 29, context)

    /**
     * Picks one branch by caseId. Every branch casts the stored values, so an instance must have
     * been built with values meant for that case.
     */
    override fun run() {
        if (caseId == 0) {
            val intent = argument as Intent
            val callback = extra as ResultCallback
            val service = target as EnhancedIntentService
            // The finally block completes the callback with null even when c throws, and the
            // exception still leaves run().
            try {
                service.c(intent)
            } finally {
                callback.complete(null)
            }
        } else if (caseId == 1) {
            // Hands LibraryLambdas the Room class, a null instance, the member name and the
            // database, SQL string and argument array.
            LibraryLambdas.call(
                QueryInterceptorDatabase::class.java, null, "query\$lambda\$7",
                target as QueryInterceptorDatabase,
                argument as String,
                extra as Array<*>
            )
        } else if (caseId == 2) {
            // Same shape as case 1, but extra is a QueryArgs value instead of an array.
            LibraryLambdas.call(
                QueryInterceptorDatabase::class.java, null, "execSQL\$lambda\$11",
                target as QueryInterceptorDatabase,
                argument as String,
                extra as QueryArgs
            )
        } else if (caseId == 3) {
            // Unlike cases 1 and 2, this passes the Processor itself as the instance, not null.
            LibraryLambdas.call(Processor::class.java, target as Processor, "lambda\$startWork\$1", argument as ListenableFuture<*>, extra as WorkerWrapper)
        } else if (caseId == 4) {
            (target as WorkLauncherImpl).processor.startWork(
                argument as StartStopToken,
                extra as WorkerParameters.RuntimeExtras
            )
        } else if (caseId == 5) {
            val fragment = target as TodayFragment
            val items = fragment.items
            val data = argument as TodayData
            // indexOf gives -1 when data is no longer in items. That index is still logged and
            // passed to the adapter below.
            val index = items.indexOf(data)
            val model = extra as StepModel
            // The model is set on the item before the refresh, so the rebound row can show it.
            data.model = model
            LogUtils.log("设置数据 " + model + "  刷新视图")
            ChildAwardUtils.appendAndLog(StringBuilder("坐标查询   ").append(index), " ")
            // Any exception from the adapter refresh is logged with its message and not rethrown,
            // so run() ends normally.
            try {
                val adapter = fragment.adapter
                if (adapter != null) {
                    adapter.notifyItemChanged(index)
                }
            } catch (e: Exception) {
                ConnHelper.logError(
                    "showStep notifyItemChanged ",
                    e.message
                )
            }
        } else if (caseId == 6) {
            BleManager.dispatchDevice(
                target as BleManager,
                argument as BleDeviceRecord,
                extra as BluetoothDevice
            )
        } else if (caseId == 7) {
            val manager = target as BleManager
            (argument as BleConnectListener).onDevice(extra as BluetoothDevice)
            // setActive(true) runs only after onDevice returns. If the listener throws, the
            // manager stays unmarked.
            manager.setActive(true)
        } else if (caseId == 8) {
            c_2.a(
                target as c_2,
                argument as String,
                extra as AppMessageEvent
            )
        } else if (caseId == 9) {
            (target as BmpConvert).runConvert(argument as OnConvertListener, extra as String)
        } else if (caseId == 10) {
            (target as FileBrowseManager).browsePath(argument as PathData, extra as SDCardBean)
        } else if (caseId == 11) {
            DataHandlerModify.notifyCommand(
                target as RcspCommandCallback<*>,
                argument as DataInfo,
                extra as CommandBase<*, *>
            )
        } else if (caseId == 12) {
            (target as DataHandlerModify).notifyError(
                argument as DataInfo,
                extra as BaseError
            )
        } else if (caseId == 13) {
            (target as DataHandlerOld).notifyError(argument as DataInfo, extra as BaseError)
        } else if (caseId == 14) {
            // This cast allows null. A null target makes case 14 do nothing, not even the direct
            // connect in the else branch.
            val manageModel = target as DeviceInfoManageModel?
            val randomMacRef = argument as kotlin.jvm.internal.Ref.ObjectRef<*>
            val address = extra as String
            if (manageModel != null) {
                // A random MAC is saved only when the holder has one. A null element leaves the
                // stored value untouched.
                val randomMac = randomMacRef.element as String?
                if (randomMac != null) {
                    SpUtils.save(randomMac, "DEVICE_RANDOM_MAC")
                }
                val manager = DeviceManager2.getInstance()
                // The current config is reloaded before the write, so the block gets the latest
                // loaded config together with manageModel.
                manager.currentConfig = DeviceManager2.loadCurrentConfig()
                RealmHolder.db.K(RealmWriteBlock(0, manager.currentConfig, manageModel))
                // If a current manager exists, connecting goes through the delayed case 15.
                // Otherwise connect(address) runs at once.
                if (DeviceManager2.getInstance().currManager() != null) {
                    val currentManager = DeviceManager2.getInstance()
                    synchronized(currentManager) {
                        // Both holders start as empty strings and go to SleepDayTask and to the
                        // case 15 task. Case 15 reads whatever they hold when it runs, so it gets
                        // empty strings if nothing set them.
                        val nameRef = kotlin.jvm.internal.Ref.ObjectRef<String>()
                        nameRef.element = ""
                        val macRef = kotlin.jvm.internal.Ref.ObjectRef<String>()
                        macRef.element = ""
                        RealmHolder.db.K(SleepDayTask(nameRef, manageModel, macRef, currentManager, 5))
                        currentManager.prepareConnect()
                        currentManager.updateState("CONNECTIONNTING")
                        // Case 15 runs on the main thread 3000 ms later, with macRef as argument
                        // and nameRef as extra.
                        Handler(Looper.getMainLooper())
                            .postDelayed(DispatchTask(currentManager, macRef, 15, nameRef), 3000L)
                    }
                } else {
                    DeviceManager2.getInstance().connect(address)
                }
            }
        } else if (caseId == 15) {
            val manager = target as DeviceManager2
            LogUtils.log("连接分发  currManager = " + manager.currManager())
            val operation = manager.deviceOperation
            if (operation != null) {
                // connDevice gets macRef's element first and nameRef's second, the order case 14
                // placed them. If deviceOperation is null, nothing connects.
                operation.connDevice(
                    (argument as kotlin.jvm.internal.Ref.ObjectRef<*>).element as String,
                    (extra as kotlin.jvm.internal.Ref.ObjectRef<*>).element as String
                )
            }
        } else if (caseId == 16) {
            val operation = (target as DeviceManager2).deviceOperation
            if (operation != null) {
                val scanResult = argument as ScanResult
                val deviceName = (extra as DeviceInfoModel).deviceName
                // The scan result is paired with the model's device name before binding, and only
                // when deviceOperation is present.
                operation.bindBle(BluetoothDeviceInfo(scanResult, deviceName))
            }
        } else if (caseId == 17) {
            // Each run creates a new binder and replaces the manager's contextBinder. The
            // StatusCallback is added to that new binder with final argument 1; case 18 does the
            // same with 2.
            val binder = ContextBinder(OSportApplication.getContext())
            val watchManager = target as WatchManagerA
            watchManager.contextBinder = binder
            binder.callbacks.add(
                StatusCallback(
                    argument as DeviceInfoModel,
                    watchManager,
                    extra as String,
                    1
                )
            )
        } else if (caseId == 18) {
            val binder = ContextBinder(OSportApplication.getContext())
            val trackSyncManager = target as TrackSyncManager
            // Same steps as case 17, but the binder is stored as contactSender on a
            // TrackSyncManager.
            trackSyncManager.contactSender = binder
            binder.callbacks.add(
                StatusCallback(
                    argument as DeviceInfoModel,
                    trackSyncManager,
                    extra as String,
                    2
                )
            )
        } else if (caseId == 19) {
            EvmeroManager.handleUiData(
                target as UIDataServer,
                argument as Ref.ObjectRef<Any>,
                extra as Ref.ObjectRef<Any>
            )
        } else if (caseId == 20) {
            VPOperateManager.notifyFunctionStatus(
                target as VPOperateManager,
                argument as IDeviceFunctionStatusChangeListener.DeviceFunction,
                extra as EFunctionStatus
            )
        } else if (caseId == 21) {
            val fragment = target as VallaTiaFragment
            val items = fragment.todoList
            val data = argument as TodayData
            val index = items.indexOf(data)
            val model = extra as StepModel
            // Same steps as case 5, for VallaTiaFragment.
            data.model = model
            LogUtils.log("设置数据 " + model + "  刷新视图")
            ChildAwardUtils.appendAndLog(StringBuilder("坐标查询   ").append(index), " ")
            try {
                val adapter = fragment.mAdapter
                if (adapter != null) {
                    adapter.notifyItemChanged(index)
                }
            } catch (e: Exception) {
                ConnHelper.logError(
                    "showStep notifyItemChanged ",
                    e.message
                )
            }
        } else if (caseId == 22) {
            SessionManager.d(target as SessionManager, argument as Context, extra as PerfSession)
        } else if (caseId == 23) {
            val fragment = target as TodaySpecificFragment
            // The value shows systolic and diastolic joined by a slash. For example, 120 and 80
            // give "120/80".
            val view = (fragment.mBind as FragmentTodaySpecificBinding).tvBloodPressureValue
            val bp = argument as BPModel
            val systolic = bp.systolic
            val diastolic = bp.diastolic
            view.text = "$systolic/$diastolic"
            // The time comes from extra while the pressures come from argument, so they may be
            // different BPModel objects. Multiplying by 1000 turns seconds into the milliseconds
            // Date expects; for example, 60 becomes 60000.
            val time = (extra as BPModel).time * 1000
            val text = DateUtils.formatDateTime(Date(time))
            (fragment.mBind as FragmentTodaySpecificBinding).tvBloodPressureTime.text = text
        } else if (caseId == 24) {
            val reporter = target as PerfMetricReporter
            // Cases 24 to 26 differ only in which builder setter gets the metric. Each one wraps a
            // single metric in a fresh PerfMetric builder and reports it with the process state.
            val builder = PerfMetric.newBuilder()
            builder.b(argument as GaugeMetric)
            reporter.report(builder, extra as ApplicationProcessState)
        } else if (caseId == 25) {
            val reporter = target as PerfMetricReporter
            val builder = PerfMetric.newBuilder()
            builder.d(argument as TraceMetric)
            reporter.report(builder, extra as ApplicationProcessState)
        } else if (caseId == 26) {
            val reporter = target as PerfMetricReporter
            val builder = PerfMetric.newBuilder()
            builder.c(argument as NetworkRequestMetric)
            reporter.report(builder, extra as ApplicationProcessState)
        } else if (caseId == 27) {
            val reporter = target as ArmAssignmentReporter
            val key = argument as String
            val config = extra as ArmAssignmentConfig
            val holder = reporter.analyticsHolder
            // The provider can return null, and then nothing is logged for this assignment.
            val logger = (holder.b_3 as AnalyticsProvider).get() as AnalyticsLogger?
            if (logger != null) {
                val metadata = config.personalizationMetadata
                // Both JSON objects need at least one entry, or logging is skipped.
                if (metadata.length() >= 1) {
                    val values = config.configValues
                    if (values.length() >= 1) {
                        val choice = metadata.optJSONObject(key)
                        if (choice != null) {
                            val choiceId = choice.optString("choiceId")
                            // A missing or empty choiceId skips logging, because optString yields
                            // an empty string for an absent key.
                            if (choiceId.isNotEmpty()) {
                                // loggedChoices is shared through the holder. The comparison and
                                // the put happen under its lock, so two tasks with the same key
                                // and choice cannot both get past it.
                                val loggedChoices = holder.c as MutableMap<Any?, Any?>
                                // Skip if this choice was already logged for the key
                                synchronized(loggedChoices) {
                                    if (choiceId == loggedChoices[key]) {
                                        // This return leaves run() entirely and logs no events.
                                        return
                                    }
                                    loggedChoices[key] = choiceId
                                }
                                val bundle = Bundle()
                                bundle.putString("arm_key", key)
                                bundle.putString("arm_value", values.optString(key))
                                bundle.putString("personalization_id", choice.optString("personalizationId"))
                                // armIndex is -1 when the choice has no such entry.
                                bundle.putInt("arm_index", choice.optInt("armIndex", -1))
                                bundle.putString("group", choice.optString("group"))
                                // A new choice produces two events: first the assignment details,
                                // then one that carries only the choice id.
                                logger.logEvent("fp", "personalization_assignment", bundle)
                                val idBundle = Bundle()
                                idBundle.putString("_fpid", choiceId)
                                logger.logEvent("fp", "_fpc", idBundle)
                            }
                        }
                    }
                }
            }
        } else if (caseId == 28) {
            val rxSubscriber = target as RxSubscriber
            val dataSource = rxSubscriber.dataSource as DataSource
            // The Observable runs TrajectoryTask (case 28) over the batch. Subscribing starts it,
            // with disposal moved to the given scheduler and results sent to an IxbeBexListener
            // built with 3.
            val observable = Observable.create(TrajectoryTask(28, dataSource, argument as AdcBatch))
            observable.unsubscribeOn(extra as Scheduler)
                .subscribe(IxbeBexListener(rxSubscriber, 3))
        } else {
            // Handles case 29 from the secondary constructor and any other caseId not matched
            // above.
            val receiver = target as AbsSmsBroadcastReceiver
            val context = extra as Context
            val registry = receiver.smsRegistry()
            val applicationContext = context.applicationContext
            // Reads the messages carried by the intent. The null and empty checks below skip all
            // later work when none come back.
            val messages: Array<SmsMessage?>? = Telephony.Sms.Intents.getMessagesFromIntent(argument as Intent)
            CrashLogger.tag("Fc#SMS")
            // Logs the message count, or 0 when no array was returned.
            Dispatcher.logMessageCount(if (messages != null) messages.size else 0)
            if (messages != null && messages.isNotEmpty()) {
                val count = messages.size
                var i = 0
                var from: String? = null
                var message = ""
                // Join consecutive message parts from the same sender
                while (i < count) {
                    val smsMessage = messages[i]
                    // Null entries and parts with no sender address are skipped, and they do not
                    // end the current sender's run.
                    if (smsMessage != null) {
                        val address = smsMessage.originatingAddress
                        if (address != null && address.isNotEmpty()) {
                            // A change of sender sends the text gathered so far before starting
                            // over. For example, parts from A, A, B send A's two bodies joined
                            // together, and B's body is sent after the loop.
                            if (from != null && from != address) {
                                AbsSmsBroadcastReceiver.dispatchSms(
                                    registry,
                                    applicationContext,
                                    from,
                                    message
                                )
                                from = null
                            }
                            if (from == null) {
                                // Starting a sender resets the text, so bodies from different
                                // senders are never mixed.
                                message = ""
                                from = address
                            }
                            message += smsMessage.messageBody
                        }
                    }
                    i++
                }
                // Only the final group checks that the text is non-empty. Flushes inside the loop
                // send whatever has been gathered.
                if (from != null && from.isNotEmpty() && message.length > 0) {
                    AbsSmsBroadcastReceiver.dispatchSms(
                        registry,
                        applicationContext,
                        from,
                        message
                    )
                }
            }
        }
    }
}
