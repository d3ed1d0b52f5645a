/*
 * Shows a calendar screen in the women's health package. Construction reads the cycle setting and
 * menstrual times, and initView colours the toolbar and calendar from themeColor, wires the
 * calendar listeners and sets the title. The app id returned by DebugLog.getAppId can override
 * theme colours for one id. Later steps in initView override earlier ones, so the order of the
 * colour blocks and the final title assignment decides what is shown.
 */
package com.dradanor.orunningplus.function.womensHealth

import android.view.View
import androidx.core.content.ContextCompat
import click.CalendarChangeListener
import click.CheckDialog
import com.just.agentweb.R
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityCalenderPhysiologyBinding
import com.dradanor.orunningplus.manager.DeviceManager
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.PreferenceUtils2
import com.dradanor.orunningplus.utils.ResourceUtils
import res.StringRes
import debug.DebugLog
import java.util.Date

class CalenderPhysiologyActivity : BaseActivity<ActivityCalenderPhysiologyBinding>() {

    /**
     * Runs at construction, before any lifecycle callback, so the preference and menstrual info
     * lookups happen as soon as the activity object is created; every value is held only in a
     * local.
     */
    init {
        // Falls back to 0 when the MENSTRUAL_CYCLE_SETTING key has never been stored.
        val cycleValue: Int = PreferenceUtils2.getInt("MENSTRUAL_CYCLE_SETTING", 0)
        val model = DeviceManager.instance
        // The first menstrual time is treated as seconds and Date takes milliseconds, so it is
        // scaled by 1000: 1700000000 becomes 1700000000000. The Long operand makes the product a
        // Long, so it cannot overflow even if the time is an Int.
        val cycleTime =
            ServiceLocator.getInstance().menstrualInfo().firstMenstrualTime() * 1000.toLong()
        val firstMenstrualTime = Date(cycleTime)
        val periodTime =
            ServiceLocator.getInstance().menstrualInfo().periodTime()
        val pregnancyTime = ServiceLocator.getInstance().menstrualInfo().pregnancyTime()
    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_calender_physiology
    }

    override fun initView() {
        // The date-pick title given here does not last: the women's health string replaces it at
        // the end of this method.
        initToolbar(
            mBind.includeToolbar,
            ResourceUtils.getStringRes(StringRes.profile_date_pick),
            true
        )

        // The resulting app id is compared against "com.dradanor.crivitwatch" twice below. That id
        // decides the toolbar and back-arrow colours.
        val jsonObject = DateUtils.UrlConfig
        var urlConfig = DebugLog.getAppId(OSportApplication.helper, jsonObject)

        // A theme counts as present only when it has a text colour, and only then does the page
        // background take the theme background.
        if (themeColor?.textColor() != null) {
            mBind.viewBackground.setBackgroundColor(ColorUtils.parseColorOrWhite(themeColor?.bgColor()))
            // A white theme under the crivitwatch app id gets a black toolbar and a white title
            // instead of the theme's own title and background colours.
            if (themeColor?.themeName() == "white" && urlConfig == "com.dradanor.crivitwatch") {
                mBind.includeToolbar.toolbarLayout.setBackgroundColor(ResourceUtils.getColorCompat(R.color.black))
                mBind.includeToolbar.tvTitle.setTextColor(ResourceUtils.getColorCompat(R.color.white))
            } else {
                mBind.includeToolbar.tvTitle.setTextColor(ColorUtils.parseColorOrWhite(themeColor?.titleColor()))
                mBind.includeToolbar.toolbarLayout.setBackgroundColor(ColorUtils.parseColorOrWhite(themeColor?.bgColor()))

            }
        }

        // With no theme at all, this block is skipped and the calendar keeps the layout's own
        // colours.
        if (themeColor != null && themeColor?.iconColor() != "" && themeColor?.themeName() != "white") {
            mBind.includeToolbar.ivBack.setColorFilter(ColorUtils.parseColorOrWhite(themeColor?.iconColor()))
            mBind.calendarView.mBind.ivPrevious.setColorFilter(ColorUtils.parseColorOrWhite(themeColor?.iconColor()))
            mBind.calendarView.mBind.ivNext.setColorFilter(ColorUtils.parseColorOrWhite(themeColor?.iconColor()))
            mBind.calendarView.mBind.weekBackground.setBackgroundColor(ColorUtils.parseColorOrWhite(themeColor?.bgColor()))
            mBind.calendarView.mBind.titleBackground.setBackgroundColor(ColorUtils.parseColorOrWhite(themeColor?.bgColor()))
            mBind.calendarView.mBind.contentBackground.setBackgroundColor(ColorUtils.parseColorOrWhite(themeColor?.bgColor()))
            mBind.calendarView.mBind.tvMonth.setTextColor(ColorUtils.parseColorOrWhite(themeColor?.textColor()))
            mBind.calendarView.mBind.tvMonday.setTextColor(ColorUtils.parseColorOrWhite(themeColor?.textColor()))
            mBind.calendarView.mBind.tvTuesday.setTextColor(ColorUtils.parseColorOrWhite(themeColor?.textColor()))
            mBind.calendarView.mBind.tvWednesday.setTextColor(ColorUtils.parseColorOrWhite(themeColor?.textColor()))
            mBind.calendarView.mBind.tvThursday.setTextColor(ColorUtils.parseColorOrWhite(themeColor?.textColor()))
            mBind.calendarView.mBind.tvFriday.setTextColor(ColorUtils.parseColorOrWhite(themeColor?.textColor()))
            mBind.calendarView.mBind.tvSaturday.setTextColor(ColorUtils.parseColorOrWhite(themeColor?.textColor()))
            mBind.calendarView.mBind.tvSunday.setTextColor(ColorUtils.parseColorOrWhite(themeColor?.textColor()))
            mBind.calendarView.mBind.rootBackground.setBackgroundColor(ColorUtils.parseColorOrWhite(themeColor?.bgColor()))
        }

        // This runs after the theme tint above, so for this app id the back arrow is always white,
        // whatever iconColor holds.
        if (urlConfig == "com.dradanor.crivitwatch") {
            mBind.includeToolbar.ivBack.setColorFilter(ResourceUtils.getColorCompat(R.color.white))
        }

        // Takes the primary and text colours from the theme when it has a text colour, and
        // otherwise from the colorPrimary and white_date_text_color resources. Both values stay
        // local to their branch.
        if (themeColor?.textColor() != null) {
            val mcolorPrimary = setSelectorBgColor()
            val mwhiteColor = ColorUtils.parseColorOrWhite(themeColor?.textColor())
        } else {
            val mcolorPrimary = ContextCompat.getColor(this, ColorRes.colorPrimary)
            val mwhiteColor = ContextCompat.getColor(this, ColorRes.white_date_text_color)

        }

        // The change listener is given this activity, and the click listener is a new CheckDialog
        // each time initView runs.
        mBind.calendarView.setOnCalendarChangeListener(CalendarChangeListener(this))
        mBind.calendarView.setOneCalendarClickListener(CheckDialog())
        // Overwrites the title passed to initToolbar, so this is the title the toolbar finally
        // shows.
        mBind.includeToolbar.tvTitle.text =
            ResourceUtils.getStringRes(StringRes.settings_womensHealth)
    }

    /**
     * Nothing to load here: all of this screen's setup happens in the constructor and initView.
     */
    override fun initData() {

    }

    override fun onClick(v: View) {}

    override fun initInfo() {
    }
}
