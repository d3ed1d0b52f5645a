/*
 * Shows an introduction page for the menstruation setting, with colours taken from themeColor. The
 * title comes from application resources, and a ClickHandler handles the back button.
 */
package com.dradanor.orunningplus.function.womensHealth

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import app.click.ClickHandler
import com.dradanor.orunningplus.AppHelper
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityMenstruationIntroducedBinding
import com.dradanor.orunningplus.utils.ColorUtils
import res.StringRes

class MenstruationIntroducedActivity : BaseActivity<ActivityMenstruationIntroducedBinding>() {
    override fun getLayoutId(): Int {
        return LayoutIds.activity_menstruation_introduced
    }

    override fun initView() {
        var logoColor: String? = null
        if (themeColor?.textColor() != null) {
            mBind.viewBackground.setBackgroundColor(ColorUtils.parseColorOrWhite(themeColor?.bgColor()))
            mBind.tvTitle.setTextColor(ColorUtils.parseColorOrWhite(themeColor?.textColor()))
            mBind.tvSubtitle.setTextColor(ColorUtils.parseColorOrWhite(themeColor?.textColor()))
            mBind.tvContent.setTextColor(ColorUtils.parseColorOrWhite(themeColor?.subTextColor()))
            // The logo background is set only when the theme has a text colour and also has a
            // name.
            if (themeColor?.themeName() != null) {
                setBackgroundColorAndLogo(mBind.layoutBg, DrawableRes.bg_color_logo_2)
            }
        }

        // Without a theme, both checks pass and logoColor stays null, so the back arrow is tinted
        // white. A non-empty colour must be parseable, or Color.parseColor throws.
        if (themeColor?.iconColor() != "" && themeColor?.themeName() != "white") {
                 logoColor =themeColor?.iconColor()
            mBind.ivBack.setColorFilter(
                if (logoColor != "" && !TextUtils.isEmpty(logoColor)) Color.parseColor(
                    logoColor
                )
                else Color.WHITE
            )
        }
        // Reads the string through the application context rather than through this activity.
        mBind.tvTitle.text = AppHelper.getAppContext().resources.getString(StringRes.physiological_menstruation_setting)
        // ClickHandler receives this activity and 0 as its second argument.
        mBind.ivBack.setOnClickListener(ClickHandler(this, 0))
    }

    override fun initData() {
    }

    override fun onClick(v: View) {}

    override fun initInfo() {
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }
}
