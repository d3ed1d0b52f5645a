/*
 * Shows the settings screen for the wrist-turn wake gesture and themes it. A switch loads its
 * saved state from local preferences. Each toggle goes to the connected watch and is saved again.
 * Toolbar, tip text and back icon colors come from the current theme, and a missing color string
 * falls back to white.
 */
package com.dradanor.orunningplus.function.advanced

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.just.agentweb.R
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityGestureBinding
import com.dradanor.orunningplus.function.main.startSport.ActionRouter
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.SettingsStore
import com.dradanor.orunningplus.utils.SpUtils
import res.StringRes

class GestureActivity:BaseActivity<ActivityGestureBinding>(){

    var wristEnabled = false

    override fun getLayoutId(): Int {
        return LayoutIds.activity_gesture
    }

    override fun initInfo() {

    }

    override fun initView() {

        initToolbar(mBind.includeToolbar,getString(StringRes.settings_wake_up),true)

        // The stored value is applied before the listener is attached, so loading the screen does
        // not resend the setting to the watch.
        mBind.wristSwitch.isChecked = SpUtils.getBoolean("IS_WRIST",false)

        mBind.wristSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            ActionRouter.matchAction?.mWatchSettingsService?.sendSwitchTurnWristNotification(isChecked)
            SpUtils.putBoolean("IS_WRIST",isChecked)
        }

        if (getThemeColor()?.textColor != null) {
            val iswhitetextcolor   = SettingsStore.isWhiteTextColor
            val currentTheme = DateUtils.getInstance().isWhiteThemeEnabled()
            val getTheme = getThemeColor()?.themeName
            // The toolbar keeps its default look only for the white theme when it is enabled
            if (getTheme == "white" && currentTheme){

            }else {
                // An empty or null toolbarColor uses the white resource. Anything else goes
                // through Color.parseColor, so "#FF0000" gives red and an unparseable string
                // throws.
                mBind.includeToolbar.toolbarRoot.setBackgroundColor( if (getThemeColor()?.toolbarColor == "" || TextUtils.isEmpty(getThemeColor()?.toolbarColor)) ContextCompat.getColor(this, R.color.white) else Color.parseColor(getThemeColor()?.toolbarColor))


                mBind.includeToolbar.tvTitle.setTextColor(if (getThemeColor()?.toolbarTextColor == "" || TextUtils.isEmpty(getThemeColor()?.toolbarTextColor)) ContextCompat.getColor(this, R.color.white) else Color.parseColor(getThemeColor()?.toolbarTextColor))
            }

            mBind.wristTip.setTextColor(if (getThemeColor()?.textColor == "" || TextUtils.isEmpty(getThemeColor()?.textColor)) ContextCompat.getColor(this, R.color.white) else Color.parseColor(getThemeColor()?.textColor))

            setBackgroundColorAndLogo(mBind.rootLayout, DrawableRes.bg_color_logo_2)
        }
        // When getThemeColor() returns null, both checks pass (null differs from "" and "white"),
        // so the icon is tinted with the white fallback.
        if (getThemeColor()?.backIconColor != "" && getThemeColor()?.themeName != "white"){
            mBind.includeToolbar.backIcon.setColorFilter(if (getThemeColor()?.backIconColor == "" || TextUtils.isEmpty(getThemeColor()?.backIconColor)) ContextCompat.getColor(this, R.color.white) else Color.parseColor(getThemeColor()?.backIconColor))
        }
    }

    override fun onClick(view: View) {

    }

    override fun initData() {

    }

}
