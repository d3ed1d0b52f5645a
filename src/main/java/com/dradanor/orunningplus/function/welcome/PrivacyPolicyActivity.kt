/*
 * Builds the privacy policy consent screen. It shows the policy text with one clickable,
 * underlined copy of the policy-name string, links to the service agreement and the policy page,
 * an exit button and an agree button. Agreeing stores the value from agreedPolicyVersion, makes
 * sure a device identifier exists through ensureDeviceMac, then opens PermissionActivity and
 * finishes this screen. Theme colors from the base class, when present, recolor backgrounds and
 * text. The companion functions are static, so other screens can call them without this activity.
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
import android.view.View

import appcontext.AppContextProvider

import com.just.agentweb.R
import com.dradanor.orunningplus.AppHelper
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityPrivacyPolicyBinding
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.AppUtils2
import firebase.AgcRemoteConfig
import firebase.FirebaseManager
import firebase.FirebaseRemoteConfigHelper
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.utils.UrlConfig

import com.valbelia.bluetooth.conn.ConnHelper

import res.StringRes

import app.utils.ModelUtil

import java.util.UUID

class PrivacyPolicyActivity : BaseActivity<ActivityPrivacyPolicyBinding?>() {
    /**
     * Read once when the activity is constructed, so a theme change while the screen is open is
     * not picked up.
     */
    private  val themeDisabled : Boolean = DateUtils.getInstance().isThemeDisabled()
    /**
     * Mirrors the checkbox e. It stays false in the kids build, because that checkbox is hidden
     * there.
     */
    private var agreedFlag : Boolean = false

    override fun getLayoutId(): Int {
        return LayoutIds.activity_privacy_policy
    }

    override fun initView() {
        // The kids build shows h and hides g and the consent checkbox e, so the agree button has
        // to work without a tick.
        if(AppUtils.isKidsApp()){
            mBind!!.h!!.visibility= View.VISIBLE
            mBind!!.g!!.visibility= View.GONE
            mBind!!.e!!.visibility= View.GONE

        }
        // Declining leaves the whole app instead of just closing this screen.
        mBind!!.c!!.setOnClickListener {
            AppContextProvider.getInstance().exitApp()
        }
        mBind!!.e!!.setOnCheckedChangeListener { _, isChecked ->
            agreedFlag = isChecked
        }
        mBind!!.a!!.setOnClickListener {
            // With the box ticked, or in the kids build where it is hidden, agreeing goes on to the permission screen, as the limit popup's accept does.
            if (agreedFlag || AppUtils.isKidsApp()) { SpUtils.put(agreedPolicyVersion(), "PP_VERSION"); ensureDeviceMac(); startTo(PermissionActivity::class.java); finish() }

        }
        // The policy name fills the %s in the first paragraph, and two more paragraphs are
        // appended after blank lines.
        var string = AppUtils.getStringRes(StringRes.settings_privacy_policy)
        var content = AppUtils.getStringRes(StringRes.privacy_policy_txt).replace("%s", string)
        content = content + "\n\n" + AppUtils.getStringRes(StringRes.privacy_policy_txt2) + "\n\n" +  AppUtils.getStringRes(StringRes.privacy_policy_txt1)
        mBind!!.j!!.movementMethod = LinkMovementMethod.getInstance()
        // The search starts at the middle of the text, which skips the %s copy in the first
        // paragraph and finds a later one. For example, in a 400-character text the search begins
        // at index 200.
        val start = content.indexOf(string, content.length / 2)
        val end = start + string.length
        val spannableStr = SpannableString(content)
        // The clickable, underline and blue spans all cover the same start..end range. The link
        // opens the kids policy URL in the kids build and the normal one otherwise.
        spannableStr.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                if (AppUtils.isKidsApp()) {
                    AppHelper.getPrivacyDetail(this@PrivacyPolicyActivity,UrlConfig.privacy_kid_url())
                }else{
                    AppHelper.getPrivacyDetail(this@PrivacyPolicyActivity,UrlConfig.privacy_url())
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

        mBind!!.j!!.text = spannableStr
        // Theming needs a valid theme with a non-empty text color. A null list or an empty first
        // entry falls back to white.
        if (ModelUtil.isValid(themeColor)){
            if(themeColor?.getTextColor() != ""){
                if(!themeDisabled){
                    mBind!!.f!!.setBackgroundColor(
                        backGroundColorLists?.get(0).let {
                            if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE
                        }
                    )
                    mBind!!.i!!.setBackgroundColor(
                        backGroundColorLists?.get(0).let {
                            if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE
                        }
                    )
                    mBind!!.h!!.setBackgroundColor(
                        backGroundColorLists?.get(0).let {
                            if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE
                        }
                    )

                    // These white text colors only last if the back color is empty. Otherwise the
                    // block below overrides them with the theme text color.
                    mBind!!.j!!.setTextColor(AppUtils.getColor(R.color.white))
                    mBind!!.e!!.setTextColor(AppUtils.getColor(R.color.white))
                    mBind!!.k!!.setTextColor(AppUtils.getColor(R.color.white))
                }
                // This runs even when the theme is disabled. Setting the logo background on f
                // replaces the solid color set above.
                if(themeColor?.getBackColor() != ""){
                    mBind!!.k!!.setTextColor(themeColor?.getTextColor().let { if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE }) //实色
                    mBind!!.j!!.setTextColor(themeColor?.getTextColor().let { if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE }) //实色
                    mBind!!.e!!.setTextColor(themeColor?.getTextColor().let { if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE }) //实色
                    setBackgroundColorAndLogo(mBind!!.f!!,DrawableRes.bg_color_logo_2)
                }
            }
        }
        // Both links open AgreementActivity, passing a title and a URL as extras. Only the URL
        // differs between the kids and normal builds.
        mBind!!.b!!.setOnClickListener {
            val intent = Intent(this, AgreementActivity::class.java)
            intent.putExtra("title", AppUtils.getStringRes(StringRes.dtl_service_agreement))
            if (AppUtils.isKidsApp()) {
                intent.putExtra("url", AppUtils.getStringRes(StringRes.kids_agreement_url))
            } else {
                intent.putExtra("url", AppUtils.getStringRes(StringRes.agreement_url))
            }
            startActivity(intent)
        }
        mBind!!.d!!.setOnClickListener {
            val intent = Intent(this, AgreementActivity::class.java)
            intent.putExtra("title", AppUtils.getStringRes(StringRes.privacy_policy_data))
            if (AppUtils.isKidsApp()) {
                intent.putExtra("url", UrlConfig.privacy_kid_url())
            } else {
                intent.putExtra("url", AppUtils2.getPrivacyPolicyUrl())
            }
            startActivity(intent)
        }
    }

    override fun onClick(v: View) {}
    override fun initData() {
    }

    override fun initInfo() {
    }

    companion object {
        /** The policy version agreed to, as the main screen compares it (remote "privacypolicy_version"). */
        @JvmStatic
        fun agreedPolicyVersion(): Float = when (AppUtils.getAppPackageName()) {
            "com.dradanor.silvercrestwatch", "com.dradanor.gojiactive" -> "20240328".toFloat()
            else -> (if (FirebaseManager.getInstance().useAgcConfig) AgcRemoteConfig.getValueAsString("privacypolicy_version")
                else FirebaseRemoteConfigHelper.getString("privacypolicy_version")).toFloat()
        }

        @JvmStatic
        fun ensureDeviceMac() {
            // The default passed here is also the value compared next, so a missing entry counts
            // as unset.
            val deviceMac = SpUtils.getString("DEVICE_MAC", "000000000000")
            if (deviceMac == "000000000000") {
                // A 36-character UUID loses its 4 hyphens, leaving 32 hex characters, and the
                // first 12 are kept. The identifier is written only when none is stored, so
                // repeated calls keep the first value.
                val uuid = UUID.randomUUID().toString() // 重新生成36位UUID
                val macStr = uuid.replace("-", "")
                val macSubStr = macStr.substring(0, 12) // 取出随机字符作为Mac地址，12位
                ConnHelper.logJoined("重置用户UUID  getDeviceMac  ", uuid, "  ", macSubStr)
                SpUtils.putString(macSubStr, "DEVICE_MAC")
            }
        }
    }
}
