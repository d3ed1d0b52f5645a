/*
 * Packs a numeric action code and two untyped values into a Runnable, so one class can carry many
 * different deferred calls into library, Bluetooth, location and app screen code. The constructor
 * only stores kind, target and argument; all work happens in run(), which picks one branch by
 * kind, casts the two values to the types that branch expects, and then makes one call or a short
 * block of UI updates. No state is shared between branches or instances. Because the three fields
 * are read-only, a given instance takes the same branch on every run. Type mismatches surface only
 * when run() executes, as ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.view.View
import androidx.browser.trusted.TrustedWebActivityServiceConnectionPool
import androidx.constraintlayout.motion.widget.ViewTransition
import androidx.core.content.res.ResourcesCompat
import androidx.health.platform.client.impl.ipc.internal.DefaultExecutionTracker
import androidx.lifecycle.DispatchQueue
import androidx.room.MultiInstanceInvalidationClient
import androidx.room.TransactionExecutor
import androidx.work.impl.StartStopToken
import androidx.work.impl.background.greedy.TimeLimiter
import androidx.work.impl.constraints.trackers.ConstraintTracker
import com.google.android.gms.maps.model.LatLng
import com.google.common.util.concurrent.SettableFuture
import com.google.firebase.messaging.FirebaseMessaging
import com.google.protobuf.LegacyUnredactedTextFormat
import com.huawei.agconnect.apms.ijk
import com.huawei.agconnect.apms.wvu
import com.huawei.hms.location.HWLocation
import com.jieli.bluetooth_connect.impl.BluetoothBle
import com.jieli.jl_bt_ota.impl.BluetoothOTAManager
import com.jieli.jl_bt_ota.impl.RcspAuth
import com.jieli.jl_bt_ota.interfaces.IActionCallback
import com.jieli.jl_rcsp.model.DataInfo
import com.jieli.jl_rcsp.model.base.CommandBase
import com.jieli.jl_rcsp.task.TransferTask
import com.jieli.jl_rcsp.tool.datahandles.DataHandlerOld
import com.dradanor.db.model.LocalDialModel
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.DialFitCloudBean
import com.dradanor.orunningplus.databinding.FragmentClockFaceBinding
import com.dradanor.orunningplus.function.dialSelect.DialSelectActivity
import com.dradanor.orunningplus.function.main.clockface.ClockFaceTask
import com.dradanor.orunningplus.function.main.clockface.DialContainerFragment
import com.dradanor.orunningplus.function.main.clockface.MassiveDialFragment
import com.dradanor.orunningplus.function.main.startSport.GpsSportActivity
import com.dradanor.orunningplus.function.main.startSport.GpsSportActivityHms
import com.dradanor.orunningplus.function.trajectory.AddressResolver
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningRoutePunctuationSearchActivity
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningRoutePunctuationSearchActivityHms
import com.dradanor.orunningplus.function.trajectory.RouteSearchListener
import com.dradanor.orunningplus.function.trajectory.RouteSearchListenerHms
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.view.DbQueryUtils
import java.io.IOException
import kotlin.jvm.internal.Ref.ObjectRef
import logging.LogPrinter
import tasks.ResultCallback

// Runs one of several deferred actions, chosen by [kind], on [target] with [argument].
class TaskDispatcher(
    val kind: Int,
    val target: Any?,
    val argument: Any?
) : Runnable {
    /**
     * Kinds 0 through 28 each have their own branch; every other value, negatives included, falls
     * to the final else branch. Casts are unchecked until here, so pairing a kind with the wrong
     * value types throws on the running thread, not when the dispatcher is built.
     */
    override fun run() {
        when (kind) {
            0 -> {
                // Kinds 0 and 1 share a shape: any Exception thrown by the fetch goes to
                // completion.setException instead of escaping run(); an Error is not caught and
                // still propagates.
                val completion = argument as ResultCallback
                val messaging = target as FirebaseMessaging
                try {
                    completion.setResult(messaging.a())
                } catch (e: Exception) {
                    completion.setException(e)
                }
            }
            1 -> {
                val completion = argument as ResultCallback
                // Same pattern as kind 0, but the value comes from a ResultSource.
                val source = target as ResultSource
                try {
                    completion.setResult(source.fetch())
                } catch (e: Exception) {
                    completion.setException(e)
                }
            }
            // These branches do not call the member directly: they pass LibraryLambdas.call the
            // owning class, a receiver (or null where none is used), the member name as a string
            // and the arguments.
            2 -> LibraryLambdas.call(TrustedWebActivityServiceConnectionPool::class.java, target as TrustedWebActivityServiceConnectionPool, "lambda\$connect\$0", argument as Uri)
            3 -> LibraryLambdas.call(ViewTransition::class.java, target as ViewTransition, "lambda\$applyTransition\$0", argument as Array<View>)
            // Kind 4 delivers the Typeface in argument straight to the callback held in target.
            4 -> (target as ResourcesCompat.FontCallback).onFontRetrieved(argument as Typeface)
            5 -> DefaultExecutionTracker.a(target as DefaultExecutionTracker, argument as SettableFuture<*>)
            // Here the DispatchQueue is target and the Runnable is argument; kind 8 reverses the
            // roles, so callers must fill the two slots in the order each kind expects.
            6 -> LibraryLambdas.call(DispatchQueue::class.java, null, "dispatchAndEnqueue\$lambda\$2\$lambda\$1", target as DispatchQueue, argument as Runnable)
            7 -> LibraryLambdas.call(Class.forName("androidx.room.MultiInstanceInvalidationClient\$callback\$1"), null, "onInvalidation\$lambda\$0", target as MultiInstanceInvalidationClient, argument as Array<String>)
            8 -> LibraryLambdas.call(TransactionExecutor::class.java, null, "execute\$lambda\$1\$lambda\$0", target as Runnable, argument as TransactionExecutor)
            9 -> LibraryLambdas.call(TimeLimiter::class.java, null, "track\$lambda\$0", target as TimeLimiter, argument as StartStopToken)
            // Kind 10 puts a List in target and the tracker in argument, the reverse of kind 9's
            // receiver-first order.
            10 -> LibraryLambdas.call(ConstraintTracker::class.java, null, "_set_state_\$lambda\$4\$lambda\$3", target as List<*>, argument as ConstraintTracker<*>)
            11 -> wvu.bcd(target as Context, argument as ijk)
            12 -> com.caltenex.m.c_2.a(target as com.caltenex.m.c_2, argument as ByteArray)
            // Only kind 13 passes argument through without a cast, so any value, null included,
            // reaches the call as given.
            13 -> LibraryLambdas.call(LegacyUnredactedTextFormat::class.java, null, "lambda\$legacyUnredactedToString\$0", target as Array<String>, argument)
            14 -> com.huawei.hms.locationSdk.c0_2.a(target as com.huawei.hms.locationSdk.c0_2, argument as HWLocation)
            15 -> BluetoothBle.a(target as BluetoothBle, argument as BluetoothDevice)
            16 -> BluetoothOTAManager.h(target as IActionCallback<*>, argument as IOException)
            17 -> BluetoothOTAManager.q(target as BluetoothOTAManager, argument as BluetoothDevice)
            18 -> RcspAuth.b(target as RcspAuth, argument as BluetoothDevice)
            // Kinds 19 and 20 call the same-named method; the cast to Exception or IOException
            // decides which overload Kotlin binds at compile time.
            19 -> (target as TransferTask).a(argument as Exception)
            20 -> (target as TransferTask).a(argument as IOException)
            21 -> DataHandlerOld.b(target as DataInfo, argument as CommandBase<*, *>)
            22 -> com.valbelia.bluetooth.conn.c_2.K(target as com.valbelia.bluetooth.conn.c_2, argument as BluetoothDevice)
            23 -> {
                // Kind 23 copies addresses from the local dial models in target onto matching
                // type-1 entries of the activity's dialList. Every model is scanned for each
                // entry, so when several match, the last one's address wins. Each element must be
                // a LocalDialModel, or the cast throws.
                val localDials = target as ArrayList<*>
                val activity = argument as DialSelectActivity
                val dialList = activity.dialList
                // A null dialList skips matching, but the adapter is still handed that null list
                // below.
                if (dialList != null) {
                    for (item in dialList) {
                        if (item.type == 1) {
                            val size = localDials.size
                            for (i in 0 until size) {
                                val model = localDials[i] as LocalDialModel
                                // With dialId 5, a model stored as "5" or as "2147483653" (5 with
                                // bit 31 set) matches; an id of -1 never matches.
                                val dialId = item.dialId
                                // A local dial may be stored under its id with the high bit set
                                if (dialId != -1L && ((dialId or 0x80000000L).toString() == model.dialId ||
                                            item.dialId.toString() == model.dialId)
                                ) {
                                    item.address = model.address
                                    LogPrinter.printWithValue(
                                        "\u6d77\u91cf\u8868\u76d8ID\u5bf9\u6bd4\u5339\u914d \u5730\u5740\uff1a",
                                        model.address
                                    )
                                }
                            }
                        }
                    }
                }
                // This runs even when nothing matched, so every kind 23 run refreshes the adapter;
                // a null adapter is skipped.
                activity.adapter?.setNewData(activity.dialList)
            }
            24 -> {
                // Kind 24 swaps the BaseFragment in argument into the dial container through the
                // parent fragment manager.
                val transaction = (target as DialContainerFragment).parentFragmentManager.beginTransaction()
                transaction.replace(ViewIds.dial_fragment_container, argument as BaseFragment<*>)
                // commitAllowingStateLoss lets the replace go through even after the host saved
                // its state, at the cost that the change can be lost when that state is restored.
                transaction.commitAllowingStateLoss()
            }
            25 -> {
                // Kind 25 applies a fetched DialFitCloudBean. The refresh and loading indicators
                // are stopped first, so they end whether or not the bean has data.
                val fragment = target as MassiveDialFragment
                (fragment.mBind as FragmentClockFaceBinding).refreshLayout.finishRefresh()
                fragment.stopLoadingAnimation()
                fragment.hideLoadingDialog()
                val bean = argument as DialFitCloudBean
                val fitCloudList = fragment.fitCloudList
                // With empty data, fitCloudList keeps its old contents and only the logging below
                // runs.
                if (bean.data.isNotEmpty()) {
                    if (!bean.data.isNullOrEmpty()) {
                        // The list the adapter holds is cleared and refilled in place, then the
                        // view scrolls back to the first item.
                        fitCloudList.clear()
                        fitCloudList.addAll(bean.data)
                        fragment.fitCloudAdapter?.setNewData(fitCloudList)
                        (fragment.mBind as FragmentClockFaceBinding).dialRecyclerView.layoutManager?.scrollToPosition(0)
                        fragment.fitCloudAdapter?.notifyDataSetChanged()
                    } else {
                        LogUtils.d("RecyclerViewDebug", "\u5904\u7406\u7a7a\u6570\u636e")
                    }
                }
                LogUtils.d("RecyclerViewDebug", "Adapter data size: " + bean.data)
                LogUtils.d("RecyclerViewDebug", "Adapter data size: $fitCloudList")
                LogUtils.d("RecyclerViewDebug", "Adapter data size: " + fragment.fitCloudAdapter?.itemCount)
                LogUtils.d("RecyclerViewDebug", "fitCloudList size: " + fitCloudList.size)
            }
            26 -> {
                val values = target as ObjectRef<Map<String, Any?>>
                // Kind 26 reads Int values from the map in target. A missing or non-Int distance,
                // calorie or heart-rate value throws before any activity field changes; a bad step
                // value throws after heartRate is already set.
                val distance = values.element["sportsRealDistance"] as Int
                val calories = values.element["sportsRealCalories"] as Int
                val heartRate = values.element["heartRate"] as Int
                val activity = argument as GpsSportActivity
                // Heart rate is applied unconditionally; only distance, steps and calories respect
                // the ignore flags.
                activity.heartRate = heartRate
                val steps = values.element["sportsRealSteps"] as Int
                DbQueryUtils.logValues(
                    android.support.v4.media.e.y("\u8f93\u51fasportStepsportStep=", " distance", steps, distance, " calorie"),
                    calories,
                    activity.heartRate,
                    " heartRate"
                )
                activity.showHeartRate(activity.heartRate)
                if (!activity.ignoreDeviceDistance) {
                    // This is float division, so 2500 becomes 2.5f where Int division would give
                    // 2.
                    activity.distance = distance.toFloat() / 1000
                    activity.showDistance()
                }
                // One flag gates both steps and calories.
                if (!activity.ignoreDeviceSteps) {
                    activity.steps = steps
                    activity.showSteps(steps)
                    activity.calories = calories
                    activity.showCalories(calories)
                }
            }
            27 -> {
                // Kind 27 mirrors kind 26 for GpsSportActivityHms and differs only in logging
                // through LogPrinter.printWithNumber.
                val values = target as ObjectRef<Map<String, Any?>>
                val distance = values.element["sportsRealDistance"] as Int
                val calories = values.element["sportsRealCalories"] as Int
                val heartRate = values.element["heartRate"] as Int
                val activity = argument as GpsSportActivityHms
                activity.heartRate = heartRate
                val steps = values.element["sportsRealSteps"] as Int
                LogPrinter.printWithNumber(
                    calories,
                    android.support.v4.media.e.y("\u8f93\u51fasportStepsportStep=", " distance", steps, distance, " calorie")
                )
                activity.showHeartRate(activity.heartRate)
                if (!activity.ignoreDeviceDistance) {
                    // Same float division as kind 26: 2500 becomes 2.5f.
                    activity.distance = distance.toFloat() / 1000
                    activity.showDistance()
                }
                if (!activity.ignoreDeviceSteps) {
                    activity.steps = steps
                    activity.showSteps(steps)
                    activity.calories = calories
                    activity.showCalories(calories)
                }
            }
            28 -> {
                // Kind 28 and the else branch differ only in their LatLng type, listener class and
                // ClockFaceTask code. A null LatLng is not rejected: the string templates turn
                // both coordinates into the text "null".
                val resolver = AddressResolver()
                val latLng = target as LatLng?
                resolver.searchAddress(
                    "${latLng?.latitude}",
                    "${latLng?.longitude}",
                    RouteSearchListener(argument as AutomaticPlanningRoutePunctuationSearchActivity, 1),
                    ClockFaceTask(9)
                )
            }
            else -> {
                // Every kind not matched above lands here, so an unexpected kind fails on this
                // cast unless target is an HMS LatLng or null.
                val resolver = AddressResolver()
                val latLng = target as com.huawei.hms.maps.model.LatLng?
                resolver.searchAddress(
                    "${latLng?.latitude}",
                    "${latLng?.longitude}",
                    RouteSearchListenerHms(argument as AutomaticPlanningRoutePunctuationSearchActivityHms, 1),
                    ClockFaceTask(11)
                )
            }
        }
    }
}
