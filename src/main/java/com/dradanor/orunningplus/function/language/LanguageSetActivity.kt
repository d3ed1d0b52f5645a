/*
 * Shows the language picker: an "auto" row above a list of languages. Picking either writes the
 * choice to the "APP_LANGUAGE" preference and closes the screen. initView picks which language
 * table backs the adapter and wires the click handlers. It then colours the toolbar, the auto
 * label and the background from the theme colour model. Status-bar tinting is set in initInfo. The
 * same tint check at the end of initView sets the toolbar colour again, after any theme colour.
 */
package com.dradanor.orunningplus.function.language

import android.graphics.Color
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import languages.LanguageLists

import com.just.agentweb.R
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityLanguageSetBinding
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.SpUtils
import res.StringRes
import welcome.WelcomeHelper

class LanguageSetActivity : BaseActivity<ActivityLanguageSetBinding>() {

    /**
     * Assigned in initView; touching it before then throws UninitializedPropertyAccessException.
     */
    lateinit var languageAdapter: LanguageAdapter
    override fun getLayoutId(): Int {
        return LayoutIds.activity_language_set
    }

    override fun initInfo() {
        if (AppUtils.isStatusBarTinted()) {
            DateUtils.fitStatusBar(this)
            DateUtils.setStatusBarLightMode(this)
            // Night mode is read from "IS_NIGHT", which defaults to false, so an unset value gives
            // the status-bar colour resource.
            if (SpUtils.getBoolean("IS_NIGHT", false)) {
                DateUtils.setStatusBarColor(this, AppUtils.getColor(R.color.black))
            } else {
                DateUtils.setStatusBarColor(this, AppUtils.getColor(ColorRes.colorStatusBar))
            }
        }
    }

    override fun onClick(view: View) {

    }

    override fun initView() {
        // Only the exact string "auto", which is also the default when nothing is stored, shows
        // the auto check; any stored language code hides it.
        if (SpUtils.getString("APP_LANGUAGE", "auto") == "auto") {
            mBind.ivAutoCheck.setVisibility(View.VISIBLE)
        } else {
            mBind.ivAutoCheck.setVisibility(View.GONE)
        }
        // This stores "auto" under "APP_LANGUAGE" and then closes the screen.
        mBind.llAuto.setOnClickListener {
            SpUtils.put(
                "auto",
                "APP_LANGUAGE"
            )
            finish()
        }
        // When this check holds the alternate table backs the list, otherwise the regular one;
        // rows in both carry the stored code as their third element.
        if (WelcomeHelper.matchesStoredLanguage(
                OSportApplication.helper,
                DateUtils.appConfig,
                "com.dradanor.gojiactive"
            )
        ) {
            languageAdapter =
                LanguageAdapter(LayoutIds.item_language, LanguageLists.alternateLanguages)
        } else {
            languageAdapter =
                LanguageAdapter(LayoutIds.item_language, LanguageLists.languages)
        }
        languageAdapter.openLoadAnimation(4)
        // Stores the third element of the clicked row, the same element LanguageAdapter compares,
        // so the chosen row shows the check the next time the screen opens.
        languageAdapter.setOnItemClickListener { _, _, position ->
            SpUtils.put(
                languageAdapter.data[position][2],
                "APP_LANGUAGE"
            )
            finish()
        }

        mBind.rvLanguage.setLayoutManager(LinearLayoutManager(this))
        mBind.rvLanguage.setAdapter(languageAdapter)

        initToolbar(mBind.includeToolbar, getString(StringRes.setting_language), true)
        // The whole block runs only when the theme model has a text colour; toolbarColor and
        // textColor each fall back to the white resource when null or empty.
        if (themeColor?.textColor != null) {

            val lightTheme = DateUtils.themeState().isLightTheme()
            // A "white" theme while the light theme is active keeps the toolbar's existing
            // background; every other combination paints it from toolbarColor.
            if (themeColor?.themeName == "white" &&
                lightTheme
            ) {

            } else {
                val toolbarColor = themeColor?.toolbarColor
                mBind.includeToolbar.toolbar.setBackgroundColor(
                    if (toolbarColor != "" && !TextUtils.isEmpty(toolbarColor)) Color.parseColor(toolbarColor)
                    else AppUtils.getColor(R.color.white)
                )
            }



            val textColor = themeColor?.textColor
            mBind.tvAuto.setTextColor(
                if (textColor != "" && !TextUtils.isEmpty(textColor)) Color.parseColor(textColor)
                else AppUtils.getColor(R.color.white)
            )
            setBackgroundColorAndLogo(
                mBind.layoutRoot,
                DrawableRes.bg_color_logo_2
            )

        }
        // Runs after the theme block, so when tinting is on, this colour replaces any toolbar
        // background the theme set: black in night mode, the status-bar colour otherwise.
        if (AppUtils.isStatusBarTinted()) {
            if (SpUtils.getBoolean("IS_NIGHT", false)) {
                mBind.includeToolbar.toolbar.setBackgroundColor(AppUtils.getColor(R.color.black))
            } else {
                mBind.includeToolbar.toolbar.setBackgroundColor(AppUtils.getColor(ColorRes.colorStatusBar))
            }
        }
    }

    override fun initData() {

    }

}
