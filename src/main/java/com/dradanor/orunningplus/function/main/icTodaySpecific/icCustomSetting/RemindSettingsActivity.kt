/*
 * Shows a single reminder page in a ViewPager. initView picks one fragment from the package name
 * and the stored "text_alarm_clock" flag, and puts it in a list shared with an inner adapter. It
 * then colors the toolbar when the theme has a text color and installs the adapter. The list has
 * to be filled before the adapter is set, because the adapter reads its size and items directly
 * from it; onDestroy empties it.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivitySettingsRemindBinding
import com.dradanor.orunningplus.function.main.limitRemind.LimitRemindFragment
import com.dradanor.orunningplus.function.main.remind.RemindFragment
import com.dradanor.orunningplus.function.main.textRemind.TextRemindFragment
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.SpUtils
import welcome.WelcomeHelper

class RemindSettingsActivity : BaseActivity<ActivitySettingsRemindBinding>() {
    override fun getLayoutId() = LayoutIds.activity_settings_remind

    /**
     * The inner adapter reads this list directly; after initView it holds exactly one fragment.
     */
    val fragments = ArrayList<Fragment>()

    override fun initView() {
        // The package check takes priority: that package always gets LimitRemindFragment, and the
        // flag only chooses between the other two.
        fragments.add(
            if (WelcomeHelper.isPackage(OSportApplication.Companion, DateUtils.Companion, "com.timeproducts.limitsmart")) {
                LimitRemindFragment()
            } else {
                if (SpUtils.getBoolean("text_alarm_clock", false)) {
                    TextRemindFragment()
                } else {
                    RemindFragment()
                }
            }
        )

        if (getThemeColor()?.textColor != null) {
            AppUtils2.updateToolbarColor(
                mBind.toolbarAppName, getThemeColor()?.toolbarTextColor,
                mBind.toolbarAppLogo, null
            )
        }
        mBind.viewPager.adapter = ViewPagerAdapter(supportFragmentManager)
        // With a single page this limit has no neighbor to keep, but it would keep one page on
        // each side if more fragments were added.
        mBind.viewPager.offscreenPageLimit = 1
        setBackgroundColorAndLogo(mBind.layoutRoot, DrawableRes.bg_color_logo_2)
    }

    override fun initData() {

    }

    override fun initInfo() {

    }

    override fun onClick(v: View) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // The list is cleared after super.onDestroy, so the adapter's count is zero from then on.
        fragments.clear()
    }


    inner class ViewPagerAdapter(fragmentManager: FragmentManager) :
        FragmentPagerAdapter(fragmentManager) {
        override fun getCount() = fragments.size

        override fun getItem(i: Int) = fragments[i]

        /**
         * The id comes from the fragment class, so a recreated instance of the same class keeps
         * its id and fragment tag.
         */
        override fun getItemId(position: Int) = fragments[position].javaClass.name.hashCode().toLong()

        /**
         * Returning POSITION_NONE makes the pager treat every page as changed on
         * notifyDataSetChanged and rebuild it, so a replaced list entry is picked up.
         */
        override fun getItemPosition(`object`: Any) = POSITION_NONE
    }
}
