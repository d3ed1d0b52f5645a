/*
 * Settings screen for date and week formats: initView reads the saved indexes under "time_format"
 * and "time_format_week" from SpUtils, shows or hides paired row views to match, then attaches a
 * TimeFormatClickListener carrying an index 0–6 to each of the seven option rows. When
 * getThemeColor() returns a value whose c() is non-null, the toolbar, two rows, nine labels and
 * the logo image are recolored from that theme. The kids-app check runs last, so its toolbar color
 * replaces any theme color. initInfo applies the same day/night rule to the status bar, and
 * onClick stays empty because the per-row listeners handle taps.
 */
package com.dradanor.orunningplus.function.settings

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.just.agentweb.R
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityTimeFormatBinding
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.SettingsStore
import com.dradanor.orunningplus.utils.SpUtils
import res.StringRes
import debug.DebugLog

class TimeFormatActivity : BaseActivity<ActivityTimeFormatBinding>() {

    override fun initData() {
    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_time_format
    }

    override fun initView() {
        initToolbar(mBind.includeToolbar, getString(StringRes.settings_date_format), true)
        // Each time_format branch shows the first-group view at its index (ll12, ll24, ll24_2,
        // ll12Mdy) and hides the second-group view at the same position (llDmy, ll24dmy, ll24mdy,
        // llDmyhms), with the reverse for the other three pairs; e.g. a stored 2 shows ll24_2 and
        // hides ll24mdy. The default 3 and any value outside 0–2 take the final branch.
        if (SpUtils.getInt("time_format", 3) == 0) {
            mBind.ll12.visibility = View.VISIBLE
            mBind.ll24.visibility = View.GONE
            mBind.ll24_2.visibility = View.GONE
            mBind.ll12Mdy.visibility = View.GONE
            mBind.llDmy.visibility = View.GONE
            mBind.ll24dmy.visibility = View.VISIBLE
            mBind.ll24mdy.visibility = View.VISIBLE
            mBind.llDmyhms.visibility = View.VISIBLE
        } else if (SpUtils.getInt("time_format", 3) == 1) {
            mBind.ll12.visibility = View.GONE
            mBind.ll24.visibility = View.VISIBLE
            mBind.ll24_2.visibility = View.GONE
            mBind.ll12Mdy.visibility = View.GONE
            mBind.llDmy.visibility = View.VISIBLE
            mBind.ll24dmy.visibility = View.GONE
            mBind.ll24mdy.visibility = View.VISIBLE
            mBind.llDmyhms.visibility = View.VISIBLE
        } else if (SpUtils.getInt("time_format", 3) == 2) {
            mBind.ll12.visibility = View.GONE
            mBind.ll24.visibility = View.GONE
            mBind.ll24_2.visibility = View.VISIBLE
            mBind.ll12Mdy.visibility = View.GONE
            mBind.llDmy.visibility = View.VISIBLE
            mBind.ll24dmy.visibility = View.VISIBLE
            mBind.ll24mdy.visibility = View.GONE
            mBind.llDmyhms.visibility = View.VISIBLE
        } else {
            mBind.ll12.visibility = View.GONE
            mBind.ll24.visibility = View.GONE
            mBind.ll24_2.visibility = View.GONE
            mBind.ll12Mdy.visibility = View.VISIBLE
            mBind.llDmy.visibility = View.VISIBLE
            mBind.ll24dmy.visibility = View.VISIBLE
            mBind.ll24mdy.visibility = View.VISIBLE
            mBind.llDmyhms.visibility = View.GONE
        }
        // Same pairing for weeks: llWeekN is shown and llManthN hidden at the chosen position. The
        // default is 1, so with nothing saved llWeek2 shows; any value except 0 or 1 selects the
        // third pair.
        if (SpUtils.getInt("time_format_week", 1) == 0) {
            mBind.llWeek1.visibility = View.VISIBLE
            mBind.llWeek2.visibility = View.GONE
            mBind.llWeek3.visibility = View.GONE
            mBind.llManth1.visibility = View.GONE
            mBind.llManth2.visibility = View.VISIBLE
            mBind.llManth3.visibility = View.VISIBLE
        } else if (SpUtils.getInt("time_format_week", 1) == 1) {
            mBind.llWeek1.visibility = View.GONE
            mBind.llWeek2.visibility = View.VISIBLE
            mBind.llWeek3.visibility = View.GONE
            mBind.llManth1.visibility = View.VISIBLE
            mBind.llManth2.visibility = View.GONE
            mBind.llManth3.visibility = View.VISIBLE
        } else {
            mBind.llWeek1.visibility = View.GONE
            mBind.llWeek2.visibility = View.GONE
            mBind.llWeek3.visibility = View.VISIBLE
            mBind.llManth1.visibility = View.VISIBLE
            mBind.llManth2.visibility = View.VISIBLE
            mBind.llManth3.visibility = View.GONE
        }
        // Indexes 0–3 go to the four time-format rows and 4–6 to the three week rows, so one
        // listener type serves both groups.
        mBind.llTimeFormat1.setOnClickListener(TimeFormatClickListener(this, 0))
        mBind.llTimeFormat2.setOnClickListener(TimeFormatClickListener(this, 1))
        mBind.llTimeFormat3.setOnClickListener(TimeFormatClickListener(this, 2))
        mBind.llTimeFormat4.setOnClickListener(TimeFormatClickListener(this, 3))
        mBind.llWeekFormat1.setOnClickListener(TimeFormatClickListener(this, 4))
        mBind.llWeekFormat2.setOnClickListener(TimeFormatClickListener(this, 5))
        mBind.llWeekFormat3.setOnClickListener(TimeFormatClickListener(this, 6))
        // The whole theme block runs only when getThemeColor() and its c() are both non-null;
        // otherwise no theme colors are applied here.
        if(getThemeColor()?.c()!=null){
            val themeLock = SettingsStore.lock
            val isCustom = DateUtils.getThemeConfig().isCustomThemeColor()
            // The toolbar is left alone only when r() is "white" and a custom theme color is
            // active. A null or empty l() falls back to white, while a non-empty l() that is not a
            // valid color string makes Color.parseColor throw IllegalArgumentException.
            if (getThemeColor()?.r() != "white" || !isCustom) {
                mBind.includeToolbar.toolbar.setBackgroundColor(if (getThemeColor()?.l()?.isNotEmpty() == true && !TextUtils.isEmpty(getThemeColor()?.l())) Color.parseColor(getThemeColor()?.l()) else AppUtils.getColorCompat(R.color.white))
            }
            // The row tint is skipped for the "Avonsmart" theme and for the two package names
            // checked below.
            if(getThemeColor()?.r()!="Avonsmart"){
                if (!DebugLog.getAppPackageName(
                        OSportApplication.helper,
                        DateUtils.appUtils2
                    ).equals("com.dradanor.fitness4kids") &&
                    !DebugLog.getAppPackageName(OSportApplication.helper, DateUtils.appUtils2)
                        .equals("com.abyxfit.abyxfitkiddo")
                ) {
                    // A null j() falls back to "#96a2b0" and an empty j() gives white; only
                    // ll12Click and ll24Click receive this tint.
                    val DEFAULT_LV_ITEM_BACKGROUND_COLOR = getThemeColor()?.j() ?: "#96a2b0"
                    mBind.ll12Click.setBackgroundColor(if (DEFAULT_LV_ITEM_BACKGROUND_COLOR.isNotEmpty() && !TextUtils.isEmpty(
                            DEFAULT_LV_ITEM_BACKGROUND_COLOR
                        )
                    ) Color.parseColor(DEFAULT_LV_ITEM_BACKGROUND_COLOR) else AppUtils.getColorCompat(R.color.white))
                    mBind.ll24Click.setBackgroundColor(if (DEFAULT_LV_ITEM_BACKGROUND_COLOR.isNotEmpty() && !TextUtils.isEmpty(
                            DEFAULT_LV_ITEM_BACKGROUND_COLOR
                        )
                    ) Color.parseColor(DEFAULT_LV_ITEM_BACKGROUND_COLOR) else AppUtils.getColorCompat(R.color.white))
                }
            }
            // All nine labels take the same c() color, parsed by AppUtils2.parseColorOrWhite.
            mBind.text.setTextColor(AppUtils2.parseColorOrWhite(getThemeColor()?.c()))
            mBind.text2.setTextColor(AppUtils2.parseColorOrWhite(getThemeColor()?.c()))
            mBind.text3.setTextColor(AppUtils2.parseColorOrWhite(getThemeColor()?.c()))
            mBind.text4.setTextColor(AppUtils2.parseColorOrWhite(getThemeColor()?.c()))
            mBind.text5.setTextColor(AppUtils2.parseColorOrWhite(getThemeColor()?.c()))
            mBind.text6.setTextColor(AppUtils2.parseColorOrWhite(getThemeColor()?.c()))
            mBind.text7.setTextColor(AppUtils2.parseColorOrWhite(getThemeColor()?.c()))
            mBind.text8.setTextColor(AppUtils2.parseColorOrWhite(getThemeColor()?.c()))
            mBind.text9.setTextColor(AppUtils2.parseColorOrWhite(getThemeColor()?.c()))
            setBackgroundColorAndLogo(
                mBind.imgColor,
                DrawableRes.bg_color_logo_2
            )
        }
        // Runs after the theme block, so for kids apps the toolbar ends up black when the
        // "IS_NIGHT" flag is set and colorStatusBar otherwise, whatever the theme chose.
        if(AppUtils.isKidsApp()){
            if (SpUtils.getBoolean("IS_NIGHT", false)){
                mBind.includeToolbar.toolbar.setBackgroundColor(AppUtils.getColorCompat(R.color.black))
            }else{
                mBind.includeToolbar.toolbar.setBackgroundColor(AppUtils.getColorCompat(ColorRes.colorStatusBar))
            }
        }
    }
    /**
     * For kids apps only, prepares and styles the status bar before coloring it with the same
     * "IS_NIGHT" rule initView uses for the toolbar.
     */
    override fun initInfo() {
        if(AppUtils.isKidsApp()){
            DateUtils.prepareStatusBar(this)
            DateUtils.applyStatusBarStyle(this)
            if (SpUtils.getBoolean("IS_NIGHT", false)){
                DateUtils.setStatusBarColor(this, AppUtils.getColorCompat(R.color.black))
            }else{
                DateUtils.setStatusBarColor(this, AppUtils.getColorCompat(ColorRes.colorStatusBar))
            }
        }
    }

    /**
     * Left empty: taps are handled by the TimeFormatClickListener instances attached in initView.
     */
    override fun onClick(v: View) {
    }

    companion object {
        const val DEFAULT_FORMAT_INDEX = 0
    }
}
