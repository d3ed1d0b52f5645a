/*
 * Hosts the parent-mode home screen: a pager showing PatriarchFragment and
 * PatriarchSettingFragment, plus navigation selections handled by NavigationListener with code 17.
 * initView first writes the first-run and today-type preferences. It then colors the system status
 * bar and, when a theme text color exists, the navigation view, using black when "IS_NIGHT" is set
 * and colorStatusBar otherwise. The fragments list is filled before the adapter is set, because
 * the inner adapter reads that list for every count and position.
 */
package com.dradanor.orunningplus.function.main.fit4Kid

import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter

import appcontext.AppContextProvider

import com.just.agentweb.R as AgentWebR
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityPatriarchBinding
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.PreferenceUtils2

import com.valbelia.bluetooth.conn.ConnHelper

import callbacks.NavigationListener

class PatriarchMainActivity :
    BaseActivity<ActivityPatriarchBinding>() {
    /**
     * Kept as a field, while the home fragment is created locally; initView appends both to
     * fragments, so running it twice would add them again and raise the page count.
     */
    val settingFragment: PatriarchSettingFragment = PatriarchSettingFragment()
    val fragments = ArrayList<Fragment>()

    override fun getLayoutId(): Int = R.layout.activity_patriarch

    override fun initInfo() {
    }

    override fun initView() {
        // "IS_FIRST" is written false every time this view initializes.
        PreferenceUtils2.put(false, "IS_FIRST")
        // The default is 3; a stored 1 is rewritten to 3 and any other value is left alone, e.g. 1
        // becomes 3 while 2 stays 2.
        val todayType = PreferenceUtils2.getInt("TODAY_TYPE", 3)
        if (todayType == 1) {
            PreferenceUtils2.put(3, "TODAY_TYPE")
        }
        com.dradanor.orunningplus.utils.DateUtils.initStatusBar(this)
        com.dradanor.orunningplus.utils.DateUtils.initStatusBarStyle(this)
        val isNight = PreferenceUtils2.getBoolean("IS_NIGHT", false)
        // A color lookup that throws is logged and retried with ConnHelper.getColor on the
        // application context, the same pattern used for both colors here.
        if (isNight) {
            val black = try {
                ContextCompat.getColor(AppContextProvider.getInstance().getContext(), AgentWebR.color.black)
            } catch (e: Exception) {
                ConnHelper.logError("getColor Exception :", e.message)
                ConnHelper.getColor(OSportApplication.context, AgentWebR.color.black)
            }
            com.dradanor.orunningplus.utils.DateUtils.setStatusBarColor(this, black)
        } else {
            val colorStatusBar = try {
                ContextCompat.getColor(AppContextProvider.getInstance().getContext(), R.color.colorStatusBar)
            } catch (e: Exception) {
                ConnHelper.logError("getColor Exception :", e.message)
                ConnHelper.getColor(OSportApplication.context, R.color.colorStatusBar)
            }
            com.dradanor.orunningplus.utils.DateUtils.setStatusBarColor(this, colorStatusBar)
        }
        mBind.a.setOnNavigationItemSelectedListener(
            NavigationListener(
                this,
                17
            )
        )
        // The navigation background follows the same night check, reading the preference again
        // rather than reusing isNight.
        if (themeColor?.textColor != null) {
            LogUtils.logDebug("colorStatusBarcolorStatusBar")
            if (PreferenceUtils2.getBoolean("IS_NIGHT", false)) {
                val black = try {
                    ContextCompat.getColor(AppContextProvider.getInstance().getContext(), AgentWebR.color.black)
                } catch (e: Exception) {
                    ConnHelper.logError("getColor Exception :", e.message)
                    ConnHelper.getColor(OSportApplication.context, AgentWebR.color.black)
                }
                mBind.a.setBackgroundColor(black)
            } else {
                val colorStatusBar = try {
                    ContextCompat.getColor(AppContextProvider.getInstance().getContext(), R.color.colorStatusBar)
                } catch (e: Exception) {
                    ConnHelper.logError("getColor Exception :", e.message)
                    ConnHelper.getColor(OSportApplication.context, R.color.colorStatusBar)
                }
                mBind.a.setBackgroundColor(colorStatusBar)
            }


            // A null tint list lets the item icons show their own drawable colors instead of a
            // shared tint.
            mBind.a.setItemIconTintList(null)
        }
        val homeFragment: PatriarchFragment = PatriarchFragment()
        fragments.add(homeFragment)
        fragments.add(settingFragment)
        mBind.b.setAdapter(
            ViewPagerAdapter(
                supportFragmentManager
            )
        )
        // The limit equals the page count (2 here), so both fragments stay alive when off-screen
        // instead of being destroyed and recreated.
        mBind.b.offscreenPageLimit = fragments.size
    }

    /**
     * Declared inner so it can read the activity's fragments list directly.
     */
    inner class ViewPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            return fragments.get(position)
        }


        override fun getCount(): Int {
            return fragments.size
        }

        /**
         * FragmentPagerAdapter builds each fragment's tag from this id, so deriving it from the
         * instance's hashCode gives a new instance at the same position a new tag instead of
         * reusing the old fragment.
         */
        override fun getItemId(position: Int): Long {
            return fragments.get(position).hashCode().toLong()
        }


        /**
         * Returning POSITION_NONE makes the pager treat every page as removed on
         * notifyDataSetChanged and request it again.
         */
        override fun getItemPosition(`object`: Any): Int {
            return PagerAdapter.POSITION_NONE
        }
    }


    override fun initData() {
    }

    override fun onClick(v: View) {
    }

    companion object {
        const val DEFAULT_PAGE: Int = 0
    }
}
