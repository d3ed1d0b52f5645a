/*
 * Lets the user pick the app theme from three rows: follow system, a default theme and an
 * alternate theme. refreshThemeSelection marks the chosen row from the THEME_SYSTEM flag and the
 * THEME number. initView draws that selection from the stored values before giving each row a
 * ThemeClickListener with index 0, 1 or 2. initInfo and the end of initView apply the
 * theme-enabled status bar and toolbar colors, after any theme-color tinting.
 */
package com.dradanor.orunningplus.function.display

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import com.just.agentweb.R
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityDisplayThemeBinding
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.SpUtils
import listeners.ThemeClickListener
import res.StringRes

class DisplayThemeActivity : BaseActivity<ActivityDisplayThemeBinding>() {

    /**
     * THEME_SYSTEM, default true, takes precedence over the theme argument: while it is set the
     * system row is selected whatever theme is. Otherwise theme 1 selects the alternate row and
     * any other value, including the default 0, selects the default row; for example THEME_SYSTEM
     * false with theme 2 marks the default row.
     */
    fun refreshThemeSelection(theme: Int) {
        if (SpUtils.getBoolean("THEME_SYSTEM", true)) {
            mBind.ivSystemTheme.setImageResource(com.dradanor.orunningplus.DrawableRes2.unit_select)
            // Only the selected icon gets the green color filter; the others just switch to the
            // unselected drawable.
            mBind.ivSystemTheme.setColorFilter(ContextCompat.getColor(this, com.dradanor.orunningplus.ColorRes.icon_green_color))
            mBind.ivDefaultTheme.setImageResource(com.dradanor.orunningplus.DrawableRes2.check_unselect)
            mBind.ivAlternateTheme.setImageResource(com.dradanor.orunningplus.DrawableRes2.check_unselect)
        } else {
            if (theme == 1) {
                mBind.ivSystemTheme.setImageResource(com.dradanor.orunningplus.DrawableRes2.check_unselect)
                mBind.ivDefaultTheme.setImageResource(com.dradanor.orunningplus.DrawableRes2.check_unselect)
                mBind.ivAlternateTheme.setImageResource(com.dradanor.orunningplus.DrawableRes2.unit_select)
                mBind.ivAlternateTheme.setColorFilter(ContextCompat.getColor(this, com.dradanor.orunningplus.ColorRes.icon_green_color))
            } else {
                mBind.ivSystemTheme.setImageResource(com.dradanor.orunningplus.DrawableRes2.check_unselect)
                mBind.ivDefaultTheme.setImageResource(com.dradanor.orunningplus.DrawableRes2.unit_select)
                mBind.ivDefaultTheme.setColorFilter(ContextCompat.getColor(this, com.dradanor.orunningplus.ColorRes.icon_green_color))
                mBind.ivAlternateTheme.setImageResource(com.dradanor.orunningplus.DrawableRes2.check_unselect)
            }
        }
    }

    override fun getLayoutId(): Int = com.dradanor.orunningplus.LayoutIds.activity_display_theme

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
        initToolbar(mBind.includeToolbar, getString(StringRes.dispaly_them), true)
        // THEME defaults to 0 when never stored, which with THEME_SYSTEM false shows the default
        // row.
        refreshThemeSelection(SpUtils.getInt("THEME", 0))

        mBind.layoutFirstOption.setOnClickListener(ThemeClickListener(this, 0))

        mBind.layoutSecondOption.setOnClickListener(ThemeClickListener(this, 1))

        mBind.layoutThirdOption.setOnClickListener(ThemeClickListener(this, 2))

        //主题色适配
        getThemeColor()?.textColor?.let {
            val whiteStyle = DateUtils.getAppConfig().isWhiteStyle()
            if (getThemeColor()?.themeName != "white" || !whiteStyle) {
                // toolbarColor is only parsed once it is known to be non-empty. An empty or null
                // value takes the Color.WHITE branch instead.
                mBind.includeToolbar.toolbarLayout.setBackgroundColor(if (getThemeColor()?.toolbarColor.isNullOrEmpty() || getThemeColor()?.toolbarColor=="") Color.WHITE else Color.parseColor(getThemeColor()?.toolbarColor))
            }
            // Labels go through AppUtils2.parseColor rather than the inline empty check used for
            // the toolbar; the fourth label takes subTextColor, the others textColor.
            mBind.tvThirdLabel.setTextColor(AppUtils2.parseColor(getThemeColor()?.textColor))
            mBind.tvFourthLabel.setTextColor(AppUtils2.parseColor(getThemeColor()?.subTextColor))


            mBind.tvFirstLabel.setTextColor(AppUtils2.parseColor(getThemeColor()?.textColor))
            mBind.tvSecondLabel.setTextColor(AppUtils2.parseColor(getThemeColor()?.textColor))
            setBackgroundColorAndLogo(mBind.rootLayout, DrawableRes.bg_color_logo_2)
        }
        // Runs after the theme block, so with the app theme enabled its toolbar color replaces the
        // theme's.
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
        /**
         * Equals the THEME default that initView passes to SpUtils.getInt.
         */
        const val DEFAULT_THEME = 0
    }

}
