/*
 * Bundles the callbacks ConnectActivity uses for finding a device: pull-to-refresh, tapping a list
 * row, the PermissionX result and settings prompt, the QR scanner result, and a timeout task. Each
 * reads or resets state held on the activity, such as deviceList, scannedDevices, isQrConnect,
 * qrMacAddress and the loading dialog, then calls back into it to scan or connect.
 */
package com.dradanor.orunningplus.function.connect

import android.Manifest
import android.os.Build
import android.view.View
import androidx.activity.result.ActivityResultCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.bean.BluetoothDeviceInfo
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.Task
import com.journeyapps.barcodescanner.ScanIntentResult
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import event.EventMessage
import res.StringRes

class ConnectCallbacks(val activity: ConnectActivity, val kind: Int) :
    com.scwang.smart.refresh.layout.listener.OnRefreshListener,
    BaseQuickAdapter.OnItemClickListener,
    com.permissionx.guolindev.callback.ForwardToSettingsCallback,
    com.permissionx.guolindev.callback.RequestCallback,
    ActivityResultCallback<Any>,
    Task {

    /**
     * The spinner stops after 2000 ms whatever the scan does; the cast throws if the layout is not
     * a SmartRefreshLayout.
     */
    override fun onRefresh(d1: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        (d1 as SmartRefreshLayout).finishRefresh(2000)

        activity.isQrConnect = false
        // Both lists are emptied before the new scan so old results do not mix with new ones.
        activity.deviceList.clear()
        activity.scannedDevices.clear()
        activity.scanDevices()
        activity.deviceAdapter.notifyDataSetChanged()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The current connection is dropped before the bounds check, so even an out-of-range tap
        // disconnects.
        ServiceLocator.getUserManager().disconnect()

        if (activity.deviceList.size > position) {
            val device: BluetoothDeviceInfo = activity.deviceList[position]
            activity.connectDevice(device)
        }
    }

    /**
     * PermissionX passes whether all were granted, then the granted list, then the denied list.
     * Each granted permission clears its DateUtils need flag, and others are ignored. Scanning
     * starts only when z is true.
     */
    override fun onResult(z: Boolean, list: List<String?>, list1: List<String?>) {
        for (it in list) {
            when (it) {
                Manifest.permission.ACCESS_FINE_LOCATION -> {
                    DateUtils.needFineLocation = false

                }
                Manifest.permission.ACCESS_COARSE_LOCATION -> {
                    DateUtils.needCoarseLocation = false
                }
                Manifest.permission.BLUETOOTH_SCAN -> {
                    DateUtils.needBluetoothScan = false
                }
                Manifest.permission.BLUETOOTH_CONNECT -> {
                    DateUtils.needBluetoothConnect = false
                }
            }
        }
        if (z) {
            activity.startScan(1)
            LogUtils.d("Permission", "All permissions are granted")
        } else {
            LogUtils.d("Permission", "These permissions are denied: $list1")
        }
    }

    override fun onActivityResult(o: Any) {
        // The cast throws unless this is the barcode scanner's result.
        val result = o as ScanIntentResult
        if (result.contents == null) {
            val originalIntent = result.originalIntent
            if (originalIntent == null) {
                LogUtils.d("MainActivity", "Cancelled scan")
            } else if (originalIntent.hasExtra("MISSING_CAMERA_PERMISSION")) {
                LogUtils.d("MainActivity", "Cancelled scan due to missing camera permission")
            }
        } else {
            LogUtils.d("MainActivity", "Scanned")
            val contents = result.contents
            // Accepts only six colon-separated hex pairs, such as "A1:B2:C3:D4:E5:F6"; anything
            // else posts CONNECTION_FAILED.
            if (Regex("^([0-9A-Fa-f]{2}:){5}[0-9A-Fa-f]{2}\$").matches(contents)) {
                activity.qrMacAddress = contents
                activity.isQrConnect = true
                // The loading dialog and 30 s timeout are set up only when no dialog is showing,
                // so a repeat scan schedules no second timer. The timeout is a ConnectCallbacks of
                // kind 5.
                if (!activity.loadingDialog.isShowing()) {
                    val message = OSportApplication.appContext.getString(StringRes.device_state_connecting)
                    activity.loadingDialog.showLoading(activity.mContext, message)
                    activity.timeoutTimer.scheduleTimer(
                        30000L,
                        ConnectCallbacks(activity, 5)
                    )
                }
                val mac = activity.qrMacAddress
                try {
                    // An address already in the list connects at once, and return skips the
                    // fallback scan.
                    for (bluetoothDeviceInfo in activity.deviceList) {
                        if (bluetoothDeviceInfo.scanResult.bleDevice.macAddress == mac) {
                            activity.isQrConnect = false
                            activity.connectDevice(bluetoothDeviceInfo)
                            return
                        }
                    }

                } catch (e: Exception) {
                }
                // Scanned device not in the list yet: scan for it
                activity.startScan(1)
            } else {
                org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("BLUETOOTH_MESSAGE", "CONNECTION_FAILED"))
            }

        }
    }

    override fun onForwardToSettings(scope: com.permissionx.guolindev.request.ForwardScope, list: List<String?>) {
        com.valbelia.bluetooth.conn.ConnHelper.logArrayList("\u672a\u7533\u8bf7\u7684\u6743\u9650\uff1a ", list)
        val content: String
        val content2: String
        // From Android 12 (API 31) the text names the nearby-devices permission as well as
        // location.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            content = AppUtils.getString(StringRes.request_ble_permission_description) + "\n1." + AppUtils.getString(
                StringRes.permission_nearby_devices_title
            ) + "\n2." + AppUtils.getString(StringRes.location_permission_title)
        } else {
            content = AppUtils.getString(StringRes.request_ble_permission_description) + "\n1." + AppUtils.getString(
                StringRes.location_permission_title
            )
        }
        content2 = AppUtils.getString(StringRes.reminder)
        val dialog = activity.getDialog(content2, content).setNegtive(AppUtils.getString(StringRes.picture_cancel))
            .setPositive(AppUtils.getString(StringRes.picture_go_setting))
        dialog.setOnClickBottomListener(GoSettingListener(activity))
        dialog.show(activity.supportFragmentManager, "showBindDevice")
    }

    /**
     * Every kind dismisses the loading dialog if it is still showing.
     */
    override fun run() {
        when (this.kind) {
            5 -> {
                if (activity.loadingDialog.isShowing()) {
                    activity.loadingDialog.dismiss()
                }
            }
            else -> {
                if (activity.loadingDialog.isShowing()) {
                    activity.loadingDialog.dismiss()
                }
            }
        }
    }
}
