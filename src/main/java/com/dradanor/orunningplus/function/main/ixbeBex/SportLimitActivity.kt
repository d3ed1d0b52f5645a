package com.dradanor.orunningplus.function.main.ixbeBex

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityIxbeBexBinding
import com.dradanor.orunningplus.function.main.ixbeBex.historySport.IxbeBexFragment

/**
 * Hosts a single history page. The page list is filled in initView and emptied in onDestroy.
 */
class SportLimitActivity : BaseActivity<ActivityIxbeBexBinding>() {

    private val fragments = ArrayList<Fragment>()

    override fun getLayoutId() = LayoutIds.activity_limit_sport

    override fun initData() {
    }

    override fun initInfo() {
    }

    override fun initView() {
        fragments.add(IxbeBexFragment())
        mBind.vpContent.adapter = ViewPagerAdapter(supportFragmentManager)
        mBind.vpContent.offscreenPageLimit = 1
        // The page takes the theme's background, as the limit sport tab does, so its theme-coloured text reads.
        setBackgroundColorAndLogo(mBind.vpContent, DrawableRes.bg_color_logo_2)
    }

    override fun onClick(v: View) {
    }

    override fun onDestroy() {
        super.onDestroy()
        fragments.clear()
    }

    inner class ViewPagerAdapter(manager: FragmentManager) :
        FragmentPagerAdapter(manager) {
        override fun getItem(i: Int): Fragment {
            return fragments[i]
        }

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItemPosition(`object`: Any): Int {
            // POSITION_NONE makes the pager drop and rebuild every page whenever the data set
            // changes.
            return POSITION_NONE
        }

        override fun getItemId(position: Int): Long {
            // The page position is used as the item ID, which the pager uses to
            // tag the page fragment.
            return position.toLong()
        }
    }
}
