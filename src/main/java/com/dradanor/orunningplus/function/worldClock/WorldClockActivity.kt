/*
 * Shows the stored world clocks in a list under a live clock for the device's default time zone,
 * and lets the user add clocks up to a stored limit. initView does all of the work: it applies
 * theme colors, loads the list through RealmHolder.db, sends a non-empty list to the device
 * callback, wires the adapter and its listeners, and hides the add button at the limit. The
 * activity registers on EventBus in onStart and unregisters in onDestroy. A sticky refresh event
 * calls initView again, which reloads and rebinds the list.
 */
package com.dradanor.orunningplus.function.worldClock

import android.graphics.Color
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import text.StringUtils2

import com.just.agentweb.R
import com.dradanor.db.model.WorldClockModel
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityWorldClockBinding
import com.dradanor.orunningplus.function.main.clockface.ClockFaceTask
import com.dradanor.orunningplus.function.trajectory.ActionDispatcher
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.utils.SettingsStore
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.DbQueryUtils

import res.StringRes

import java.util.ArrayList
import java.util.TimeZone

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import event.EventMessage

import data.RealmHolder

/**
 * 世界时钟activity
 */
class WorldClockActivity : BaseActivity<ActivityWorldClockBinding>() {
    /**
     * Each initView call replaces this list, and item clicks index into whichever list is current,
     * so it has to stay the same list the adapter was built with.
     */
    var clockList: MutableList<WorldClockModel> = ArrayList()
    var adapter: WorldClockAdapter? = null
    val tag: String = DbQueryUtils.getTag()


    override fun getLayoutId(): Int {
        return LayoutIds.activity_world_clock
    }

    override fun initView() {
        initToolbar(mBind.includeToolbar, getString(StringRes.settings_world_clock), true)
        // Fills the %s placeholder with the literal 5, which does not follow the stored
        // world_clock_max_size read below.
        mBind.tvTip.text = StringUtils2.replace(getString(StringRes.world_clock_max_tip), "%s", "5")

        // 获取设备默认的时区
        val defaultTimeZone = TimeZone.getDefault();
        mBind.textClock.setTimeZone(defaultTimeZone.id);
        if (getThemeColor()?.getTextColor() != null) {
            val isEnabled = SettingsStore.getConfig().isEnabled()
            // The toolbar, tip, name and clock text take theme colors unless the theme style is
            // white and the config flag is enabled. The background and logo are set either way
            // once a text color exists.
            if (getThemeColor()?.getThemeStyle() != "white" || !isEnabled) {
                mBind.includeToolbar.tvTitle.setTextColor(
                    AppUtils2.parseColor(getThemeColor()?.getTitleColor())
                )
                mBind.includeToolbar.clBtn.setBackgroundColor(AppUtils2.parseColor(getThemeColor()?.getToolbarColor()))
                mBind.tvTip.setTextColor(
                    AppUtils2.parseColor(getThemeColor()?.getTextColor())
                )
                mBind.tvName.setTextColor(
                    AppUtils2.parseColor(getThemeColor()?.getTextColor())
                )
                mBind.textClock.setTextColor(
                    AppUtils2.parseColor(getThemeColor()?.getTextColor())
                )
            }
            setBackgroundColorAndLogo(
                mBind.llBggksvg,
                DrawableRes.bg_color_logo_2
            )

        }
        // A null icon color also passes this check, because null differs from "", and the back
        // icon then falls back to white.
        if (getThemeColor()?.getIconColor() != "") {
            if (getThemeColor()?.getThemeStyle() != "white") {
                val iconColor = getThemeColor()?.getIconColor()
                mBind.includeToolbar.ivBack.setColorFilter(
                    if (iconColor.isNullOrEmpty())
                        Color.WHITE
                    else Color.parseColor(iconColor)
                )
            }
        }
        clockList =
            RealmHolder.db.K(ClockFaceTask(16)) as MutableList<WorldClockModel>
        adapter = WorldClockAdapter(LayoutIds.item_world_clock, clockList)
        if (clockList.isNotEmpty()) {
            // The list goes to the device callback only when at least one clock is stored.
            ServiceLocator.getUserManager().deviceCallback?.syncWorldClock(clockList)
        }
        adapter?.callback = ActionDispatcher(this, 29)
        // Positions passed to the abbreviation screen are one-based, so the first row passes 1.
        adapter?.setOnItemClickListener { adapter, view, position ->
            WorldClockAbbreviationActivity.startActivity(this, clockList[position], position + 1)
        }
        mBind.recycleView.layoutManager = LinearLayoutManager(this)
        mBind.recycleView.adapter = adapter
        // With the default limit of 5 the test is size > 4, so the add button is hidden once 5
        // clocks exist.
        if (clockList.size > SpUtils.getInt("world_clock_max_size", 5) - 1) {
            mBind.btnAdd.visibility = View.GONE
        }
        mBind.btnAdd.setOnClickListener {
            WorldClockAddActivity.start(this)
        }
    }

    override fun initData() {
    }

    override fun initInfo() {
    }

    override fun onClick(v: View) {
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
    }

    /**
     * The subscription is sticky, so a refresh posted before registration in onStart is still
     * delivered on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage) {
        when (event.action) {
            "WORLD_CLOCK_CUSTOM_ABBREVIATION_REFRESH" -> {//自定义世界时钟缩略词刷新
                initView()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }
}
