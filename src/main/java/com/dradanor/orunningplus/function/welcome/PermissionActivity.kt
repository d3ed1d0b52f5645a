/*
 * Permission explanation screen. When the theme supplies a primary color, each title and
 * description view is tinted through WelcomeHelper.bindPermissionTheme. The returned object is
 * cast back to the activity binding and used to reach the next view. Inside that themed branch,
 * the nearby-permission section is shown or hidden by platform version, and the top area is styled
 * when a background color exists. The launcher icon is loaded into the logo with a transformation,
 * and for one specific package name five sections are hidden. The confirm button hands off to a
 * ClickDispatcher, which receives that package name and this activity.
 */
package com.dradanor.orunningplus.function.welcome

import app.bridge.ClickDispatcher

import android.os.Build
import android.view.View

import com.bumptech.glide.Glide
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.DrawableRes2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityPermissionBinding
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.DateUtils

import welcome.WelcomeHelper

import debug.DebugLog

import imagetransform.LogoTransformation
import imagerequest.ImageRequestOptions

class PermissionActivity : BaseActivity<ActivityPermissionBinding>() {
    override fun initInfo() {

    }

    override fun initView() {
        // A null theme also enters this branch, because null is not equal to the empty string. The
        // helper then receives null as its color.
        if(getThemeColor()?.primaryColor() != ""){
            //文字颜色
            var binding = WelcomeHelper.bindPermissionTheme(getThemeColor()?.primaryColor(), mBind.tvTitle, this) as ActivityPermissionBinding
            binding = WelcomeHelper.bindPermissionTheme(getThemeColor()?.primaryColor(), binding.tvSubtitle, this) as ActivityPermissionBinding
            binding = WelcomeHelper.bindPermissionTheme(getThemeColor()?.primaryColor(), binding.tvFirstTitle, this) as ActivityPermissionBinding
            binding = WelcomeHelper.bindPermissionTheme(getThemeColor()?.primaryColor(), binding.tvFirstDesc, this) as ActivityPermissionBinding
            binding = WelcomeHelper.bindPermissionTheme(getThemeColor()?.primaryColor(), binding.tvSecondItem, this) as ActivityPermissionBinding
            binding = WelcomeHelper.bindPermissionTheme(getThemeColor()?.primaryColor(), binding.tvSeventhDesc, this) as ActivityPermissionBinding
            binding = WelcomeHelper.bindPermissionTheme(getThemeColor()?.primaryColor(), binding.tvThirdTitle, this) as ActivityPermissionBinding
            binding = WelcomeHelper.bindPermissionTheme(getThemeColor()?.primaryColor(), binding.tvThirdDesc, this) as ActivityPermissionBinding
            binding = WelcomeHelper.bindPermissionTheme(getThemeColor()?.primaryColor(), binding.tvFourthTitle, this) as ActivityPermissionBinding
            binding = WelcomeHelper.bindPermissionTheme(getThemeColor()?.primaryColor(), binding.tvFourthDesc, this) as ActivityPermissionBinding
            binding = WelcomeHelper.bindPermissionTheme(getThemeColor()?.primaryColor(), binding.tvFifthTitle, this) as ActivityPermissionBinding
            binding = WelcomeHelper.bindPermissionTheme(getThemeColor()?.primaryColor(), binding.tvFifthDesc, this) as ActivityPermissionBinding
            binding = WelcomeHelper.bindPermissionTheme(getThemeColor()?.primaryColor(), binding.tvSixthTitle, this) as ActivityPermissionBinding
            binding = WelcomeHelper.bindPermissionTheme(getThemeColor()?.primaryColor(), binding.tvSixthDesc, this) as ActivityPermissionBinding
            binding = WelcomeHelper.bindPermissionTheme(getThemeColor()?.primaryColor(), binding.tvSeventhTitle, this) as ActivityPermissionBinding
            binding = WelcomeHelper.bindPermissionTheme(getThemeColor()?.primaryColor(), binding.tvSeventhDesc, this) as ActivityPermissionBinding
            binding = WelcomeHelper.bindPermissionTheme(getThemeColor()?.primaryColor(), binding.tvEighthTitle, this) as ActivityPermissionBinding
            binding = WelcomeHelper.bindPermissionTheme(getThemeColor()?.primaryColor(), binding.tvEighthDesc, this) as ActivityPermissionBinding
            binding = WelcomeHelper.bindPermissionTheme(getThemeColor()?.primaryColor(), binding.tvNearbyTitle, this) as ActivityPermissionBinding
            binding = WelcomeHelper.bindPermissionTheme(getThemeColor()?.primaryColor(), binding.tvNearbyDesc, this) as ActivityPermissionBinding
            binding = WelcomeHelper.bindPermissionTheme(getThemeColor()?.primaryColor(), binding.tvNinthTitle, this) as ActivityPermissionBinding
            binding = WelcomeHelper.bindPermissionTheme(getThemeColor()?.primaryColor(), binding.tvNinthDesc, this) as ActivityPermissionBinding
            // The tip text is colored directly through parseColorOrWhite instead of going through
            // the helper chain.
            binding.tvTip.setTextColor(AppUtils2.parseColorOrWhite(getThemeColor()?.primaryColor()))
            // The nearby-permission title, description and view are shown only from API level S
            // upward. This check sits inside the themed branch, so without a primary color these
            // three views keep their layout visibility.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                mBind.tvNearbyTitle.visibility = View.VISIBLE
                mBind.tvNearbyDesc.visibility = View.VISIBLE
                mBind.viewNearby.visibility = View.VISIBLE
            } else {
                mBind.tvNearbyTitle.visibility = View.GONE
                mBind.tvNearbyDesc.visibility = View.GONE
                mBind.viewNearby.visibility = View.GONE
            }

            // The top area is only styled when the theme also has a non-empty background color.
            if(getThemeColor()?.backgroundColor() != "")
                setBackgroundColorAndLogo(mBind.layoutTop, DrawableRes.bg_color_logo_2)
        }

        // The label is computed outside the themed branch because both the section hiding and the
        // confirm handler need it.
        val proprLabel  =DebugLog.getPackageName(OSportApplication, DateUtils.appUtils)
        // For this package the fourth through eighth sections are hidden, ten views in all. The
        // first, second, third, nearby and ninth sections remain.
        if(proprLabel.equals("com.dradanor.bevyla")){
            mBind.tvFifthTitle.visibility = View.GONE
            mBind.tvFifthDesc.visibility = View.GONE
            mBind.tvSeventhTitle.visibility = View.GONE
            mBind.tvSeventhDesc.visibility = View.GONE
            mBind.tvEighthTitle.visibility = View.GONE
            mBind.tvEighthDesc.visibility = View.GONE
            mBind.tvFourthTitle.visibility = View.GONE
            mBind.tvFourthDesc.visibility = View.GONE
            mBind.tvSixthTitle.visibility = View.GONE
            mBind.tvSixthDesc.visibility = View.GONE
        }
        // The launcher icon goes through Glide with LogoTransformation applied via the request
        // options, and the result is shown in ivLogo.
        val requestOptions = ImageRequestOptions().applyTransform(LogoTransformation(), true)
        Glide.with(this).load(DrawableRes2.ic_launcher).apply(requestOptions).into(mBind.ivLogo)

        // The confirm button's handler receives the package label computed above, along with this
        // activity.
        mBind.btnConfirm.setOnClickListener(ClickDispatcher(17,proprLabel, this))
    }

    /**
     * Clicks are not handled here; the only listener set in initView is the ClickDispatcher on the
     * confirm button.
     */
    override fun onClick(v: View) {
    }

    override fun initData() {

    }

    override fun getLayoutId() = LayoutIds.activity_permission

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
