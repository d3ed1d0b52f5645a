/*
 * Runs one deferred step chosen by an integer code. Each instance holds a target object and a
 * code, and run() casts the target to the type that code expects before acting on it. The steps
 * include dismissing dialogs, clearing flags, sending a bind command, posting an event and
 * flushing a changed key map. The caller must pair the code with a matching target, because a
 * mismatch throws ClassCastException only when run() executes. Any code outside 0 to 28 reaches
 * the else branch, which treats the target as an AddLimitRemindActivity and checks only its first
 * mode box.
 */
package com.dradanor.orunningplus.function.main

import android.bluetooth.BluetoothDevice
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import bus.MessageBus
import com.google.android.gms.internal.measurement.z3_2
import com.huawei.riemann.location.gwivdr.utils.InputFreqCheckThread
import com.huawei.riemann.location.gwivdr.utils.KeepAliveManager
import com.journeyapps.barcodescanner.CameraPreview
import com.valbelia.bluetooth.conn.ConnHelper
import com.valbelia.command.BLEBluetoothManager
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.databinding.ActivityInitializeRunningBinding
import com.dradanor.orunningplus.databinding.ActivityManualDetectionBinding
import com.dradanor.orunningplus.function.businessCard.WechatBusinessCardActivity
import com.dradanor.orunningplus.function.main.clockface.DialContainerFragment
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.DeviceDisplayActivity
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.ScreenRingDisplayActivity
import com.dradanor.orunningplus.function.main.limitRemind.AddLimitRemindActivity
import com.dradanor.orunningplus.function.main.vallaTia.VallaTiaFragment
import com.dradanor.orunningplus.function.notification.NotifiManagerActivity
import com.dradanor.orunningplus.function.plan.InitializeRunningActivity
import com.dradanor.orunningplus.function.sportPush.SportPushSeatActivity
import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionActivity
import com.dradanor.orunningplus.function.weather.NewWeatherAdapter
import com.dradanor.orunningplus.function.weather.WeatherSelectActivity
import com.dradanor.orunningplus.manager.DeviceManager2
import com.dradanor.orunningplus.manager.ConnectionListenerHolder
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.CommonDialog
import com.dradanor.orunningplus.view.CommonDialog2
import com.dradanor.orunningplus.view.MultiColorSeekBar
import com.dradanor.orunningplus.view.superbanner.SuperBanner
import com.dradanor.orunningplus.view.superbanner.`SuperBanner$executeDelayedTask$1`
import controller.ConnectionController
import event.EventMessage
import executor.TaskExecutor
import io.ktor.http.r0_2
import keys.KeysMapWriter
import listener.BottomClickListener
import listener.CheckBoxStateListener
import mac.MacAddressUtils
import navigation.NavigationListener
import pending.PendingTaskHolder
import preview.PreviewHolder
import res.StringRes
import scheduler.TaskScheduler
import state.ToggleState
import store.KeyValueTable
import store.MetadataStore
import thread.InitializeThread
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref

/**
 * Runs one of several posted actions on [target], selected by [action].
 */
class ActionRunnable(val target: Any, val action: Int) : Runnable {

    /**
     * Code 11 is the branch that invokes the target as a no-argument function, so this constructor
     * is the lambda form. The function's return value is discarded.
     */
    constructor(function: Function0<*>) : this(function, 11)

    override fun run() {
        // No branch checks the target's type before casting it, so each code depends entirely on
        // the caller passing the right object.
        when (action) {
            0 -> {
                (target as MainActivity).apply {
                    // The dialog and the popup are checked separately, so either one may be absent
                    // or hidden and the other is still closed.
                    if (agpsDialog != null && agpsDialog?.isShowing == true) {
                        agpsDialog?.dismiss()
                    }
                    if (agpsPopup?.popup != null && agpsPopup?.popup?.isShowing == true) {
                        agpsPopup?.popup?.dismiss()
                    }
                }
            }

            // The fragment does the delayed work itself; this runnable only calls into it.
            1 -> {
                (target as DialContainerFragment).onDelayedTask()
            }

            2 -> {
                // the watch did not answer within 18 s: the loading dialog shown for it closes
                (target as SportPushSeatActivity).progressDialog?.dismiss()
            }

            // Clears the manager's isBusy flag, so anything that reads it next sees the manager as
            // free.
            3 -> {
                (target as DeviceManager2).isBusy = false
            }

            4 -> {
                // The bind command is sent only while the holder reports a connection; when it is
                // disconnected this branch does nothing after the log line.
                LogUtils.printLog("发送绑定指令............")
                val currentUserId = ConnHelper.getCurrentUserId()
                if ((target as ConnectionListenerHolder).isConnected) {
                    // The stored DEVICE_MAC, or the default when none is saved, is formatted and
                    // sent with the current user id. An empty user id is replaced by the fixed
                    // all-FF id.
                    if (currentUserId != "") {
                        (target as ConnectionListenerHolder).sendData(
                            BLEBluetoothManager.BLE_COMMAND_a2d_setBindDevice_pack(
                                MacAddressUtils.format(SpUtils.getString("DEVICE_MAC", "000000000000")), currentUserId
                            )
                        )
                    } else {
                        (target as ConnectionListenerHolder).sendData(
                            BLEBluetoothManager.BLE_COMMAND_a2d_setBindDevice_pack(
                                MacAddressUtils.format(SpUtils.getString("DEVICE_MAC", "000000000000")), "FF:FF:FF:FF:FF:FF"
                            )
                        )
                    }
                }
            }

            5 -> {
                // Updates the repository record keyed by this device's address, passing the flag
                // false.
                ServiceLocator.getRecordRepository().update((target as BluetoothDevice).address, false)
            }

            6 -> {
                // Subscribers on the bus receive the raw int array under the ECG_INFO_DATA key.
                MessageBus.getInstance().post(EventMessage("ECG_INFO_DATA", target as IntArray))
            }

            7 -> {
                // Codes 7 to 10 each pass the target to a static helper on its own class.
                CommonDialog.onKeyboardShow(target as CommonDialog)
            }

            8 -> {
                CommonDialog2.runDelayedTask(target as CommonDialog2)
            }

            9 -> {
                MultiColorSeekBar.dispatchPendingProgress(target as MultiColorSeekBar)
            }

            10 -> {
                `SuperBanner$executeDelayedTask$1`.execute(target as SuperBanner)
            }

            11 -> {
                (target as Function0<*>).invoke()
            }

            12 -> {
                (target as ManualDetectionActivity).apply {
                    showToast(StringRes.measurement_error2)
                    isDetecting = true
                    (getMBind() as ActivityManualDetectionBinding).tvResult.setText(
                        OSportApplication.helper.getAppContext().resources.getString(
                            StringRes.measurement_error2
                        )
                    )
                    (getMBind() as ActivityManualDetectionBinding).circleProgress.setCenterStr("0")
                    (getMBind() as ActivityManualDetectionBinding).circleProgress.setPercent(0f)
                    setMeasuring(false)
                }
            }

            13 -> {
                (target as NewWeatherAdapter).apply {
                    // the dialog may not have been created yet
                    val currentDialog = runCatching { progressDialog }.getOrNull()
                    // progressDialog is read again here only after the guarded read proved it
                    // exists and is showing.
                    if (currentDialog != null && currentDialog.isShowing) {
                        progressDialog.dismiss()
                    }
                }

            }

            14 -> {
                (target as WeatherSelectActivity).apply {
                    // dialog is read with no null check, so this branch requires the activity's
                    // dialog to exist when it runs.
                    if (dialog.isShowing) {
                        dialog.dismiss()
                    }
                }
            }

            15 -> {
                (target as VallaTiaFragment).apply {
                    // Pushes the fragment's current items into the adapter; this does nothing
                    // while the adapter is still null.
                    adapter?.setNewData(items)
                }
            }
            16 -> {
                (target as TaskScheduler).let {
                    // Wraps the scheduler in a NavigationListener with code 6 and hands it to the
                    // scheduler's own executor to run.
                    val resultCallback = NavigationListener(it, 6)
                    (it.executor as TaskExecutor).execute(resultCallback)
                }
            }
            17 -> {
                // The notice appears only while NOTIFICATION_CHANGE_X is false; the saved
                // preference defaults to false, so a fresh install shows the notice.
                if (!SpUtils.getBoolean("NOTIFICATION_CHANGE_X", false)) {
                    val dialog = CommonDialog().setShowCB(true)
                        .setTitle(OSportApplication.helper.getAppContext().resources.getString(StringRes.reminder))
                        .setMessage(
                            OSportApplication.helper.getAppContext().resources.getString(
                                StringRes.notification_x_tip
                            )
                        )
                        .setSingle(true)
                        .setPositiveText(
                            OSportApplication.helper.getAppContext().resources.getString(
                                StringRes.ok
                            )
                        )
                    dialog.setCheckBoxText(
                        OSportApplication.helper.getAppContext().resources.getString(
                            StringRes.do_not_remind
                        )
                    )
                    // The theme text colour is applied only when the theme defines one, and an
                    // empty string falls back to white. Color.parseColor throws
                    // IllegalArgumentException on a malformed value such as "blue1", and nothing
                    // here catches it.
                    if ((target as NotifiManagerActivity).getThemeColor()?.getTextColor() != null) {
                        dialog.setPositiveTextColor(
                            (target as NotifiManagerActivity).getThemeColor()?.getTextColor()?.let {
                                if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE
                            } ?: Color.WHITE
                        )
                        dialog.setCheckBoxTextColor(
                            (target as NotifiManagerActivity).getThemeColor()?.getTextColor()?.let {
                                if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE
                            } ?: Color.WHITE
                        )
                    }
                    // The checkbox listener and the bottom-button listener share this one
                    // BooleanRef. The state written on each checkbox change is therefore visible
                    // to the button handler.
                    val checkBox = Ref.BooleanRef()
                    dialog.setOnonCheckBoxListener(CheckBoxStateListener(checkBox))//checkbox监听
                    dialog.setOnClickBottomListener(BottomClickListener(dialog, checkBox))//dialog的确定监听
                    dialog.show(
                        (target as NotifiManagerActivity).supportFragmentManager,
                        "notificationChangeXDialog"
                    )
                }
            }
            18 -> {
                (target as DeviceDisplayActivity).dialog?.dismiss()
            }

            19 -> {
                (target as ScreenRingDisplayActivity).dialog?.dismiss()
            }

            20 -> {
                (target as InitializeRunningActivity).apply {
                    (getMBind() as ActivityInitializeRunningBinding).layoutLoading.visibility = View.VISIBLE
                    (getMBind() as ActivityInitializeRunningBinding).layoutContent.visibility = View.GONE
                    // The loading layout is shown before the thread starts, so it is already
                    // visible while InitializeThread does its work.
                    InitializeThread(this, 0).start()
                }
            }

            21 -> {
                (target as KeysMapWriter).apply {
                    (pendingWrite as AtomicReference<Any?>).set(null)
                    //synchronized: 同步块
                    var table: Map<*, *>? = null
                    synchronized(this) {
                        val markable = mapReference as AtomicMarkableReference<Any?>
                        if (markable.isMarked) {
                            val reference = markable.reference as KeyValueTable
                            synchronized(reference) {
                                // The copy is taken under the table's own lock and wrapped
                                // read-only. The write below then works on a snapshot that later
                                // edits cannot alter.
                                table = Collections.unmodifiableMap(HashMap(reference.map))
                            }
                            // The mark is reset while the writer's lock is still held, so the same
                            // change cannot be flushed twice by concurrent runs.
                            markable.set(markable.reference as KeyValueTable, false)
                        }
                    }
                    (table)?.let {
                        // The write runs outside both locks, using the snapshot. The store, the
                        // key string and isInternal all come from the writer.
                        val callArgsRelease =
                            writeTask as z3_2
                        (callArgsRelease.b as MetadataStore).writeKeys(callArgsRelease.d as String, it, isInternal)
                    }
                }
            }
            22 -> {
                (target as ToggleState).apply {
                    val isSilentBoolean = isEnabled
                    // isEnabled stays true only when it was true and isLocked is false. For
                    // example, enabled=true and locked=true gives false, enabled=true and
                    // locked=false gives true, and enabled=false always stays false.
                    if (isSilentBoolean && isLocked) {
                        isEnabled = false
                    } else if (!isSilentBoolean) {
                        isEnabled = false
                    } else {
                        isEnabled = true
                    }
                }
            }

            23 -> {
                ((target as PreviewHolder).preview as CameraPreview).run { pause(); resume() }
            }
            24 -> {
                (target as WechatBusinessCardActivity).let {
                    // Shows the business-card update-complete message as a toast.
                    it.showToast(
                        ConnHelper.getStringResource(
                            OSportApplication.helper, StringRes.businesscard_update_complete, "getString(...)"
                        )
                    )
                }
            }
            25-> {
                // Marks the ConnectionController held in the target's b_3 field as inactive.
                ConnectionController.setActive((target as r0_2).b_3 as ConnectionController, false)
            }
            26 -> {
                // Codes 26 and 27 pass the target to the static a() helper of its own class.
                InputFreqCheckThread.a(target as InputFreqCheckThread)
            }
            27 -> {
                KeepAliveManager.a(target as KeepAliveManager)
            }
            28 -> {
                (target as PendingTaskHolder).let { bg ->
                    bg.task.isWaiting = false
                    // isWaiting is cleared before execute(), so the task runs already marked as
                    // not waiting.
                    bg.task.execute()
                }
            }
            else -> {
                (target as AddLimitRemindActivity).checkBoxMode1?.setChecked(true)
                (target as AddLimitRemindActivity).checkBoxMode2?.setChecked(false)
                (target as AddLimitRemindActivity).checkBoxMode3?.setChecked(false)
                (target as AddLimitRemindActivity).checkBoxMode4?.setChecked(false)
                (target as AddLimitRemindActivity).checkBoxMode5?.setChecked(false)
                (target as AddLimitRemindActivity).checkBoxMode6?.setChecked(false)
            }
        }
    }
}
