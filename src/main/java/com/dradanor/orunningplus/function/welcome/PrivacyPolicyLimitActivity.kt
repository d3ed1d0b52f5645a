/*
 * Shows a consent gate. The screen carries the app-name welcome text, and once its window has
 * focus a bottom-up popup appears with the policy text and agree and disagree buttons. While the
 * popup is up, the activity window is dimmed to half alpha. Dismissing the popup restores full
 * alpha. Agreeing calls PrivacyPolicyActivity.ensureDeviceMac, stores a flag through SpUtils and
 * moves on to WelcomeActivity. Disagreeing only closes the popup and this screen.
 */
package com.dradanor.orunningplus.function.welcome

import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.PopupWindow

import com.just.agentweb.R
import com.dradanor.orunningplus.AppHelper
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityPrivacyPolicyLimitBinding
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.utils.UrlConfig
import com.dradanor.orunningplus.view.them.ThemeTextView

import res.StringRes

import app.utils.ModelUtil

class PrivacyPolicyLimitActivity : BaseActivity<ActivityPrivacyPolicyLimitBinding?>() {
    private val themeDisabled :Boolean = DateUtils.getInstance().isThemeDisabled()
    override fun getLayoutId(): Int {
        return LayoutIds.activity_privacy_policy_limit
    }

    override fun initView() {
        var firstKey = DateUtils.getAppName(this) ?: ""
        // The %s in the welcome text becomes the app name, or an empty string when no name is
        // returned.
        mBind!!.c!!.text = (OSportApplication.getAppContext().resources.getString(StringRes.welcome_desc)).replace("%s",firstKey)
        if (ModelUtil.isValid(themeColor)){
            if(themeColor?.getTextColor() != ""){
                // Both a and b get the first background color, or white when that entry is empty
                // or the list is null.
                if(!themeDisabled){
                    mBind!!.a!!.setBackgroundColor(
                        backGroundColorLists?.get(0).let {
                            if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE
                        }
                    ) //背景色
                    mBind!!.b!!.setBackgroundColor(
                        backGroundColorLists?.get(0).let {
                            if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE
                        }
                    ) //背景色
                }
                if(themeColor?.getBackColor() != ""){
                    setBackgroundColorAndLogo(mBind!!.a!!,DrawableRes.bg_color_logo_2)
                }
            }
        }
    }

    override fun onClick(v: View) {}

    override fun initData() {}
    /**
     * The -1 and -2 are the platform's match-parent width and wrap-content height. One popup
     * instance is reused for every show.
     */
    val privacyPopup: PopupWindow = PopupWindow(-1,-2)
    override fun initInfo() {
    }

    /**
     * The popup needs an attached window, so it waits for focus. The isShowing check stops
     * repeated focus events from stacking popups. A dismissal that leaves the activity running
     * gives focus back, and the popup is shown again.
     */
    override fun onWindowFocusChanged(z: Boolean) {
        super.onWindowFocusChanged(z)
        if (z && !privacyPopup.isShowing()) {
            showPopupWindow(mBind!!.b!!)
        }
    }

    /**
     * Each call inflates a fresh content view and sets it on the shared popup. The span setup
     * matches PrivacyPolicyActivity, including starting the search for the policy name at the
     * middle of the text.
     */
    fun showPopupWindow(v: View) {
        val contentView =
            LayoutInflater.from(this).inflate(LayoutIds.pop_limit_privacy_policy, null)
        val tv_message = contentView.findViewById<ThemeTextView>(ViewIds.tv_pp)
        var s = OSportApplication.getAppContext().resources.getString(StringRes.settings_privacy_policy)
        var content = OSportApplication.getAppContext().resources.getString(StringRes.privacy_policy_txt).replace("%s", s)
        content = content + "\n\n" + OSportApplication.getAppContext().resources.getString(StringRes.privacy_policy_txt2) + "\n\n" +  OSportApplication.getAppContext().resources.getString(StringRes.privacy_policy_txt1)
        tv_message.movementMethod = LinkMovementMethod.getInstance()
        val start = content.indexOf(s, content.length / 2)
        val end = start + s.length
        val spannableStr = SpannableString(content)
        spannableStr.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                if (AppUtils.isKidsApp()) {
                    AppHelper.getPrivacyDetail(this@PrivacyPolicyLimitActivity,UrlConfig.privacy_kid_url())
                }else{
                    AppHelper.getPrivacyDetail(this@PrivacyPolicyLimitActivity,UrlConfig.privacy_url())
                }
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStr.setSpan(
            UnderlineSpan(),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        //设置文字的前景色
        spannableStr.setSpan(
            ForegroundColorSpan(Color.BLUE),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tv_message.text = spannableStr
        privacyPopup.setContentView(contentView)
        privacyPopup.setOutsideTouchable(false)
        // The popup is focusable and ignores outside touches, so a tap beside it does not close
        // the gate.
        privacyPopup.setFocusable(true)
        privacyPopup.setClippingEnabled(false)
        // The view slides from one parent height below its place up to its final position over 200
        // ms, speeding up as it goes.
        val animation: Animation = TranslateAnimation(
            Animation.RELATIVE_TO_PARENT,
            0.0f,
            Animation.RELATIVE_TO_PARENT,
            0.0f,
            Animation.RELATIVE_TO_PARENT,
            1.0f,
            Animation.RELATIVE_TO_PARENT,
            0.0f
        )
        animation.setInterpolator(AccelerateInterpolator())
        animation.setDuration(200)
        // 显示PopupWindow
        if (!privacyPopup.isShowing()) {
            privacyPopup.showAtLocation(v, Gravity.CENTER, 0, 0)
            contentView.startAnimation(animation)
            val lp: WindowManager.LayoutParams = getWindow().getAttributes()
            lp.alpha = 0.5f
            getWindow().setAttributes(lp)
        }
        // The alpha comes back however the popup closes, including by the buttons below.
        privacyPopup.setOnDismissListener {
            val lp: WindowManager.LayoutParams = getWindow().getAttributes()
            lp.alpha = 1.0f
            getWindow().setAttributes(lp)
        }
        val bt_disagree = contentView.findViewById<ThemeTextView>(ViewIds.bt_disagree)
        val bt_agree = contentView.findViewById<ThemeTextView>(ViewIds.bt_agree)
        // This stores a flag but does not store the policy version the way PrivacyPolicyActivity's
        // agree button does. The popup is dismissed before finish, so the window alpha is reset
        // first.
        bt_agree.setOnClickListener {
            PrivacyPolicyActivity.ensureDeviceMac()
            SpUtils.setBoolean("first", false,"SPKEY_GLOBAL_RELEASE_AGREEMENT")
            privacyPopup.dismiss()
            finish()
            val intent = Intent(this, WelcomeActivity::class.java)
            startActivity(intent)
        }
        bt_disagree.setOnClickListener {
            privacyPopup.dismiss()
            finish()
        }
    }
}
