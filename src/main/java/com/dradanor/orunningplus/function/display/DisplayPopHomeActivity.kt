/*
 * Lets the user choose among three home-screen styles, shown as Smart, Classic and Concise icons
 * with labels. The current style is read from the TODAY_TYPE preference into todayType when the
 * activity is built, drawn by refreshStyleSelection during initView, and written back in
 * onDestroy. Each icon gets a HomeStyleClickListener holding this activity and a fixed number. On
 * destroy the screen may reset the stored home-function lists, then posts a MAIN_REFRESH_VIEW
 * EventMessage on the default EventBus.
 */
package com.dradanor.orunningplus.function.display

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.just.agentweb.R
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityPopDisplayBinding
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.SpUtils
import event.EventMessage
import listeners.HomeStyleClickListener
import res.StringRes

class DisplayPopHomeActivity : BaseActivity<ActivityPopDisplayBinding>() {

    /**
     * Read once when the activity is constructed, defaulting to 3 when TODAY_TYPE was never
     * stored; whatever value this holds when the screen is destroyed is what onDestroy saves.
     */
    var todayType = SpUtils.getInt("TODAY_TYPE", 3)

    /**
     * Highlights exactly one of the three icons by swapping in its selected drawable and coloring
     * its label green, while the other two get plain drawables and the white date text color.
     * Style 0 highlights Classic, 2 highlights Concise, and 3 or any other value, such as 1,
     * highlights Smart.
     */
    fun refreshStyleSelection(style: Int) {
        when (style) {
            0 -> {
                mBind.ivSmart.setImageResource(com.dradanor.orunningplus.DrawableRes2.home_smart)
                mBind.ivClassic.setImageResource(com.dradanor.orunningplus.DrawableRes2.home_classic_selected)
                mBind.ivConcise.setImageResource(com.dradanor.orunningplus.DrawableRes2.home_concise)

                mBind.tvSmart.setTextColor(AppUtils.getColor(com.dradanor.orunningplus.ColorRes.white_date_text_color))
                mBind.tvClassic.setTextColor(AppUtils.getColor(com.dradanor.orunningplus.ColorRes.icon_green_color))
                mBind.tvConcise.setTextColor(AppUtils.getColor(com.dradanor.orunningplus.ColorRes.white_date_text_color))
            }
            2 -> {
                mBind.ivSmart.setImageResource(com.dradanor.orunningplus.DrawableRes2.home_smart)
                mBind.ivClassic.setImageResource(com.dradanor.orunningplus.DrawableRes2.home_classic)
                mBind.ivConcise.setImageResource(com.dradanor.orunningplus.DrawableRes2.home_concise_selected)

                mBind.tvSmart.setTextColor(AppUtils.getColor(com.dradanor.orunningplus.ColorRes.white_date_text_color))
                mBind.tvClassic.setTextColor(AppUtils.getColor(com.dradanor.orunningplus.ColorRes.white_date_text_color))
                mBind.tvConcise.setTextColor(AppUtils.getColor(com.dradanor.orunningplus.ColorRes.icon_green_color))
            }
            3 -> {
                mBind.ivSmart.setImageResource(com.dradanor.orunningplus.DrawableRes2.home_smart_selected)
                mBind.ivClassic.setImageResource(com.dradanor.orunningplus.DrawableRes2.home_classic)
                mBind.ivConcise.setImageResource(com.dradanor.orunningplus.DrawableRes2.home_concise)

                mBind.tvSmart.setTextColor(AppUtils.getColor(com.dradanor.orunningplus.ColorRes.icon_green_color))
                mBind.tvClassic.setTextColor(AppUtils.getColor(com.dradanor.orunningplus.ColorRes.white_date_text_color))
                mBind.tvConcise.setTextColor(AppUtils.getColor(com.dradanor.orunningplus.ColorRes.white_date_text_color))
            }
            else -> {
                mBind.ivSmart.setImageResource(com.dradanor.orunningplus.DrawableRes2.home_smart_selected)
                mBind.ivClassic.setImageResource(com.dradanor.orunningplus.DrawableRes2.home_classic)
                mBind.ivConcise.setImageResource(com.dradanor.orunningplus.DrawableRes2.home_concise)

                mBind.tvSmart.setTextColor(AppUtils.getColor(com.dradanor.orunningplus.ColorRes.icon_green_color))
                mBind.tvClassic.setTextColor(AppUtils.getColor(com.dradanor.orunningplus.ColorRes.white_date_text_color))
                mBind.tvConcise.setTextColor(AppUtils.getColor(com.dradanor.orunningplus.ColorRes.white_date_text_color))
            }
        }
    }

    override fun getLayoutId(): Int = com.dradanor.orunningplus.LayoutIds.activity_pop_display

    /**
     * Status bar styling applies only when the app theme is enabled; the IS_NIGHT flag, default
     * false, picks black over colorStatusBar.
     */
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
        refreshStyleSelection(todayType)

        // 点击处理
        mBind.ivSmart.setOnClickListener(HomeStyleClickListener(this, 0)
        )

        mBind.ivClassic.setOnClickListener(HomeStyleClickListener(this, 1))

        mBind.ivConcise.setOnClickListener(HomeStyleClickListener(this, 2)
        )


        //主题色适配
        getThemeColor()?.textColor?.let {
            // This block runs only when a theme color with a non-null textColor exists. The
            // toolbar is recolored unless the theme is named white while white style is on; empty
            // colors fall back to white, and non-empty ones must be strings Color.parseColor
            // accepts or it throws IllegalArgumentException.
            val whiteStyle = DateUtils.getAppConfig().isWhiteStyle()
            if (getThemeColor()?.themeName != "white" || !whiteStyle) {
                mBind.includeToolbar.toolbarLayout.setBackgroundColor(if (getThemeColor()?.toolbarColor.isNullOrEmpty() || getThemeColor()?.toolbarColor=="") Color.WHITE else Color.parseColor(getThemeColor()?.toolbarColor))
            }
            // These theme colors overwrite the label colors refreshStyleSelection set earlier in
            // initView, giving all three labels the same color.
            mBind.tvSmart.setTextColor(if (getThemeColor()?.textColor.isNullOrEmpty() || getThemeColor()?.textColor=="") Color.WHITE else Color.parseColor(getThemeColor()?.textColor))
            mBind.tvConcise.setTextColor(if (getThemeColor()?.textColor.isNullOrEmpty() || getThemeColor()?.textColor=="") Color.WHITE else Color.parseColor(getThemeColor()?.textColor))
            mBind.tvClassic.setTextColor(if (getThemeColor()?.textColor.isNullOrEmpty() || getThemeColor()?.textColor=="") Color.WHITE else Color.parseColor(getThemeColor()?.textColor))

            setBackgroundColorAndLogo(mBind.rootLayout, DrawableRes.bg_color_logo_2)
        }
        
        // Runs after the theme block, so when the app theme is enabled this toolbar color wins
        // over any toolbarColor from the theme.
        if (AppUtils.isThemeEnabled()) {
            if (SpUtils.getBoolean("IS_NIGHT", false)) {
                mBind.includeToolbar.toolbarLayout.setBackgroundColor(AppUtils.getColor(R.color.black))
            } else {
                mBind.includeToolbar.toolbarLayout.setBackgroundColor(AppUtils.getColor(com.dradanor.orunningplus.ColorRes.colorStatusBar))
            }
            // The literal is non-empty, so the title always gets the parsed white.
            mBind.includeToolbar.tvTitle.setTextColor(if (TextUtils.isEmpty("#ffffff")) Color.WHITE else Color.parseColor("#ffffff"))
        }

    }

    override fun initData() {
    }

    override fun onClick(v: View) {

    }

    override fun onDestroy() {
        super.onDestroy()
        // The previous value is read before saving because the comparison below needs both the old
        // and the new style; SpUtils.put takes the value first and the key second.
        val lastType = SpUtils.getInt("TODAY_TYPE", 3)
        SpUtils.put(todayType, "TODAY_TYPE")
        // Switching to or from style 2 resets the home function layout
        if (lastType != todayType && (lastType == 2 || todayType == 2)) {
            SpUtils.put("1:15:4:5:10:18", "home_function_edit_heart_health")
            SpUtils.put("7:16:17", "home_function_edit_emotion_health")
            SpUtils.put("14:19:20:12:13:2:80:1:15:4:5:10:18:81:7:16:17:3:8:6:9:11", "home_function_edit_sort")
        }
        // Posted on every destroy, whether or not the style changed.
        org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage().apply { action = "MAIN_REFRESH_VIEW" })
    }

}
