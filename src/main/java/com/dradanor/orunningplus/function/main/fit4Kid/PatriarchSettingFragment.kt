/*
 * Builds the parent-mode settings page: it recolors text views with the theme text color, attaches
 * SettingClickListener codes 0 to 9 to rows, and shows or hides rows based on build and URL
 * configuration. The in-app message switch starts from the "is_open_in_app_message" preference and
 * passes changes to CheckChangeListener with code 4. The privacy-policy and disclaimer rows are
 * hidden when their URL is empty and otherwise open through SettingTextClickListener with codes 0
 * and 1. Google Fit row visibility combines control status, friend status, Google Fit support and
 * the "used_health_connect_flag" preference.
 */
package com.dradanor.orunningplus.function.main.fit4Kid

import android.view.View

import com.google.android.gms.internal.auth.n_2
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentSettingPatriarchBinding
import com.dradanor.orunningplus.function.googleFit.GoogleFitHelper
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.PreferenceUtils2

import app.worker.CheckChangeListener

import debug.DebugLog

import clicks.SettingClickListener
import clicks.SettingTextClickListener

class PatriarchSettingFragment : BaseFragment<FragmentSettingPatriarchBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_setting_patriarch

    override fun initInjector() {
    }

    override fun initView() {
        val urlConfig = DateUtils.UrlConfig
        // Every listed view gets the same theme text color, and the background-and-logo call below
        // also runs only when a theme text color exists.
        if (themeColor.textColor != null) {
            mBind.u.setTextColor(ColorUtils.parseColorOrWhite(themeColor.textColor))
            mBind.x.setTextColor(ColorUtils.parseColorOrWhite(themeColor.textColor))
            mBind.y.setTextColor(ColorUtils.parseColorOrWhite(themeColor.textColor))
            mBind.B.setTextColor(ColorUtils.parseColorOrWhite(themeColor.textColor))

            mBind.s.setTextColor(ColorUtils.parseColorOrWhite(themeColor.textColor))
            mBind.t.setTextColor(ColorUtils.parseColorOrWhite(themeColor.textColor))
            mBind.G.setTextColor(ColorUtils.parseColorOrWhite(themeColor.textColor))

            mBind.D.setTextColor(ColorUtils.parseColorOrWhite(themeColor.textColor))
            mBind.c.setTextColor(ColorUtils.parseColorOrWhite(themeColor.textColor))
            mBind.E.setTextColor(ColorUtils.parseColorOrWhite(themeColor.textColor))
            mBind.H.setTextColor(ColorUtils.parseColorOrWhite(themeColor.textColor))
            mBind.F.setTextColor(ColorUtils.parseColorOrWhite(themeColor.textColor))

            mBind.C.setTextColor(ColorUtils.parseColorOrWhite(themeColor.textColor))
            mBind.w.setTextColor(ColorUtils.parseColorOrWhite(themeColor.textColor))
            mBind.v.setTextColor(ColorUtils.parseColorOrWhite(themeColor.textColor))
            mBind.A.setTextColor(ColorUtils.parseColorOrWhite(themeColor.textColor))
            mBind.z.setTextColor(ColorUtils.parseColorOrWhite(themeColor.textColor))
            mBind.C.setTextColor(ColorUtils.parseColorOrWhite(themeColor.textColor))
            mBind.s.setTextColor(ColorUtils.parseColorOrWhite(themeColor.textColor))

            setBackgroundColorAndLogo(
                mBind.g,
                null,
                R.drawable.bg_color_logo_2
            )
        }

        val f4K: Boolean = com.dradanor.orunningplus.utils.DateUtils.isF4K()
        val packageName = DebugLog.getPackageName(OSportApplication.context, urlConfig)
        // Outcomes: F4K with any other package shows i; F4K with that one package leaves i at its
        // layout default; not F4K hides it.
        if (f4K) {
            if (packageName != "com.dradanor.silvercrestwatch") {
                mBind.i.visibility = View.VISIBLE
            }
        } else {
            mBind.i.visibility = View.GONE
        }

        LogUtils.logDebug("输出getBackGroundColorLists()?.get(0)=" + backGroundColorLists?.get(0))
        // Codes 0 and 3 to 9 are attached here, and 1 and 2 are attached at the end of the method,
        // so each of 0 to 9 is used exactly once.
        mBind.d.setOnClickListener(
            SettingClickListener(
                this,
                0
            )
        )
        mBind.f.setOnClickListener(
            SettingClickListener(
                this,
                3
            )
        )
        mBind.e.setOnClickListener(
            SettingClickListener(
                this,
                4
            )
        )
        mBind.l.setOnClickListener(
            SettingClickListener(
                this,
                5
            )
        )
        mBind.k.setOnClickListener(
            SettingClickListener(
                this,
                6
            )
        )
        mBind.p.setOnClickListener(
            SettingClickListener(
                this,
                7
            )
        )
        mBind.m.setOnClickListener(
            SettingClickListener(
                this,
                8
            )
        )
        mBind.q.setOnClickListener(
            SettingClickListener(
                this,
                9
            )
        )

        //站内消息
        mBind.r.isChecked =
            PreferenceUtils2.getBoolean("is_open_in_app_message", false)
        // The checked state is set before the listener is attached, so restoring the stored value
        // does not trigger CheckChangeListener.
        mBind.r.setOnCheckedChangeListener(
            CheckChangeListener(
                4
            )
        )

        val privacyPolicyUrl = urlConfig.privacyPolicyUrl
        // An empty URL hides the row; the listener is still attached, and its 0 tells it which
        // link this is.
        if (privacyPolicyUrl == "") {
            mBind.n.visibility = View.GONE
        } else {
            mBind.n.visibility = View.VISIBLE
        }
        mBind.n.setOnClickListener(
            SettingTextClickListener(
                this,
                privacyPolicyUrl,
                0
            )
        )

        val disclaimerUrl = com.dradanor.orunningplus.utils.DateUtils.getDisclaimerUrl()
        // Same rule as the privacy row: an empty URL hides it, and the listener gets index 1.
        if (disclaimerUrl == "") {
            mBind.o.visibility = View.GONE
        } else {
            mBind.o.visibility = View.VISIBLE
        }
        mBind.o.setOnClickListener(
            SettingTextClickListener(
                this,
                disclaimerUrl,
                1
            )
        )

        //google fit
        val friendStatus = com.dradanor.orunningplus.utils.DateUtils.getFriendStatus()

        val controlStatus = com.dradanor.orunningplus.utils.DateUtils.getControlStatus()
        n_2.e()
        val isSupportGoogleFit = GoogleFitHelper.isSupportGoogleFit()

        val isHealthUsed =
            PreferenceUtils2.getBoolean("used_health_connect_flag", false)

        // Worked cases: control and friend both true with Fit supported and Health Connect unused
        // shows a; the same with Health Connect used hides it; control true with friend false
        // always shows it; control false always hides it.
        if (controlStatus) {
            if (friendStatus) {

                if (isSupportGoogleFit && !isHealthUsed) {
                    mBind.a.visibility = View.VISIBLE
                } else {
                    mBind.a.visibility = View.GONE
                }
            } else {
                mBind.a.visibility = View.VISIBLE
            }
        } else {
            mBind.a.visibility = View.GONE

        }

        // b depends only on friendStatus, whatever the control or Google Fit state.
        if (friendStatus) {
            mBind.b.visibility = View.VISIBLE
        } else {
            mBind.b.visibility = View.GONE
        }

        // These attach the last two codes, 1 and 2, completing the set 0 to 9.
        mBind.j.setOnClickListener(
            SettingClickListener(
                this,
                1
            )
        )
        mBind.h.setOnClickListener(
            SettingClickListener(
                this,
                2
            )
        )
    }

    override fun viewResume() {
    }

    override fun lazyLoadData() {
    }
}
