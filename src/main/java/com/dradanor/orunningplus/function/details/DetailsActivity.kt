/*
 * Shows one health measure's detail screen as a day, week and month pager, with pages chosen by an
 * integer type read from the launching intent. initView reads that type, adds only the day page,
 * and wires the tab strip and the ViewPager to follow each other. It also applies the theme
 * colours. Half a second after the first onResume, populateFragments appends the week and month
 * pages to the same shared fragments list, and the adapter is told its contents changed. On
 * non-white themes, a fragment lifecycle callback recolours each page's date bar as its view is
 * created, and on the black theme it also recolours the page's dark text.
 */
package com.dradanor.orunningplus.function.details

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.coroutineScope
import appcontext.AppContextProvider
import com.just.agentweb.R
import com.valbelia.bluetooth.conn.g
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityDetailsBinding
import com.dradanor.orunningplus.function.details.bloodGlucose.day.BloodGlucoseDetailDayFragment
import com.dradanor.orunningplus.function.details.bloodGlucose.month.BloodGlucoseDetailMonthFragment
import com.dradanor.orunningplus.function.details.bloodGlucose.week.BloodGlucoseDetailWeekFragment
import com.dradanor.orunningplus.function.details.boDeatails.day.BoDetailDayFragment
import com.dradanor.orunningplus.function.details.boDeatails.month.BoDetailMonthFragment
import com.dradanor.orunningplus.function.details.boDeatails.week.BoDetailWeekFragment
import com.dradanor.orunningplus.function.details.bodyCompositionDetails.day.BodyCompositionDayFragment
import com.dradanor.orunningplus.function.details.bodyCompositionDetails.month.BodyCompositionMonthFragment
import com.dradanor.orunningplus.function.details.bodyCompositionDetails.week.BodyCompositionWeekFragment
import com.dradanor.orunningplus.function.details.bpDeatails.day.BpDetailDayFragment
import com.dradanor.orunningplus.function.details.bpDeatails.month.BpDetailMonthFragment
import com.dradanor.orunningplus.function.details.bpDeatails.week.BpDetailWeekFragment
import com.dradanor.orunningplus.function.details.breathDetails.day.BreathingRateDetailsDayFragment
import com.dradanor.orunningplus.function.details.breathDetails.month.BreathingRateDetailsMonthFragment
import com.dradanor.orunningplus.function.details.breathDetails.week.BreathingRateDetailsWeekFragment
import com.dradanor.orunningplus.function.details.caloriesDeatails.day.CaloriesDetailDayFragment
import com.dradanor.orunningplus.function.details.caloriesDeatails.month.CaloriesDetailMonthFragment
import com.dradanor.orunningplus.function.details.caloriesDeatails.week.CaloriesDetailWeekFragment
import com.dradanor.orunningplus.function.details.distanceDeatails.day.DistanceDetailDayFragment
import com.dradanor.orunningplus.function.details.distanceDeatails.month.DistanceDetailMonthFragment
import com.dradanor.orunningplus.function.details.distanceDeatails.week.DistanceDetailWeekFragment
import com.dradanor.orunningplus.function.details.emotionDetails.day.EmotionDetailsDayFragment
import com.dradanor.orunningplus.function.details.emotionDetails.month.EmotionDetailsMonthFragment
import com.dradanor.orunningplus.function.details.emotionDetails.week.EmotionDetailsWeekFragment
import com.dradanor.orunningplus.function.details.fatigueDetails.day.FatigueDetailsDayFragment
import com.dradanor.orunningplus.function.details.fatigueDetails.month.FatigueDetailsMonthFragment
import com.dradanor.orunningplus.function.details.fatigueDetails.week.FatigueDetailsWeekFragment
import com.dradanor.orunningplus.function.details.ixvaVio.day.HeartDetailDayFragment
import com.dradanor.orunningplus.function.details.ixvaVio.month.HeartDetailMonthFragment
import com.dradanor.orunningplus.function.details.ixvaVio.week.HeartDetailWeekFragment
import com.dradanor.orunningplus.function.details.hrvDetails.day.HrvDetailsDayFragment
import com.dradanor.orunningplus.function.details.hrvDetails.month.HrvDetailsMonthFragment
import com.dradanor.orunningplus.function.details.hrvDetails.week.HrvDetailsWeekFragment
import com.dradanor.orunningplus.function.details.oslSleepDetails.day.SleepDetailDayFragment
import com.dradanor.orunningplus.function.details.oslSleepDetails.month.SleepDetailMonthFragment
import com.dradanor.orunningplus.function.details.oslSleepDetails.week.SleepDetailWeekFragment
import com.dradanor.orunningplus.function.details.pecificDetails.day.PressureDetailDayFragment
import com.dradanor.orunningplus.function.details.pecificDetails.month.PressureDetailMonthFragment
import com.dradanor.orunningplus.function.details.pecificDetails.week.PressureDetailWeekFragment
import com.dradanor.orunningplus.function.details.stepDeatails.day.StepDetailDayFragment
import com.dradanor.orunningplus.function.details.stepDeatails.month.StepDetailMonthFragment
import com.dradanor.orunningplus.function.details.stepDeatails.week.StepDetailWeekFragment
import com.dradanor.orunningplus.function.details.tempDeatails.day.TempDetailDayFragment
import com.dradanor.orunningplus.function.details.tempDeatails.month.TempDetailMonthFragment
import com.dradanor.orunningplus.function.details.tempDeatails.week.TempDetailWeekFragment
import com.dradanor.orunningplus.function.details.weightDetails.day.WeightDetailDayFragment
import com.dradanor.orunningplus.function.details.weightDetails.month.WeightDetailMonthFragment
import com.dradanor.orunningplus.function.details.weightDetails.week.WeightDetailWeekFragment
import com.dradanor.orunningplus.utils.SettingsStore
import com.dradanor.orunningplus.view.navigationtabstrip.NavigationTabStrip
import res.StringRes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import debug.DebugLog

/**
 * The order of steps matters here: initView must set todayDataType and put the day page at index 0
 * before onResume's delayed populate appends the week and month pages, so the pages line up with
 * the strip's day, week and month tabs.
 */
class DetailsActivity :
    BaseActivity<ActivityDetailsBinding>() {
    companion object {
        /**
         * Tab 0 is the day page, which is the only page that exists before the delayed populate
         * runs.
         */
        const val DEFAULT_INDEX = 0

        // 填充Fragment
        fun populateFragments(activity: DetailsActivity) {
            // Appends the week page and then the month page for the activity's type, after the day
            // page that initView put at index 0. For example, type 2 yields the Sleep day, week
            // and month pages at indices 0, 1 and 2, for a count of 3. Both switches cover the
            // same sixteen types, so a type outside them leaves the list empty and the pager with
            // no page. Calling this twice would append duplicates, which isFirstLoad prevents.
            val type = activity.todayDataType
            val fragments = activity.fragments
            when (type) {
                70 -> {
                    fragments.add(StepDetailWeekFragment())
                    fragments.add(StepDetailMonthFragment())
                }
                71 -> {
                    fragments.add(DistanceDetailWeekFragment())
                    fragments.add(DistanceDetailMonthFragment())
                }
                72 -> {
                    fragments.add(CaloriesDetailWeekFragment())
                    fragments.add(CaloriesDetailMonthFragment())
                }
                1 -> {
                    fragments.add(HeartDetailWeekFragment())
                    fragments.add(HeartDetailMonthFragment())
                }
                2 -> {
                    fragments.add(SleepDetailWeekFragment())
                    fragments.add(SleepDetailMonthFragment())
                }
                7 -> {
                    fragments.add(PressureDetailWeekFragment())
                    fragments.add(PressureDetailMonthFragment())
                }
                8 -> {
                    fragments.add(WeightDetailWeekFragment())
                    fragments.add(WeightDetailMonthFragment())
                }
                3 -> {
                    fragments.add(TempDetailWeekFragment())
                    fragments.add(TempDetailMonthFragment())
                }
                4 -> {
                    fragments.add(BoDetailWeekFragment())
                    fragments.add(BoDetailMonthFragment())
                }
                5 -> {
                    fragments.add(BpDetailWeekFragment())
                    fragments.add(BpDetailMonthFragment())
                }
                10 -> {
                    fragments.add(BloodGlucoseDetailWeekFragment())
                    fragments.add(BloodGlucoseDetailMonthFragment())
                }
                11 -> {
                    fragments.add(BodyCompositionWeekFragment())
                    fragments.add(BodyCompositionMonthFragment())
                }
                15 -> {
                    fragments.add(HrvDetailsWeekFragment())
                    fragments.add(HrvDetailsMonthFragment())
                }
                16 -> {
                    fragments.add(EmotionDetailsWeekFragment())
                    fragments.add(EmotionDetailsMonthFragment())
                }
                17 -> {
                    fragments.add(FatigueDetailsWeekFragment())
                    fragments.add(FatigueDetailsMonthFragment())
                }
                18 -> {
                    fragments.add(BreathingRateDetailsWeekFragment())
                    fragments.add(BreathingRateDetailsMonthFragment())
                }
            }
        }
    }

    /**
     * Holds 70 until initView overwrites it from the intent, which also falls back to 70 when the
     * extra is missing.
     */
    var todayDataType: Int = 70
    /**
     * The adapter reads this list live, so pages appended later change the adapter's count once it
     * is notified.
     */
    val fragments = ArrayList<Fragment>()
    /**
     * Set to false by the first delayed onResume coroutine that gets past its delay, so the week
     * and month pages are added only once.
     */
    var isFirstLoad = true
    override fun getLayoutId(): Int = LayoutIds.activity_details

    override fun initInfo() {

    }

    override fun initData() {

    }

    override fun initView() {
        // The three titles map to pager indices 0, 1 and 2, so the fragment order in the list must
        // stay day, week, month.
        mBind.navigationTabStrip.setTitles(StringRes.day, StringRes.week, StringRes.month)
        mBind.navigationTabStrip.setTabIndex(DEFAULT_INDEX, true)
        mBind.navigationTabStrip.setOnTabStripSelectedIndexListener(object :
            NavigationTabStrip.OnTabStripSelectedIndexListener {
            override fun onStartTabSelected(title: String?, index: Int) {
                // Before the delayed populate, only page 0 exists, so tapping week or month cannot
                // yet reach a page of its own.
                mBind.mViewMain.currentItem = index
            }

            override fun onEndTabSelected(title: String?, index: Int) {
            }
        })
        // The variable starts as a colour resource id and is then replaced by the resolved colour
        // value.
        var toolbarIconColor = ColorRes.toolbarIconColor
        try {
            // If the lookup through the provider's context throws, the catch passes the same id
            // and the application context to g.c instead.
            toolbarIconColor =
                ContextCompat.getColor(AppContextProvider.getInstance().getContext(), toolbarIconColor)
        } catch (e: Exception) {
            g.u("getColor Exception :", e.message)
            toolbarIconColor = g.c(OSportApplication.appContext, toolbarIconColor)
        }
        // On non-white themes with an iconColor, this tint is replaced further down.
        mBind.ivBack.setColorFilter(toolbarIconColor)
        val intent = intent
        // The type read here is what both this switch and populateFragments branch on.
        todayDataType = intent.getIntExtra("TodayDataType", 70)
        DebugLog.log(todayDataType, "initViewPager  ")
        // Only the day page is created now; the week and month pages come from populateFragments
        // after the first resume.
        when (todayDataType) {
            70 -> {
                fragments.add(StepDetailDayFragment())
            }

            71 -> {
                fragments.add(DistanceDetailDayFragment())
            }

            72 -> {
                fragments.add(CaloriesDetailDayFragment())
            }

            1 -> {
                fragments.add(HeartDetailDayFragment())
            }

            2 -> {
                fragments.add(SleepDetailDayFragment())
            }

            7 -> {
                fragments.add(PressureDetailDayFragment())
            }

            8 -> {
                fragments.add(WeightDetailDayFragment())
            }

            3 -> {
                fragments.add(TempDetailDayFragment())
            }

            4 -> {
                fragments.add(BoDetailDayFragment())
            }

            5 -> {
                fragments.add(BpDetailDayFragment())
            }

            10 -> {
                fragments.add(BloodGlucoseDetailDayFragment())
            }

            11 -> {
                fragments.add(BodyCompositionDayFragment())
            }

            15 -> {
                fragments.add(HrvDetailsDayFragment())
            }

            16 -> {
                fragments.add(EmotionDetailsDayFragment())
            }

            17 -> {
                fragments.add(FatigueDetailsDayFragment())
            }

            18 -> {
                fragments.add(BreathingRateDetailsDayFragment())
            }
        }
        // At this point the adapter's count is 1.
        mBind.mViewMain.adapter = ViewPagerAdapter(supportFragmentManager)
        // 设置ViewPager的预加载数量
        mBind.mViewMain.offscreenPageLimit = 3
        // A swiped page moves the strip to its tab
        mBind.mViewMain.addOnPageChangeListener(object : androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Keeps the strip's selected tab matching the page reached by swiping.
                mBind.navigationTabStrip.setTabIndex(position, false)
            }
        })

        // Theme colouring here runs only when themeColor exists and has a backgroundColor.
        if (themeColor?.backgroundColor != null) {
            val themeTypeWhite = SettingsStore.getInstance().isWhiteTheme()
            // This is skipped only when themeType is "white" and the settings store also reports
            // the white theme; a mismatch between the two still recolours the toolbar.
            if (themeColor?.themeType != "white" || !themeTypeWhite) {
                val titleBarColor = themeColor?.titleBarColor
                // A null or empty colour string falls back to R.color.white; a non-empty string
                // that is not a valid colour makes Color.parseColor throw
                // IllegalArgumentException.
                mBind.toolbar.setBackgroundColor(
                    if (titleBarColor != "" && !TextUtils.isEmpty(
                            titleBarColor
                        )
                    ) Color.parseColor(titleBarColor) else ContextCompat.getColor(this, R.color.white)
                )
                mBind.toolbar.setTextColor(com.dradanor.orunningplus.utils.ColorUtils.parseColorOrWhite(themeColor?.titleTextColor))
            }
            // The inactive tab colour is also left unchanged for one specific application package
            // name.
            if (themeColor?.themeType != "white" && packageName != "com.dradanor.crivitwatch"
            ) {
                val tabInactiveColor = themeColor?.tabInactiveColor
                mBind.navigationTabStrip.setInactiveColor(
                    if (tabInactiveColor != "" && !TextUtils.isEmpty(
                            tabInactiveColor
                        )
                    ) Color.parseColor(tabInactiveColor) else ContextCompat.getColor(this, R.color.white)
                )
            }
            // On the black theme, the gradient below replaces the background set here.
            setBackgroundColorAndLogo(mBind.layoutBackground, DrawableRes.bg_color_logo_2)
            // The black theme's gradient starts light grey, on which its white and grey text is dim;
            // its pages run from the theme's background colour (#292a2f) to black instead
            if (themeColor?.themeName == "black" && backGroundColorLists?.size == 2) {
                mBind.layoutBackground.background = android.graphics.drawable.GradientDrawable(android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(com.dradanor.orunningplus.utils.ColorUtils.parseColorOrWhite(themeColor?.backgroundColor), com.dradanor.orunningplus.utils.ColorUtils.parseColorOrWhite(backGroundColorLists!![1])))
            }
        }
        // Each page's date bar (dark text and arrows) takes the theme's text colour on the non-white themes
        if (themeColor?.themeType != "white" && !TextUtils.isEmpty(themeColor?.globalTextColor)) {
            // The colour is parsed once here and captured by the callback; an invalid non-empty
            // globalTextColor throws at this point rather than per page.
            val dateColor = Color.parseColor(themeColor?.globalTextColor)
            // With recursive set to false, only fragments held directly by supportFragmentManager
            // are seen, not their child fragments. Because it is registered in initView, pages
            // whose views are created afterwards pass through it, including the week and month
            // pages added later.
            supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: android.os.Bundle?) {
                    colorDateBars(v, dateColor)
                    // on the black theme's dark page, text left in the light theme's default dark colours (the layouts' plain
                    // labels, the ThemeTextViews' #333333) takes the theme's grey (labels) and text colour (figures)
                    if (themeColor?.themeName == "black") colorDarkText(v, TextView(this@DetailsActivity).currentTextColor,
                        ContextCompat.getColor(this@DetailsActivity, ColorRes.white_date_text_color))
                }
            }, false)
        }
        // Both the back icon and the right icon take the theme's iconColor, with white as the
        // fallback for an empty value.
        if (themeColor?.iconColor != null && themeColor?.themeType != "white") {
            val backIconColor = themeColor?.iconColor
            mBind.ivBack.setColorFilter(
                if (backIconColor != "" && !TextUtils.isEmpty(backIconColor)) Color.parseColor(
                    backIconColor
                ) else ContextCompat.getColor(this, R.color.white)
            )
            val rightIconColor = themeColor?.iconColor
            mBind.ivRight.setColorFilter(
                if (rightIconColor != "" && !TextUtils.isEmpty(rightIconColor)) Color.parseColor(
                    rightIconColor
                ) else ContextCompat.getColor(this, R.color.white)
            )
        }
        // The right icon is shown on every theme.
        mBind.ivRight.visibility = View.VISIBLE
        mBind.ivRight.setOnClickListener ( View.OnClickListener {
        } )
    }

    /** Colours the date bars (DateSelectView) under view: the date and its arrows. */
    private fun colorDateBars(view: View, color: Int) {
        // Recursion stops at a DateSelectView without descending into it, so only its date text
        // and two arrows are tinted.
        if (view is com.dradanor.orunningplus.view.dateView.DateSelectView) {
            view.mBind.tvDate.setTextColor(color)
            view.mBind.ivPrevious.setColorFilter(color)
            view.mBind.ivNext.setColorFilter(color)
        } else if (view is android.view.ViewGroup) {
            // Walks the tree depth-first through every child of each ViewGroup.
            for (i in 0 until view.childCount) colorDateBars(view.getChildAt(i), color)
        }
    }

    /** Gives the text under view still in the default dark colour (plain) or dark ThemeTextView colour the theme's grey and text colours. */
    private fun colorDarkText(view: View, plain: Int, dark: Int) {
        // The ThemeTextView check comes first, so a ThemeTextView still in the dark colour gets
        // globalTextColor and not the grey.
        if (view is com.dradanor.orunningplus.view.them.ThemeTextView && view.currentTextColor == dark) {
            view.setTextColor(com.dradanor.orunningplus.utils.ColorUtils.parseColorOrWhite(themeColor?.globalTextColor))
        } else if (view is TextView && view.currentTextColor == plain) {
            // A TextView in the plain default colour becomes grayTextColor; a TextView in any
            // other colour is left as it is and not searched further.
            view.setTextColor(com.dradanor.orunningplus.utils.ColorUtils.parseColorOrWhite(themeColor?.grayTextColor))
        } else if (view is android.view.ViewGroup) {
            for (i in 0 until view.childCount) colorDarkText(view.getChildAt(i), plain, dark)
        }
    }

    /**
     * Only the back icon's id is handled, and it closes the screen; any other id is ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            ViewIds.iv_back -> {
                finish()
            }
        }
    }

    /**
     * The adapter serves the activity's shared fragments list directly, with no copy, so its count
     * follows that list.
     */
    inner class ViewPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItem(position: Int): Fragment {
            // FragmentPagerAdapter calls getItem only when no fragment is already attached for
            // that position, so each stored instance is handed over once.
            return fragments[position]
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The list is cleared after super.onDestroy so the activity no longer holds the page
        // instances.
        fragments.clear()
    }

    override fun onResume() {
        super.onResume()
        // The lifecycle's coroutine scope is cancelled when the activity is destroyed, so a screen
        // closed within the 500 ms never populates.
        lifecycle.coroutineScope.launch {
            // 使用delay函数延迟执行500毫秒
            delay(500L)
            // The flag is checked after the delay, and every resume launches a new coroutine.
            // These all resume on the main thread, so only the first to finish its delay proceeds
            // and the rest return.
            if (!isFirstLoad) return@launch
            isFirstLoad = false
            withContext(Dispatchers.Main) {
                populateFragments(this@DetailsActivity)
            }
            // This is needed because the count jumps from 1 to 3; ViewPager throws
            // IllegalStateException if the adapter's count changes without notifyDataSetChanged.
            mBind.mViewMain.adapter?.notifyDataSetChanged()
        }

    }
}
