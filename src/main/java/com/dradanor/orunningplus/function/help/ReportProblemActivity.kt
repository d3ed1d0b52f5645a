/*
 * Shows the report-a-problem screen: a themed toolbar and tip text above a list of problem
 * entries. The activity is its own coroutine scope, backed by a MainScope. The loader launched at
 * the end of initView therefore runs on the main dispatcher and is cancelled with the scope in
 * onDestroy. Rows are bound by ReportProblemAdapter, and item clicks go to a DispatchListener
 * built with code 23.
 */
package com.dradanor.orunningplus.function.help

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.just.agentweb.R
import com.valbelia.bluetooth.conn.ConnHelper
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.ReportProblemData
import com.dradanor.orunningplus.databinding.ActivityAppReportProblemBinding
import com.dradanor.orunningplus.function.breast.DispatchListener
import com.dradanor.orunningplus.utils.DateUtils
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import res.StringRes
import event.EventMessage
import org.greenrobot.eventbus.Subscribe

class ReportProblemActivity : BaseActivity<ActivityAppReportProblemBinding>(), CoroutineScope {

    val scope = MainScope()

    override fun getLayoutId(): Int {
        return LayoutIds.activity_app_report_problem
    }

    override fun initInfo() {

    }

    override fun initData() {
    }

    override fun onClick(v: View) {

    }

    override fun initView() {
        registerEventBus(this)
        initToolbar(
            mBind.includeToolbar,
            ConnHelper.getStringResource(OSportApplication.helper, StringRes.help_reportproblem, "getString(...)"),
            true
        )
        // This block runs only when the theme has a text colour. Inside it, an enabled white theme
        // keeps the default toolbar and title colours.
        if (getThemeColor()?.textColor != null) {
            val isThemeEnabled = DateUtils.getThemeSettings().isEnabled()
            if (getThemeColor()?.themeType != "white" || !isThemeEnabled) {
                val toolbarColor = getThemeColor()?.toolbarColor
                mBind.includeToolbar.toolbar.setBackgroundColor(
                    if (toolbarColor != "" && !TextUtils.isEmpty(toolbarColor)) {
                        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and
                        // throws IllegalArgumentException on anything else, so a malformed theme
                        // colour ends initView here.
                        Color.parseColor(toolbarColor)
                    } else {
                        Color.WHITE
                    }
                )
                val toolbarTextColor = getThemeColor()?.toolbarTextColor
                mBind.includeToolbar.tvTitle.setTextColor(
                    if (toolbarTextColor != "" && !TextUtils.isEmpty(toolbarTextColor)) {
                        Color.parseColor(toolbarTextColor)
                    } else {
                        Color.WHITE
                    }
                )
            }
            val textColor = getThemeColor()?.textColor
            mBind.tvReportTip.setTextColor(
                if (textColor != "" && !TextUtils.isEmpty(textColor)) {
                    Color.parseColor(textColor)
                } else {
                    Color.WHITE
                }
            )
            if (getThemeColor()?.toolbarIconColor != "" && getThemeColor()?.themeType != "white") {
                val iconColor = getThemeColor()?.toolbarIconColor
                mBind.includeToolbar.ivBack.setColorFilter(
                    if (iconColor != "" && !TextUtils.isEmpty(iconColor)) {
                        Color.parseColor(iconColor)
                    } else {
                        Color.WHITE
                    }
                )
            }
            //背景色
            setBackgroundColorAndLogo(mBind.llBackground, DrawableRes.bg_color_logo_2)

        }
        // This tint also runs without a theme. When getThemeColor() is null, both checks compare
        // null with a string and pass; iconColor is then null, so the back icon is tinted white.
        if (getThemeColor()?.toolbarIconColor != "" && getThemeColor()?.themeType != "white") {
            val iconColor = getThemeColor()?.toolbarIconColor
            mBind.includeToolbar.ivBack.setColorFilter(
                if (iconColor != "" && !TextUtils.isEmpty(iconColor)) {
                    Color.parseColor(iconColor)
                } else {
                    Color.WHITE
                }
            )
        }
        // The adapter starts with no rows. A fresh list is created for this screen and handed,
        // together with the adapter, to ReportProblemLoader, which runs in this activity's scope.
        val adapter = ReportProblemAdapter(LayoutIds.item_app_report_problem)
        mBind.rvReportProblem.layoutManager = LinearLayoutManager(this)
        adapter.setOnItemClickListener(DispatchListener(this, 23))
        mBind.rvReportProblem.adapter = adapter
        val listReportProblemData = mutableListOf<ReportProblemData>()
        launch(block = ReportProblemLoader(adapter, listReportProblemData))

    }

    /** initView registers this screen for events, which throws without a subscriber method; it handles none. */
    @Subscribe
    fun onGetEvent(event: EventMessage) {
    }

    /**
     * Because this delegates to scope, launch and cancel here act on the MainScope's job, which
     * runs on the main dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any coroutine still running in this scope, including the loader launched from
        // initView.
        cancel()

    }

    companion object {

        const val defaultIndex = 0
    }
}
