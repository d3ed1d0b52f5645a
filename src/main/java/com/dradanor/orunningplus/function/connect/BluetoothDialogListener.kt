package com.dradanor.orunningplus.function.connect

import android.view.View
import androidx.activity.result.ActivityResultCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.OnItemClickListener
import com.dradanor.orunningplus.manager.ServiceLocator
import com.journeyapps.barcodescanner.ScanIntentResult
import com.permissionx.guolindev.callback.ExplainReasonCallback
import com.permissionx.guolindev.callback.RequestCallback
import com.permissionx.guolindev.request.ExplainScope
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import event.EventMessage
import org.greenrobot.eventbus.EventBus
import res.StringRes

/**
 * The Limit connect screen's callbacks; [kind] picks the one.
 * 0: the QR code scanned: a watch address is connected to, now if listed, else once the scan finds it.
 * 1: the list pulled down: a fresh scan. 2: permissions refused: why they are needed.
 * 3: the permission answer: the scan starts once all are granted. 5: the connect timed out.
 * 6: a listed watch tapped: it is connected to.
 */
class BluetoothDialogListener(private val activity: LimitConnectActivity, private val kind: Int) :
    ActivityResultCallback<ScanIntentResult>, OnRefreshListener, ExplainReasonCallback, RequestCallback,
    Runnable, com.dradanor.orunningplus.utils.Task, OnItemClickListener {

    override fun onActivityResult(result: ScanIntentResult) {
        val mac = result.contents ?: return
        if (!Regex("^([0-9A-Fa-f]{2}:){5}[0-9A-Fa-f]{2}$").matches(mac)) {
            EventBus.getDefault().post(EventMessage("BLUETOOTH_MESSAGE", "CONNECTION_FAILED"))
            return
        }
        val listed = activity.deviceList.firstOrNull { it.scanResult.bleDevice?.macAddress == mac }
        if (listed != null) {
            activity.connectDevice(listed)
        } else {
            activity.pendingMacAddress = mac
            activity.isConnectPending = true
            activity.startScan(5)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        refreshLayout.finishRefresh(2000)
        if (!activity.isScanning) {
            activity.deviceList.clear()
            activity.sortedDevices.clear()
            activity.mDeviceAdapter.notifyDataSetChanged()
            activity.startScan(5)
        }
    }

    override fun onExplainReason(scope: ExplainScope, deniedList: MutableList<String>) {
        scope.showRequestReasonDialog(
            deniedList,
            activity.getString(StringRes.request_ble_permission_description),
            activity.getString(StringRes.ok),
            activity.getString(StringRes.button_cancel)
        )
    }

    override fun onResult(allGranted: Boolean, grantedList: MutableList<String>, deniedList: MutableList<String>) {
        if (allGranted) {
            activity.startScan(5)
        }
    }

    override fun run() {
        if (activity.loadingHelper.isShowing()) {
            activity.loadingHelper.dismiss()
        }
        ServiceLocator.getUserManager().stopConnect()
        EventBus.getDefault().post(EventMessage("BLUETOOTH_MESSAGE", "CONNECTION_FAILED"))
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (position in activity.deviceList.indices) {
            activity.connectDevice(activity.deviceList[position])
        }
    }
}
