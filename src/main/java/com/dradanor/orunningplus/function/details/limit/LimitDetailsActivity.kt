package com.dradanor.orunningplus.function.details.limit

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityLimitDetailsBinding
import com.dradanor.orunningplus.view.navigationtabstrip.NavigationTabStrip
import res.StringRes

/**
 * The limit brand's details screen, opened like DetailsActivity with the intent's "TodayDataType":
 * a day page and a month page. The day page draws the day's curve for the kinds the wave page
 * knows (1 heart rate, 3 temperature, 4 SpO2, 10 glucose, 15 HRV, 18 breathing rate) and the
 * day's accumulation otherwise; the month page the month's accumulation. Each page gets the type
 * as its "TodayDataType" argument.
 */
class LimitDetailsActivity : BaseActivity<ActivityLimitDetailsBinding>() {
    var todayDataType: Int = 1
    val fragments = ArrayList<Fragment>()

    override fun getLayoutId(): Int = R.layout.activity_limit_details

    override fun initData() {
    }

    override fun initView() {
        todayDataType = intent.getIntExtra("TodayDataType", 1)
        val args = Bundle().apply { putInt("TodayDataType", todayDataType) }
        val dayPage: Fragment = if (todayDataType in WAVE_TYPES) LimitWaveFragment() else LimitAccumulationDayFragment()
        dayPage.arguments = args
        val monthPage = LimitAccumulationMonthFragment()
        monthPage.arguments = Bundle(args)
        fragments.add(dayPage)
        fragments.add(monthPage)

        mBind.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = fragments.size
            override fun getItem(position: Int): Fragment = fragments[position]
        }
        mBind.navigationTabStrip.setTitles(getString(StringRes.day), getString(StringRes.month))
        mBind.navigationTabStrip.setTabIndex(0, true)
        mBind.navigationTabStrip.setOnTabStripSelectedIndexListener(object :
            NavigationTabStrip.OnTabStripSelectedIndexListener {
            override fun onStartTabSelected(title: String?, index: Int) {
            }

            override fun onEndTabSelected(title: String?, index: Int) {
                mBind.viewPager.currentItem = index
            }
        })
        mBind.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                mBind.navigationTabStrip.setTabIndex(position, true)
            }
        })
    }

    companion object {
        private val WAVE_TYPES = setOf(1, 3, 4, 10, 15, 18)
    }
}
