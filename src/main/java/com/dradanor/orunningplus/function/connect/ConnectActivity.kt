package com.dradanor.orunningplus.function.connect

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.crypto.tink.internal.LoadingDialog
import com.dradanor.orunningplus.AppHelper
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.BluetoothDeviceInfo
import com.dradanor.orunningplus.databinding.ActivityConnectBinding
import com.dradanor.orunningplus.function.pointer.PointerActivity
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.ResourceUtils
import app.multi.MultiTaskHolder
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanIntentResult
import com.journeyapps.barcodescanner.ScanOptions
import event.EventMessage
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import res.StringRes

/**
 * Finds watches and connects to one: a scan lists what it finds (SCAN_RESULT events), a tap on a
 * row connects (ConnectCallbacks), and a QR code with the watch's address connects to it when the
 * scan finds it ([isQrConnect], [qrMacAddress]). A connect that does not succeed in 30 s closes the
 * loading dialog.
 */
class ConnectActivity : BaseActivity<ActivityConnectBinding>() {
    val mContext: android.app.Activity get() = this
    var isQrConnect = false
    var qrMacAddress = ""
    var isScanning = false
    var isBackground = false
    var needShowConnectTip = true
    /** The watch a connect was asked for, until it connects or is cancelled. */
    var pendingConnection: BluetoothDeviceInfo? = null
    /** The watches listed, in the order found. */
    val deviceList = ArrayList<BluetoothDeviceInfo>()
    /** Every scan result of this scan, listed or not. */
    val scannedDevices = ArrayList<BluetoothDeviceInfo>()
    lateinit var deviceAdapter: DeviceLimitAdapter
    val loadingDialog = LoadingDialog()
    val timeoutTimer = MultiTaskHolder(7)
    /** The page the connect help link loaded (CompositeCallback). */
    var webContent = ""
    @Suppress("UNCHECKED_CAST")
    val scanLauncher: ActivityResultLauncher<ScanOptions> =
        registerForActivityResult(ScanContract(), ConnectCallbacks(this, 3) as androidx.activity.result.ActivityResultCallback<ScanIntentResult>)

    override fun getLayoutId(): Int = LayoutIds.activity_connect

    override fun initView() {
        registerEventBus(this)
        initToolbar(mBind.includeToolbar, getString(StringRes.device_state_connecting), true)
        deviceAdapter = DeviceLimitAdapter(LayoutIds.item_limit_device, deviceList)
        deviceAdapter.setOnItemClickListener(ConnectCallbacks(this, 1))
        mBind.rvDevices.layoutManager = LinearLayoutManager(this)
        mBind.rvDevices.adapter = deviceAdapter
        mBind.llSearch.setOnClickListener(ScanButtonListener(this, 0))
        mBind.ivSearch.setOnClickListener(ScanButtonListener(this, 1))
        mBind.llScan.setOnClickListener(ScanButtonListener(this, 2))
        // The old app's tip, a link to its page (UrlClickableSpan), when both are configured.
        val msg = DateUtils.getOldAppMessage()
        val url = DateUtils.getOldAppUrl()
        if (msg.isNotEmpty() && url.isNotEmpty()) {
            val str = ResourceUtils.getString(StringRes.old_app_msg).replace("%s", msg)
            val tip = SpannableStringBuilder(str)
            tip.setSpan(UrlClickableSpan(url, this), 0, str.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            tip.setSpan(ForegroundColorSpan(ResourceUtils.getColor(ColorRes.colorQblue)), 0, str.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            mBind.tvTips.text = tip
            mBind.tvTips.movementMethod = LinkMovementMethod.getInstance()
            mBind.tvTips.visibility = View.VISIBLE
        } else {
            mBind.tvTips.visibility = View.GONE
        }
        scanDevices()
    }

    override fun initData() {
    }

    override fun initInfo() {
    }

    override fun onClick(v: View) {
    }

    override fun onResume() {
        super.onResume()
        isBackground = false
    }

    override fun onPause() {
        super.onPause()
        isBackground = true
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
        timeoutTimer.cancelTimer()
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss()
        }
    }

    /** Starts a scan of five seconds, unless one runs. */
    fun scanDevices() {
        if (!isScanning) {
            startScan(5)
        }
    }

    /** Scans for [time] seconds: SCAN_START now, SCAN_STOP when the time is up. */
    fun startScan(time: Int) {
        isScanning = true
        EventBus.getDefault().post(EventMessage().apply { message = "SCAN_START" })
        Handler(Looper.getMainLooper()).postDelayed({
            EventBus.getDefault().post(EventMessage().apply { message = "SCAN_STOP" })
        }, (time * 1000).toLong())
    }

    /** Connects to the watch, with the loading dialog up until it connects or 30 s pass. */
    fun connectDevice(info: BluetoothDeviceInfo) {
        isScanning = false
        pendingConnection = info
        val connecting = AppHelper.getAppContext().resources.getString(StringRes.device_state_connecting)
        if (!loadingDialog.isShowing()) {
            loadingDialog.showLoading(this, connecting)
        }
        timeoutTimer.scheduleTimer(30000L, ConnectCallbacks(this, 5))
        ServiceLocator.getUserManager().connect(info, false)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        // Connect results come as BLUETOOTH_MESSAGE with the result as data.
        val key = if (event.message == "BLUETOOTH_MESSAGE") event.data as? String else event.message
        when (key) {
            "SCAN_STOP" -> isScanning = false
            "SCAN_RESULT" -> {
                if (isScanning) {
                    val found = event.data as BluetoothDeviceInfo
                    scannedDevices.add(found)
                    val mac = found.scanResult.bleDevice?.macAddress
                    if (isQrConnect && mac == qrMacAddress) {
                        isQrConnect = false
                        connectDevice(found)
                        return
                    }
                    if (deviceList.none { it.scanResult.bleDevice?.macAddress == mac }) {
                        deviceList.add(found)
                        deviceAdapter.notifyItemInserted(deviceList.size - 1)
                    }
                }
            }
            "CONNECTION_SUCCESS" -> {
                timeoutTimer.cancelTimer()
                pendingConnection = null
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss()
                }
                Handler(Looper.getMainLooper()).post(ConnectTask(this, 0))
            }
            "CONNECTION_FAILED" -> {
                timeoutTimer.cancelTimer()
                pendingConnection = null
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss()
                }
                LogUtils.debug("连接失败")
            }
        }
    }
}
