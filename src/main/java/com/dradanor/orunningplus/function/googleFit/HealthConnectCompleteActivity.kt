/*
 * Shows the screen confirming that Health Connect is set up. It themes the toolbar and both texts
 * from themeColor, fills the tip and description with the app name, and closes when Done is
 * tapped. It also writes the stored user info back to Realm.
 */
package com.dradanor.orunningplus.function.googleFit

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.just.agentweb.R
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityHealthConnectCompleteBinding
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.view.DbQueryUtils
import data.RealmHolder
import io.realm.kotlin.UpdatePolicy
import res.StringRes

class HealthConnectCompleteActivity : BaseActivity<ActivityHealthConnectCompleteBinding>() {

    override fun getLayoutId(): Int {
        return LayoutIds.activity_health_connect_complete
    }

    override fun initInfo() {
    }

    override fun initData() {

    }

    override fun initView() {
        val binding = mBind.includeToolbar
        initToolbar(binding, "", false)
        if (themeColor?.mainColor != null) {
            val whiteStyle = DateUtils.getThemeConfig().isWhiteStyle
            // The toolbar keeps its default background only when the theme's toolbar style is
            // "white" and the theme config is white style; otherwise it gets toolbarColor, or
            // white when that is empty or null.
            if (themeColor?.toolbarStyle != "white" || !whiteStyle) {
                binding.toolbarLayout.setBackgroundColor(
                    if (themeColor?.toolbarColor != "" && !TextUtils.isEmpty(themeColor?.toolbarColor)) Color.parseColor(
                        themeColor?.toolbarColor
                    ) else AppUtils.getColorCompat(R.color.white)
                )
            }

            // Both texts use textColor, falling back to white when it is empty or null; nothing in
            // this block runs when mainColor is null.
            mBind.tvTip.setTextColor(
                if (themeColor?.textColor != "" && !TextUtils.isEmpty(themeColor?.textColor)) Color.parseColor(
                    themeColor?.textColor
                ) else AppUtils.getColorCompat(R.color.white)
            )
            mBind.tvDescription.setTextColor(
                if (themeColor?.textColor != "" && !TextUtils.isEmpty(themeColor?.textColor)) Color.parseColor(
                    themeColor?.textColor
                ) else AppUtils.getColorCompat(R.color.white)
            )

            setBackgroundColorAndLogo(mBind.llBackground, DrawableRes.bg_color_logo_2)
        }

        mBind.btnDone.setOnClickListener {
            finish()
        }
        val appName = DateUtils.getAppName(OSportApplication.getAppContext())
        val tips = resources.getString(StringRes.health_connect_complete_tip)
        // The app name fills the format placeholder in each string resource; a resource without a
        // placeholder is shown unchanged.
        mBind.tvTip.text = String.format(tips, appName)
        val description = resources.getString(StringRes.health_connect_complete_description)
        mBind.tvDescription.text = String.format(description, appName)
        // The user info is read first and then, inside the block passed to RealmHolder.db.K,
        // copied back with UpdatePolicy.ALL; a null result copies nothing.
        val userInfo: UserInfoModel? = DbQueryUtils.queryUserInfo(RealmHolder.db)
        RealmHolder.db.K {
            userInfo?.let { copyToRealm(it, UpdatePolicy.ALL) }
        }
    }

    override fun onClick(v: View) {
    }
}
