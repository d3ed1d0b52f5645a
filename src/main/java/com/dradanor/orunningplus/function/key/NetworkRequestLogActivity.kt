/*
 * Screen with a single request-log switch whose state is read from the "is_request_log" flag in
 * SpUtils. initView themes the toolbar, the label and the background, restores the switch, and
 * only then attaches its listener.
 */
package com.dradanor.orunningplus.function.key

import android.graphics.Color
import android.text.TextUtils
import android.view.View

import com.just.agentweb.R
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityNetworkRequestLogBinding
import com.dradanor.orunningplus.manager.HealthDataCallback
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.SpUtils

class NetworkRequestLogActivity : BaseActivity<ActivityNetworkRequestLogBinding>() {
    override fun getLayoutId(): Int = LayoutIds.activity_network_request_log

    override fun onClick(v: View) {

    }

    override fun initInfo() {
    }

    override fun initData() {
    }

    override fun initView() {
        initToolbar(mBind.includeToolbar, "开启网络请求log", true)
        if (themeColor?.textColor != null) {
            val isDay = DateUtils.getInstance().isDayMode()
            // The toolbar keeps its background only for the "white" theme in day mode. Otherwise
            // it takes barColor, or white when barColor is empty or null.
            if (!(themeColor?.themeName == "white" && isDay)) {
                mBind.includeToolbar.toolbarBackground.setBackgroundColor(if (themeColor?.barColor == "" || TextUtils.isEmpty(themeColor?.barColor)) Color.WHITE else Color.parseColor(themeColor?.barColor))
            }
            mBind.requestLogLabel.setTextColor(if (themeColor?.textColor == "" || TextUtils.isEmpty(themeColor?.textColor)) Color.WHITE else Color.parseColor(themeColor?.textColor))
            setBackgroundColorAndLogo(mBind.rootLayout, DrawableRes.bg_color_logo_2)
        }
        // The switch starts off when the flag was never saved.
        mBind.requestLogSwitch.isChecked = SpUtils.getBoolean("is_request_log", false)
        // The listener is attached after isChecked is set, so restoring the saved state does not
        // fire HealthDataCallback.
        mBind.requestLogSwitch.setOnCheckedChangeListener(HealthDataCallback(26))
    }
    companion object {
        const val defaultCode = 0
    }


}
