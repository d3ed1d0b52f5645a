/*
 * Builds the help screen: status bar colours, a toolbar, and website, FAQ and feedback rows, each
 * wired to a click handler. initInfo only adjusts the status bar, and only in the kids build.
 * initView reads the app id, the help URL, a config flag, the stored notification model and the
 * theme to decide which rows show and how they are coloured. The toolbar colour is set in two
 * passes, theme first and kids night/day second, so the later pass wins when both apply.
 */
package com.dradanor.orunningplus.function.help

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import app.bridge.ClickDispatcher
import com.just.agentweb.R
import com.dradanor.db.model.AppNotificationModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityHelpBinding
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.SpUtils
import data.RealmHolder
import debug.DebugLog
import res.StringRes

class HelpActivity : BaseActivity<ActivityHelpBinding>() {

    override fun getLayoutId(): Int {
        return LayoutIds.activity_help
    }

    override fun initInfo() {
        // Only the kids build changes the status bar. Night mode comes from the IS_NIGHT
        // preference, which defaults to false, and picks black over the regular status bar colour.
        if (AppUtils.isKidsApp()) {
            DateUtils.updateMiuiStatusBarDarkMode(this)
            DateUtils.setStatusTextDarkColor(this)
            if (SpUtils.getBoolean("IS_NIGHT", false)) {
                DateUtils.setStatusBarColor(
                    this,
                    AppUtils.getColor(R.color.black)
                )
            } else {
                DateUtils.setStatusBarColor(
                    this,
                    AppUtils.getColor(ColorRes.colorStatusBar)
                )
            }
        }
    }

    override fun initData() {

    }

    override fun onClick(v: View) {

    }

    override fun initView() {

        initToolbar(mBind.includeToolbar, getString(StringRes.settings_help), true)
        val urlConfig = DebugLog.resolveAppId(OSportApplication.helper, DateUtils.urlConfig)


        // For this one app id the help card gets rounded corners, elevation and margins. setRadius
        // and setMargins take pixels, so the 20 and 15/10/15/15 values do not scale with screen
        // density.
        if (urlConfig == "com.timeproducts.limitsmart") {
            mBind.cardHelp.setRadius(20f)
            mBind.cardHelp.cardElevation = 2f
            val params = mBind.cardHelp.layoutParams
            val margin = params as ViewGroup.MarginLayoutParams
            margin.setMargins(15, 10, 15, 15)
            mBind.cardHelp.layoutParams = margin
        }
        // The website row is hidden when the help URL fails isHttpUrl, but it still gets its click
        // listener below.
        if(!AppUtils.isHttpUrl(DateUtils.getHelpUrl())){
            mBind.rlWebsite.visibility = View.GONE
        }
        mBind.rlWebsite.setOnClickListener(HelpClickListener(this, 0))
        val db = RealmHolder.db
        // The FAQ links come from the first AppNotificationModel the query returns; when there is
        // none, the dispatcher receives null.
        val appNotificationModel = db.query(
            AppNotificationModel::class,
            "mac != \$0",
            ""
        )
            .find().firstOrNull()
        mBind.rlFaq.setOnClickListener(ClickDispatcher(11, appNotificationModel?.faqLinks, this))

        mBind.rlFeedback.setOnClickListener(HelpClickListener(this, 1))
        // The promise text is made visible only when the config value equals "1". Any other value,
        // including null, leaves the visibility the layout gave it.
        if(DateUtils.getConfigValue("issue_fix_promise_display").equals("1")){
            mBind.tvIssueFixPromise.visibility = View.VISIBLE
        }

        if (urlConfig == "com.dradanor.silvercrestwatch" || urlConfig == "com.dradanor.gojiactive") {
            mBind.rlFaq.visibility = View.GONE
        }

        // Theme styling runs only when the theme defines a text colour. Color.parseColor throws
        // IllegalArgumentException on a toolbar colour string it cannot parse.
        if (getThemeColor()?.textColor != null) {
            val isThemeEnabled = DateUtils.getThemeSettings().isEnabled()
            // A white theme keeps the default toolbar background
            if (getThemeColor()?.themeType != "white" || !isThemeEnabled) {
                val toolbarColor = getThemeColor()?.toolbarColor
                mBind.includeToolbar.toolbar.setBackgroundColor(
                    if (toolbarColor != "" && !TextUtils.isEmpty(toolbarColor)) {
                        Color.parseColor(toolbarColor)
                    } else {
                        AppUtils.getColor(R.color.white)
                    }
                )
            }
            mBind.tvHelpTitle.setTextColor(AppUtils2.parseColorOrWhite(getThemeColor()?.textColor))
            mBind.tvHelpSubtitle.setTextColor(AppUtils2.parseColorOrWhite(getThemeColor()?.textColor))
            mBind.tvIssueFixPromise.setTextColor(AppUtils2.parseColorOrWhite(getThemeColor()?.textColor))
            mBind.tvHelpNote.setTextColor(AppUtils2.parseColorOrWhite(getThemeColor()?.textColor))

            setBackgroundColorAndLogo(mBind.llBackground, DrawableRes.bg_color_logo_2)

        }


        // This runs after the theme block, so in the kids build it replaces any toolbar colour the
        // theme set.
        if(AppUtils.isKidsApp()){
            if (SpUtils.getBoolean("IS_NIGHT", false)){
                mBind.includeToolbar.toolbar.setBackgroundColor(AppUtils.getColor(R.color.black))
            }else{
                mBind.includeToolbar.toolbar.setBackgroundColor(AppUtils.getColor(ColorRes.colorStatusBar))
            }
        }


    }

    companion object {
        const val defaultIndex = 0
    }


}
