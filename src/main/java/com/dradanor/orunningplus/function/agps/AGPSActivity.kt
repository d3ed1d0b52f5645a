/*
 * Shows the AGPS screen: the last sync time, a state line and a progress button whose clicks go to
 * ClickDispatcher with the bound device's MAC, all recoloured by the current theme. Progress, end
 * and upgrade-needed updates arrive as EventBus messages, which onGetEvent handles on the main
 * thread. The activity registers with EventBus in initView. In onDestroy it unregisters and
 * cancels its MainScope, so events and coroutines tied to this screen stop with it.
 */
package com.dradanor.orunningplus.function.agps

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.just.agentweb.R
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityAgpsBinding
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.DbQueryUtils

import com.valbelia.bluetooth.conn.ConnHelper
import app.bridge.ClickDispatcher
import res.StringRes
import event.EventMessage
import org.greenrobot.eventbus.Subscribe
import debug.DebugLog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

import org.greenrobot.eventbus.ThreadMode

/**
 * Delegating to MainScope gives coroutines launched from this activity the main dispatcher and a
 * single job, which onDestroy cancels.
 */
class AGPSActivity : BaseActivity<ActivityAgpsBinding>(),CoroutineScope by MainScope() {

    /**
     * Looper.myLooper() is non-null only on a thread that has a looper, so the activity must be
     * constructed on such a thread, such as the main thread.
     */
    private val handler: Handler= Handler(Looper.myLooper()!!)
    var agpsSending = false
    override fun getLayoutId(): Int = LayoutIds.activity_agps

    override fun initView() {
        registerEventBus(this)
        initToolbar(mBind.includeToolbar, getString(StringRes.setting_agps), true)
        val mac = DbQueryUtils.getBindMac()
        // The stored value is in milliseconds. Anything below 1, including the 0 default, shows
        // "--", while 90000, for example, is passed on as 90 seconds.
        val lastTime = SpUtils.getLong("device_sync_apgs_time", 0L)
        mBind.tvLastTime.text =
            if (lastTime < 1) "--" else DateUtils.formatSeconds(lastTime / 1000)
        // The MAC is read once in initView and stays fixed for every click on this screen.
        mBind.progressButton.setOnClickListener(ClickDispatcher(3, this, mac))

        // Theming runs only when the theme defines a text colour; otherwise the layout's own
        // colours stay.
        themeColor?.textColor?.let {
            val themeEnabled = DateUtils.getThemeConfig().isEnabled()
            // The bar is painted unless the white theme is active and enabled. An empty bar colour
            // falls back to the white colour resource, while a malformed one makes
            // Color.parseColor throw.
            if (themeColor?.themeName != "white" || !themeEnabled) {
                val barColor = themeColor?.titleBarColor
                mBind.includeToolbar.toolbarLayout.setBackgroundColor(
                    if (barColor.isNullOrEmpty()
                    ) ContextCompat.getColor(this, R.color.white)
                    else Color.parseColor(
                        barColor
                    )
                )
            }
            mBind.includeToolbar.tvTitle.setTextColor(ColorUtils.parseColorOrWhite(themeColor?.titleColor))
            // the back arrow takes the theme's icon colour on the bar it paints, as the world clock's does
            themeColor?.iconColor?.takeIf { it.isNotEmpty() && themeColor?.themeStyle != "white" }?.let { mBind.includeToolbar.ivBack.setColorFilter(Color.parseColor(it)) }
            mBind.tvAgpsTitle.setTextColor(ColorUtils.parseColorOrWhite(themeColor?.textColor))
            mBind.tvAgpsDesc.setTextColor(ColorUtils.parseColorOrWhite(themeColor?.textColor))
            mBind.tvLastTimeLabel.setTextColor(ColorUtils.parseColorOrWhite(themeColor?.textColor))
            mBind.tvLastTime.setTextColor(ColorUtils.parseColorOrWhite(themeColor?.textColor))
            mBind.tvStateLabel.setTextColor(
                ColorUtils.parseColorOrWhite(
                    themeColor?.textColor
                )
            )
            setBackgroundColorAndLogo(mBind.rootLayout, DrawableRes.bg_color_logo_2)
        }
    }

    override fun initInfo() {

    }

    override fun initData() {
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
        // Cancelling ends the MainScope's job, so coroutines launched in this scope stop with the
        // activity, and unregistering stops further events from reaching its views.
        cancel()
    }

    override fun onClick(v: View) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(){
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        when (event.key) {
            "AGPS_SEND_PROGRESS" -> {
                // agps 推送进度
                val progress = event.value as Int
                DebugLog.logValue(progress, "AGPS推送进度  1 ")
                // Non-negative progress is shifted down by 100 before it reaches the button, so 40
                // becomes -60 and 100 becomes 0. Negative values pass through unchanged.
                mBind.progressButton.setProgress(if (progress >= 0) progress - 100 else progress)

            }
            "AGPS_SEND_END" -> {
                LogUtils.log("AGPS推送成功")
                // agps 推送结束
                val success = event.value as Boolean
                if (success) {
                    mBind.progressButton.setCompleted(true)
                    // currentTimeMillis is divided by 1000 to match the seconds that initView
                    // passes to formatSeconds.
                    mBind.tvLastTime.text = DateUtils.formatSeconds(System.currentTimeMillis() / 1000)
                    // 推送结束
                    ConnHelper.setStringText(
                        OSportApplication.helper,
                        StringRes.settings_agps_state_latest,
                        "getString(...)",
                        mBind.tvState
                    )
                } else {
                    Toast.makeText(
                        this,
                        getString(StringRes.drive_syning_error), Toast.LENGTH_LONG
                    ).show()
                }
                // The button is redrawn and reset after both success and failure, so it is ready
                // for another send.
                mBind.progressButton.invalidate()
                mBind.progressButton.reset()

            }
            "AGPS_NEED_UPGRADE" ->{
                //检测是否需要更新版本
                val remain = event.value as Int
                // Only a positive remaining count changes the state line; zero or less leaves it
                // as it was.
                if (remain > 0) {
                    ConnHelper.setStringText(
                        OSportApplication.helper,
                        StringRes.settings_agps_state_updates_needed,
                        "getString(...)",
                        mBind.tvState
                    )
                }
            }
        }
    }
}
