/*
 * Shows the device-connection screen for a parent. Two options get a ConnectDeviceClickListener
 * with index 0 or 1, and a circle view pulses without end. The colours depend on themeColor and on
 * isConnected. isConnected is read once, when the activity object is built, so initView sees the
 * state at construction rather than at display. Theming runs only while themeColor's
 * backgroundColor is not "", and a null themeColor also passes that check.
 */
package com.dradanor.orunningplus.function.main.fit4Kid

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.LinearInterpolator

import com.just.agentweb.R
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityConnectDevicePatriarchBinding
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.ResourceUtils
import listeners.ConnectDeviceClickListener

class PatriarchConnectDeviceActivity : BaseActivity<ActivityConnectDevicePatriarchBinding>() {
    /**
     * A val set from DateUtils.current().isEnabled when the object is constructed; later changes
     * in that value are not reflected here.
     */
    val isConnected: Boolean

    init {
        isConnected = DateUtils.current().isEnabled
    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_connect_device_patriarch
    }

    override fun initData() {
    }

    override fun initInfo() {
    }

    override fun initView() {
        mBind.option0.setOnClickListener(ConnectDeviceClickListener(this, 0))
        mBind.option1.setOnClickListener(ConnectDeviceClickListener(this, 1))
        val circle = mBind.circleView
        // Fades from fully opaque to 40% opacity over 700 ms. With INFINITE repeats and the
        // default RESTART mode, each cycle jumps back to fully opaque.
        val animation: Animation = AlphaAnimation(1.0f, 0.4f)
        animation.duration = 700
        animation.interpolator = LinearInterpolator()
        animation.repeatCount = Animation.INFINITE
        // The safe call skips the pulse when the binding has no circle view.
        circle?.startAnimation(animation)
        // null != "" is true, so a missing theme or a missing backgroundColor still enters this
        // block.
        if (themeColor?.backgroundColor != "") {
            // When not connected, the backdrop takes the first entry of backGroundColorLists and
            // both texts turn white. A null list or null entry also gives white.
            if (!isConnected) {
                mBind.backgroundView.setBackgroundColor(
                    backGroundColorLists?.get(0)?.let { if (it.isEmpty() || TextUtils.isEmpty(it)) Color.WHITE else Color.parseColor(
                        it
                    )
                    }
                        ?: Color.WHITE
                )
                mBind.tvSubtitle.setTextColor(ResourceUtils.getColor(R.color.white))
                mBind.tvTitle.setTextColor(ResourceUtils.getColor(R.color.white))
            }
            // This runs after the disconnected branch, so a non-empty textColor replaces the white
            // set above for both title and subtitle.
            if (themeColor?.textColor != "") {
                mBind.tvTitle.setTextColor(
                    themeColor?.textColor?.let { if (it.isEmpty() || TextUtils.isEmpty(it)) Color.WHITE else Color.parseColor(
                        it
                    )
                    }
                        ?: Color.WHITE
                )
                mBind.tvSubtitle.setTextColor(
                    themeColor?.textColor?.let { if (it.isEmpty() || TextUtils.isEmpty(it)) Color.WHITE else Color.parseColor(
                        it
                    )
                    }
                        ?: Color.WHITE
                )
                // Runs whether or not the device is connected, and comes after the disconnected
                // fill, so it is the last call here to touch backgroundView.
                setBackgroundColorAndLogo(mBind.backgroundView, DrawableRes.bg_color_logo_2)
            }
        }


    }

    override fun onClick(v: View) {
    }

    companion object {
        const val defaultIndex = 0
    }
}
