/*
 * Bundles several unrelated completion actions into one RxJava Action, chosen by type and applied
 * to an untyped target object. Each branch casts activityObj to the class it expects, so a
 * mismatched type and object throws ClassCastException. The branches finish loading on the two GPS
 * sport screens, log a value, complete a listener, clear a SyncTask flag, complete an emitter,
 * take a camera photo, reset ECG replay and remove a Bluetooth bond.
 */
package com.dradanor.orunningplus.function.main.startSport

import android.bluetooth.BluetoothDevice
import androidx.core.view.isVisible
import com.dradanor.orunningplus.function.camera.CameraActivity
import com.dradanor.orunningplus.function.ecg.EcgReplayActivity
import com.dradanor.orunningplus.manager.CallbackHolder
import com.dradanor.orunningplus.manager.DeviceManager2 as DeviceConnectManager
import com.dradanor.orunningplus.utils.CommonUtils
import kotlin.jvm.internal.Ref
import listener.CompleteListener
import sync.SyncTask

class SportTaskRunnable(
    val activityObj: Any,
    val type: Int
) : io.reactivex.rxjava3.functions.Action {
    override fun run() {
        when (type) {
            0 -> {
                val activity = activityObj as GpsSportActivity
                CommonUtils.logDebug("doOnComplete: 完成 ${activity.isNewSession}")
                activity.mBind.includeLoading.loadingView.isVisible = false // 隐藏加载进度条
                activity.mBind.includeSport.llSportData.isVisible = true // 显示布局
                // The Bluetooth icon follows the connection state only when isNewSession is set.
                // startTimer runs in both cases after loading is hidden.
                if (activity.isNewSession) {
                    activity.handleBluetoothState(DeviceConnectManager.getInstance().connectState)
                } else {
                    activity.mBind.includeSport.ivBluetooth.isVisible = false//不显示蓝牙
                }
                activity.startTimer()
            }

            1 -> {
                CommonUtils.logDebug("doOnComplete: 完成")
                val activity = activityObj as GpsSportActivityHms
                activity.mBind.includeLoading.loadingView.isVisible = false // 隐藏加载进度条
                activity.mBind.includeSport.llSportData.isVisible = true // 显示布局
                // Unlike type 0, this screen decides the Bluetooth icon by isResultMode rather
                // than by isNewSession.
                if (activity.isResultMode) {
                    activity.handleConnectionState(DeviceConnectManager.getInstance().connectState)
                } else {
                    activity.mBind.includeSport.ivBluetooth.isVisible = false//不显示蓝牙
                }
                activity.startTimer()
            }

            2 -> {
                val intRef = activityObj as Ref.IntRef
                CommonUtils.logDebug("通知发送  ${intRef.element}")
            }

            3 -> {
                // The holder's callback must be a CompleteListener; any other type throws here.
                val holder = activityObj as CallbackHolder
                (holder.callback as CompleteListener).onComplete()
            }

            4 -> {
                val task = activityObj as SyncTask
                // Locks on the task itself, so clearing isRunning does not interleave with other
                // code that synchronizes on the same SyncTask.
                synchronized(task) {
                    if(task.isRunning){
                        task.isRunning = false
                    }
                }
            }

            5 -> {
                // onComplete is reached only after the two calls before it return, so downstream
                // subscribers see completion after those calls.
                val completable = activityObj as io.reactivex.rxjava3.core.CompletableEmitter
                s40.b.a.p("Fc#OtaManager===")
                s40.a_2.h()
                completable.onComplete()
            }

            6 -> {
                val activity = activityObj as CameraActivity
                activity.mBind.tvCountdown.isVisible = false
                activity.takePhoto()
            }

            7 -> {
                CommonUtils.logDebug("心电播放完毕")
                val activity = activityObj as EcgReplayActivity
                // playIndex is reset to 0, so the next playback starts from the beginning.
                activity.playIndex = 0
                activity.updatePlayButton(false)
            }

            else -> {
                val device = activityObj as BluetoothDevice
                // 通过反射解除蓝牙配对
                try {
                    // removeBond is a hidden BluetoothDevice method, so it is looked up by name
                    // through reflection. Its Boolean result is discarded. Any failure, including
                    // a missing method, goes to the catch branch with the device address.
                    val method = BluetoothDevice::class.java.getMethod("removeBond")
                    method.invoke(device) as Boolean
                } catch (e: Exception) {
                    s40.a_2.u(arrayOf<Any?>(device.address))
                }
            }
        }
    }
}
