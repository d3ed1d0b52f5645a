/*
 * Screen shown while data syncs after a connect. It shows a loading dialog, applies the theme
 * background and arms a 20 s fallback timer. A sticky EventBus message "update_notifi" ends the
 * wait: the device type and the stored pointer watch id choose MainActivity or
 * PointerFirstActivity, and the timer is cancelled on each path that leaves. onDestroy releases
 * the timer, the shared loading dialog and the EventBus registration.
 */
package com.dradanor.orunningplus.function.connect

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.just.agentweb.R
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivitySyncLoadingBinding
import com.dradanor.orunningplus.function.breast.DispatchListener
import com.dradanor.orunningplus.function.main.MainActivity
import com.dradanor.orunningplus.function.pointer.PointerFirstActivity
import com.dradanor.orunningplus.manager.DeviceManager
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.LoadingDialog
import event.EventMessage
import org.greenrobot.eventbus.ThreadMode
import sync.SyncHelper
import app.multi.MultiTaskHolder

class SyncLoadingActivity : BaseActivity<ActivitySyncLoadingBinding>() {

    /**
     * Holds the pending fallback timer, scheduled in initView and cancelled when this screen
     * leaves or ends.
     */
    val delayedHandler = MultiTaskHolder(7)

    override fun getLayoutId(): Int {
        return LayoutIds.activity_sync_loading
    }

    override fun onClick(v: View) {
    }

    override fun initView() {
        registerEventBus(this)
        LoadingDialog.getInstance(this).show()
        if (getThemeColor()?.getBackgroundColor() != null) {
            val isWhite: Boolean = DateUtils.getThemeConfig().isWhite()
            // The background is kept only when both checks say the theme is white. An empty color
            // string falls back to white; otherwise the string is parsed, e.g. "#1A1A1A".
            if (getThemeColor()?.getThemeName() != "white" || !isWhite) {
                mBind.rootLayout.setBackgroundColor(
                    if (getThemeColor()
                            ?.getBackgroundColor() == "" || TextUtils.isEmpty(getThemeColor()?.getBackgroundColor())
                    ) {
                        ContextCompat.getColor(this, R.color.white)
                    } else {
                        Color.parseColor(getThemeColor()?.getBackgroundColor())
                    }
                )
            }
        }
        // If no update_notifi arrives within 20000 ms, DispatchListener runs instead.
        delayedHandler.scheduleTimer(
            20000L,
            DispatchListener(this, 9)
        )
    }

    override fun initInfo() {
    }

    override fun initData() {
    }

    /**
     * Being sticky, a message posted before this screen registered is still delivered, on the main
     * thread.
     */
    @org.greenrobot.eventbus.Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        if (event.message == "update_notifi") {
            if (DeviceManager.matchesCurrentValue("DEVICE_EVMERO")) {
                delayedHandler.cancelTimer()
                startToNewTask(MainActivity::class.java)
            } else if (DeviceManager.matchesCurrentValue("DEVICE_POINTER") || SpUtils.getBoolean(
                    "POINTER_SUPPORT_NOT",
                    false
                )
            ) {
                // A saved id differing from the current sync device's id leads to the pointer
                // setup screen, and a matching id leads to MainActivity. While a pointer screen is
                // already on top nothing happens, and the timer keeps running.
                if (SpUtils.getString("pointer_hand_watch_dever", "") != ServiceLocator.getSyncManager().getCurrentDevice().getDeviceId()) {
                    if (!isPointerFirstActivityTop() && !isPointerActivityTop()) {
                        delayedHandler.cancelTimer()
                        SyncHelper.getInstance().onSyncFinished()
                        startToNewTask(PointerFirstActivity::class.java)
                    }
                } else {
                    if (!isPointerFirstActivityTop() && !isPointerActivityTop()) {
                        delayedHandler.cancelTimer()
                        SyncHelper.getInstance().onSyncFinished()
                        startToNewTask(MainActivity::class.java)
                    }
                }

            } else {
                delayedHandler.cancelTimer()
                SyncHelper.getInstance().onSyncFinished()
                startToNewTask(MainActivity::class.java)
            }
        }
    }

    override fun onDestroy() {
        delayedHandler.cancelTimer()
        super.onDestroy()
        LoadingDialog.getInstance(this).dismiss()
        LoadingDialog.getInstance(this).hide()
        LoadingDialog.setInstance(null)
        unregisterEventBus(this)
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
