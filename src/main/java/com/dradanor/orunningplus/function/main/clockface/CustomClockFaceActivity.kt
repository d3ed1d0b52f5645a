/*
 * Turns a photo into a watch face and pushes it to the connected watch. Tapping the add button
 * works out the dial size for the current device type and logs it. It then asks for storage
 * permission below Android 13 and opens the system photo picker. The picked image goes to UCrop,
 * whose result arrives in onActivityResult, and only a CrpWatchManager device is sent the cropped
 * file. Progress and end events then arrive over EventBus on the main thread; each progress event
 * restarts a 30-second timeout, and either the end event or the timeout shows a toast and closes
 * the screen.
 */
package com.dradanor.orunningplus.function.main.clockface

import android.Manifest
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.just.agentweb.R
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.DeviceDialInfo
import com.dradanor.orunningplus.databinding.ActivityCustomClockFaceBinding
import com.dradanor.orunningplus.manager.CrpWatchManager
import com.dradanor.orunningplus.manager.ContactSyncSession
import com.dradanor.orunningplus.manager.DeviceManager2
import com.dradanor.orunningplus.manager.TrackSyncManager
import com.dradanor.orunningplus.manager.EvmeroManager
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.DbQueryUtils
import com.yalantis.ucrop.UCrop
import event.EventMessage
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import permission.PermissionRequester as PermissionHelper
import res.StringRes
import app.multi.MultiTaskHolder
import java.io.File

class CustomClockFaceActivity : BaseActivity<ActivityCustomClockFaceBinding>() {
    private var dialType = 0
    private var isSending = false
    /**
     * Armed only by progress events in onGetEvent, and cancelled on the end event and in
     * onDestroy, so no timeout toast or finish runs after the push is over or the screen is gone.
     */
    private val timeoutTimer = MultiTaskHolder(7)

    /**
     * Registered as a field initializer because an activity may register result launchers only
     * before it is started; a null Uri, as when the user backs out of the picker, does nothing.
     */
    private val imagePickerLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri: Uri? ->
            if (uri != null) {
                // Every crop writes to the same cacheDir file, so each pick overwrites the
                // previous cropped image.
                val cropTarget = UCrop.of(uri, Uri.fromFile(File(cacheDir, "cropImage.png")))
                val options = UCrop.Options()
                // Quality is on UCrop's 0 to 100 scale, so 30 gives a heavily compressed, smaller
                // file.
                options.setCompressionQuality(30)
                cropTarget.withOptions(options)
                cropTarget.start(this@CustomClockFaceActivity)
            }
        }
    private var imagePath = ""

    override fun getLayoutId(): Int {
        return LayoutIds.activity_custom_clock_face
    }

    override fun initInfo() {
    }

    override fun initView() {
        // Must be in place before any push so onGetEvent receives the DIAL_SEND_* events; it is
        // undone in onDestroy.
        registerEventBus(this)
        initToolbar(
            mBind.includeToolbar,
            getString(StringRes.custom_clockface),
            true
        )

        mBind.adbWatchface.setOnClickListener(View.OnClickListener { view: View? ->
            launchImagePicker()
        })

        mBind.adbStartWatchface.setOnClickListener(View.OnClickListener { view: View? ->
            ModuleForward.with(this).forward(ModuleForward.WATCH_FACE_SETTING)
        })


        if (getThemeColor()?.getBackgroundColor() != null) {
            val isLiveMode = DateUtils.getInstance().isLiveMode()
            // The divider is recolored in every case except a "white" theme in live mode; the
            // background and logo below are set either way.
            if (getThemeColor()?.getThemeName() != "white" || !isLiveMode) {
                // A non-empty divider color string from the theme is parsed; otherwise
                // R.color.white is used.
                mBind.includeToolbar.divider.setBackgroundColor(
                    if (getThemeColor() != null && getThemeColor()!!
                            .getDividerColor() != "" && !TextUtils.isEmpty(getThemeColor()!!.getDividerColor())
                    ) Color.parseColor(getThemeColor()!!.getDividerColor()) else ContextCompat.getColor(this, R.color.white)
                )
            }
            setBackgroundColorAndLogo(mBind.image, DrawableRes.bg_color_logo_2)
        }
    }

    fun launchImagePicker() {
        // Width, height and, for some devices, preview size are chosen by the connected device's
        // class; any other device gets 240 by 240.
        val deviceView = DeviceManager2.getInstance().deviceView
        var deviceDialInfo: DeviceDialInfo? = null
        if (deviceView is ContactSyncSession) {
            deviceDialInfo = DeviceDialInfo(
                deviceView.dialSpec?.shape?.b ?: 240,
                deviceView.dialSpec?.shape?.c ?: 240
            )
        } else if (deviceView is TrackSyncManager) {
            // dial size and preview size depend on the stored dial type
            var width = 240
            var high = 240
            var previewWidth = 160
            var previewHigh = 160
            // Example: type 2 gives 240 by 280 with a 160 by 187 preview, type 4 gives 218 by 120
            // with a 218 by 128 preview, and 0 or any unlisted value keeps 240 by 240 and 160 by
            // 160.
            val sp = SpUtils.getInt("device_dial_type", 0)
            if (sp == 2) {
                high = 280
                previewHigh = 187
            } else if (sp == 3) {
                width = 128
                high = 220
                previewWidth = 128
                previewHigh = 220
            } else if (sp == 4) {
                width = 218
                high = 120
                previewWidth = 218
                previewHigh = 128
            }
            deviceDialInfo = DeviceDialInfo(width, high)
            deviceDialInfo.previewWidth = previewWidth
            deviceDialInfo.previewHigh = previewHigh
        } else if (deviceView is EvmeroManager) {
            deviceDialInfo = deviceView.deviceDialInfo
        } else if (deviceView is CrpWatchManager) {
            deviceDialInfo = DeviceDialInfo(
                deviceView.deviceDialWidth,
                deviceView.deviceDialHigh
            )
            deviceDialInfo.previewWidth = deviceView.dialPreviewWidth
            deviceDialInfo.previewHigh = deviceView.dialPreviewHigh
            DbQueryUtils.log(
                "getDeviceDialInfo==\uFFE5" + "  " + deviceView.deviceDialWidth + deviceView.deviceDialHigh + " " + deviceView.dialPreviewWidth + deviceView.dialPreviewHigh + "  "
            )
        } else {
            deviceDialInfo = DeviceDialInfo(240, 240)
        }
        // Only the EvmeroManager branch can leave deviceDialInfo null, when that device's own
        // property is null; 240 is then logged for each side.
        val width = if (deviceDialInfo != null) deviceDialInfo.width else 240
        val high = if (deviceDialInfo != null) deviceDialInfo.high else 240
        LogUtils.e("自定义表盘 选择照片 " + width + " " + high)

        // below Android 13 the storage permission is requested before picking
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // On this path the picker launcher is started once the permission is granted.
            PermissionHelper.with(this)
                .permission(listOf(Manifest.permission.READ_EXTERNAL_STORAGE))
                .request { allGranted, _, _ -> if (allGranted) imagePickerLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)) }
        } else {
            val mediaRequest = PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
            imagePickerLauncher.launch(mediaRequest)
        }
    }


    override fun onClick(v: View) {
    }

    /**
     * The crop screen's picture becomes the watch's photo face: a CRP watch takes it, and its push
     * reports back as the DIAL_SEND_* events below.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Ignores every result that is not a successful crop with data, including other request
        // codes, which are still passed to super.
        if (requestCode != UCrop.REQUEST_CROP || resultCode != RESULT_OK || data == null) return
        imagePath = UCrop.getOutput(data)?.path ?: return
        val deviceView = DeviceManager2.getInstance().deviceView
        // Other device types get no push, so isSending stays false and the back key can still
        // close the screen.
        if (deviceView is CrpWatchManager) {
            isSending = true
            mBind.adb.visibility = View.VISIBLE
            deviceView.sendPhotoWatchFace(imagePath)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        // START only logs; the timeout is not armed until the first progress event.
        if (event.action.equals("DIAL_SEND_START")) {
            LogUtils.log("表盘推送开始")

        } else if (event.action.equals("DIAL_SEND_END")) {
            mBind.adb.visibility = View.GONE
            // The END payload is read as a Boolean: true shows the success toast, false the
            // push-error toast.
            if (event.data as Boolean) {
                showToast(getString(StringRes.watchface_update_success))
            } else {
                showToast(getString(StringRes.watchpusherror))
            }
            timeoutTimer.cancel()
            finish()
        } else if (event.action.equals("DIAL_SEND_PROGRESS")) {
            // The PROGRESS payload is read as an Int and passed straight to the bar.
            val progress = event.data as Int
            LogUtils.log("表盘推送进度  1 $progress")
            mBind.adb.progress = progress
            // Cancelling before rescheduling makes each progress event restart a 30-second window,
            // so the timeout fires only after 30 s with no further progress or end event.
            timeoutTimer.cancel()
            // The timer runs on its own thread: the view, the toast and finish go to the UI thread.
            timeoutTimer.schedule(30000L) {
                // Both runnables are posted from the timer thread in this order, so
                // ClockFaceHideRunnable runs before the toast and finish.
                runOnUiThread(ClockFaceHideRunnable(this, 0))
                runOnUiThread {
                    showToast(getString(StringRes.watchpusherror))
                    finish()
                }
            }
        }
    }

    override fun initData() {
    }

    /**
     * Every key-up is consumed; while isSending is true it does nothing, otherwise it closes the
     * screen.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (!isSending) {
            finish()
        }
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
        imagePickerLauncher.unregister()
        // Cancelling here keeps a pending timeout from touching a destroyed activity.
        timeoutTimer.cancel()
    }

    companion object {
        const val NO_VALUE: Int = 0
    }
}
