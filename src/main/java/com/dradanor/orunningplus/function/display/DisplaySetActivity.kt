/*
 * Shows the display settings screen: two option rows, each given a DisplaySetClickListener with
 * index 0 or 1, and a night-mode switch whose checked state is the inverse of the IS_NIGHT
 * preference. initInfo styles the status bar, and initView builds the toolbar, applies theme
 * colors and then the theme-enabled toolbar color. reStartAPP relaunches MainActivity as a new
 * task.
 */
package com.dradanor.orunningplus.function.display

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import app.dispatch4.CallbackDispatcher
import com.just.agentweb.R
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityDisplaySetBinding
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.SpUtils
import listeners.DisplaySetClickListener
import res.StringRes

class DisplaySetActivity : BaseActivity<ActivityDisplaySetBinding>() {

    /**
     * Taken from the app config once, when the activity is constructed.
     */
    val isNightMode: Boolean = DateUtils.getAppConfig().isNightMode()
    /**
     * Strings are resolved from the application context at construction, so they hold the
     * localized text current at that time.
     */
    val displayOptions = listOf(
        OSportApplication.appContext.getString(StringRes.row),
        OSportApplication.appContext.getString(StringRes.display_cic),
        OSportApplication.appContext.getString(StringRes.display_card),
        // TODAY_TYPE 3, the card page with its groups: the home-style screen's "Smart" (2 is its concise cards).
        OSportApplication.appContext.getString(com.dradanor.orunningplus.R.string.home_style_smart),
    )

    override fun getLayoutId(): Int = com.dradanor.orunningplus.LayoutIds.activity_display_set

    override fun initInfo() {
        if (AppUtils.isThemeEnabled()) {
            DateUtils.prepareStatusBar(this)
            DateUtils.applyStatusBarStyle(this)
            if (SpUtils.getBoolean("IS_NIGHT", false)) {
                DateUtils.setStatusBarColor(this, AppUtils.getColor(R.color.black))
            } else {
                DateUtils.setStatusBarColor(this, AppUtils.getColor(com.dradanor.orunningplus.ColorRes.colorStatusBar))
            }
        }
    }

    override fun initView() {
        initToolbar(mBind.includeToolbar, getString(StringRes.settings_display), true)
        // Checked means IS_NIGHT is false, that is, light mode.
        mBind.switchNightMode.setChecked(!SpUtils.getBoolean("IS_NIGHT", false))

        // For three specific package names the whole night-mode row is hidden.
        if (packageName == "com.timeproducts.limitsmart" || packageName == "com.timeproducts.sekondahybrid" || packageName == "com.dradanor.rotary") {
            mBind.layoutNightMode.visibility = View.GONE
        }
        // The label names the current mode: night when IS_NIGHT is set, light otherwise.
        if (SpUtils.getBoolean("IS_NIGHT", false)) mBind.tvNightMode.setText(StringRes.display_night) else mBind.tvNightMode.setText(StringRes.display_light)


        mBind.switchNightMode.setOnCheckedChangeListener(CallbackDispatcher(this, 21)
        )


        //主题色适配
        getThemeColor()?.textColor?.let {
            // Runs only with a non-null theme textColor; the night-mode label uses subTextColor
            // while the option labels use textColor, each falling back to white when empty.
            val whiteStyle = DateUtils.getAppConfig().isWhiteStyle()
            if (getThemeColor()?.themeName != "white" || !whiteStyle) {
                mBind.includeToolbar.toolbarLayout.setBackgroundColor(if (getThemeColor()?.toolbarColor.isNullOrEmpty() || getThemeColor()?.toolbarColor=="") Color.WHITE else Color.parseColor(getThemeColor()?.toolbarColor))
            }
            mBind.tvFirstOption.setTextColor(if (getThemeColor()?.textColor.isNullOrEmpty() || getThemeColor()?.textColor=="") Color.WHITE else Color.parseColor(getThemeColor()?.textColor))

            mBind.tvSecondOption.setTextColor(if (getThemeColor()?.textColor.isNullOrEmpty() || getThemeColor()?.textColor=="") Color.WHITE else Color.parseColor(getThemeColor()?.textColor))
            mBind.tvNightMode.setTextColor(if (getThemeColor()?.subTextColor.isNullOrEmpty() || getThemeColor()?.subTextColor=="") Color.WHITE else Color.parseColor(getThemeColor()?.subTextColor))
            setBackgroundColorAndLogo(mBind.rootLayout, DrawableRes.bg_color_logo_2)
        }
        // Hidden regardless of package or theme, after its checked state and listener were set
        // above; the row and its label stay visible unless the package check hid them.
        mBind.switchNightMode.visibility = View.GONE
        mBind.layoutFirstOption.setOnClickListener(DisplaySetClickListener(this, 0))
        mBind.layoutSecondOption.setOnClickListener(DisplaySetClickListener(this, 1))


        // Comes after the theme block, so with the app theme enabled it overrides the theme's
        // toolbar color.
        if (AppUtils.isThemeEnabled()) {
            if (SpUtils.getBoolean("IS_NIGHT", false)) {
                mBind.includeToolbar.toolbarLayout.setBackgroundColor(AppUtils.getColor(R.color.black))
            } else {
                mBind.includeToolbar.toolbarLayout.setBackgroundColor(AppUtils.getColor(com.dradanor.orunningplus.ColorRes.colorStatusBar))
            }
        }
    }

    override fun initData() {

    }

    override fun onClick(v: View) {

    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private var popupWindow: PopupWindow = PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    /**
     * Both are read at construction: TODAY_TYPE defaults to 3 and THEME to 0, the same defaults
     * used by the other display screens.
     */
    private var index = SpUtils.getInt("TODAY_TYPE", 3);
    private var indexs = SpUtils.getInt("THEME", 0);

    /** Starts the main screen again as a new task, so every screen is rebuilt in the new mode. */
    fun reStartAPP() {
        startToNewTask(com.dradanor.orunningplus.function.main.MainActivity::class.java)
    }
}
