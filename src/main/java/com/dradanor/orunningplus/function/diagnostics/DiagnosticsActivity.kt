package com.dradanor.orunningplus.function.diagnostics

import android.bluetooth.BluetoothManager
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityDiagnosticsBinding
import com.dradanor.orunningplus.utils.SpUtils

/**
 * Checks what the watch connection needs: Bluetooth on. When it is, "IS_DIAGNOSTICS_SUCCESS" is kept
 * (the support page is then asked with the device's status). The app icon shows whether a newer
 * version of the app is offered: [updateBackground] and a flicker when it is, [normalBackground]
 * when this is the latest version.
 */
class DiagnosticsActivity : BaseActivity<ActivityDiagnosticsBinding>() {
    var isLatestVersion = true
    /** The app store answered whether a newer version is offered. */
    var updateChecked = false
    private var bluetoothOn = false
    val updateBackground: Drawable = ColorDrawable(Color.parseColor("#FFED5B5B"))
    val normalBackground: Drawable = ColorDrawable(Color.TRANSPARENT)

    override fun getLayoutId(): Int = R.layout.activity_diagnostics

    override fun initView() {
        initToolbar(mBind.includeToolbar, getString(R.string.diagnostics_title), true)
        mBind.ivApp.background = normalBackground
        val adapter = (getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?)?.adapter
        bluetoothOn = adapter != null && adapter.isEnabled
        mBind.ivBluetooth.alpha = if (bluetoothOn) 1f else 0.3f
        refreshResult()
    }

    /** Shows the outcome of the checks made so far; the app version counts once it was checked. */
    fun refreshResult() {
        if (bluetoothOn && (!updateChecked || isLatestVersion)) {
            SpUtils.putBoolean(true, "IS_DIAGNOSTICS_SUCCESS")
            mBind.tvResult.text = getString(R.string.diagnostics_success)
        } else if (!bluetoothOn) {
            mBind.tvResult.text = getString(R.string.diagnostics_bluetooth_off)
        } else {
            mBind.tvResult.text = getString(R.string.diagnostics_update_available)
        }
    }

    /** Makes the view blink, over and over, to draw the eye to it. */
    fun setFlickerAnimation(view: ImageView) {
        val animation = AlphaAnimation(1f, 0f)
        animation.duration = 500
        animation.repeatCount = Animation.INFINITE
        animation.repeatMode = Animation.REVERSE
        view.animation = animation
        animation.start()
    }

    override fun initData() {
    }

    override fun initInfo() {
    }

    override fun onClick(v: View) {
    }
}
