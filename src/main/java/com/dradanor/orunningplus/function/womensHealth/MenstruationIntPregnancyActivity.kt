/*
 * Shows a fixed pregnancy settings information page. initView first colours the toolbar, the title
 * and four rows from themeColor and tints the back arrow. It then calls initToolbar and fills each
 * row with a title and its content joined by a colon. All text comes from string resources.
 */
package com.dradanor.orunningplus.function.womensHealth

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityMenstruationIntPregnancyBinding
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.view.DbQueryUtils
import res.StringRes

class MenstruationIntPregnancyActivity : BaseActivity<ActivityMenstruationIntPregnancyBinding>() {
    override fun getLayoutId(): Int {
        return LayoutIds.activity_menstruation_int_pregnancy
    }

    override fun initView() {
        // Theme colours apply only when the theme has a text colour. The four rows use the
        // secondary text colour, and the background gets the logo drawable.
        if (themeColor?.textColor() != null) {
            mBind.includeToolbar.toolbarLayout.setBackgroundColor(ColorUtils.parseColorOrWhite(themeColor?.bgColor()))
            mBind.includeToolbar.tvTitle.setTextColor(ColorUtils.parseColorOrWhite(themeColor?.titleColor()))
            mBind.tvTitle.setTextColor(ColorUtils.parseColorOrWhite(themeColor?.textColor()))
            mBind.tvPregnancyTime.setTextColor(ColorUtils.parseColorOrWhite(themeColor?.subTextColor()))
            mBind.tvFirstTrimester.setTextColor(ColorUtils.parseColorOrWhite(themeColor?.subTextColor()))
            mBind.tvSecondTrimester.setTextColor(ColorUtils.parseColorOrWhite(themeColor?.subTextColor()))
            mBind.tvThirdTrimester.setTextColor(ColorUtils.parseColorOrWhite(themeColor?.subTextColor()))
            setBackgroundColorAndLogo(mBind.layoutBg, DrawableRes.bg_color_logo_2)
        }

        // With no theme at all, both checks pass and logoColor is null, so TextUtils.isEmpty
        // selects Color.WHITE. A non-empty value such as #FF8800 must be in a form
        // Color.parseColor accepts, or it throws IllegalArgumentException.
        if (themeColor?.iconColor() != "" && themeColor?.themeName() != "white") {
              val logoColor  =  themeColor?.iconColor()
            mBind.includeToolbar.ivBack.setColorFilter(
                if (logoColor != "" && !TextUtils.isEmpty(logoColor)) Color.parseColor(
                    logoColor
                )
                else Color.WHITE
            )
        }
        // Called after the colouring above, with the pregnancy settings string as the title.
        initToolbar(
            mBind.includeToolbar,
            getString(StringRes.womensHealth_setting_pregnancySettings),
            true
        )

        // Each row reads as Title:Content with no space after the colon, built by plain string
        // concatenation.
        mBind.tvPregnancyTime.text =
            ResourceUtils.getStringRes(StringRes.womensHealth_setting_pregnancyTimeTitle) + ":" + ResourceUtils.getStringRes(
                StringRes.womensHealth_setting_pregnancyTimeContent
            )
        mBind.tvFirstTrimester.text =
            ResourceUtils.getStringRes(StringRes.womensHealth_setting_firstTrimesterTitle) + ":" + ResourceUtils.getStringRes(
                StringRes.womensHealth_setting_firstTrimesterContent
            )
        mBind.tvSecondTrimester.text =
            ResourceUtils.getStringRes(StringRes.womensHealth_setting_secondTrimesterTitle) + ":" + ResourceUtils.getStringRes(
                StringRes.womensHealth_setting_secondTrimesterContent
            )
        // The third row passes the same title, separator and content to
        // DbQueryUtils.setTextContent instead of building the string here.
        DbQueryUtils.setTextContent(
            ResourceUtils.getStringRes(StringRes.womensHealth_setting_thirdTrimesterTitle),
            ":",
            ResourceUtils.getStringRes(StringRes.womensHealth_setting_thirdTrimesterContent),
            mBind.tvThirdTrimester
        )
    }

    /**
     * Empty, because this page shows only fixed resource text and needs no data.
     */
    override fun initData() {

    }

    override fun onClick(v: View) {}

    override fun initInfo() {
    }
}
