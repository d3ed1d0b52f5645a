/*
 * Hosts the first-entry women's health setup as a ViewPager of six fragments, shown in the order
 * initView adds them, through InitUserInfoAdapter. initView themes the toolbar, registers the
 * activity with EventBus and builds the pages. onDestroy unregisters it, so registration and
 * unregistration stay paired over the activity's life. While it is registered, an EventMessage
 * whose action is PHYSIOLOGICAL_CYCLE_INIT closes the activity on the main thread. The page
 * listener only records the scrolled position.
 */
package com.dradanor.orunningplus.function.womensHealth.firstEntry

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.just.agentweb.R
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityInitUserInfoBinding
import com.dradanor.orunningplus.function.welcome.InitUserInfoAdapter
import com.dradanor.orunningplus.function.womensHealth.PhysiologicalCycleNoticeFragment
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.LogUtils
import event.EventMessage
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 女性生理周期首次进入初始化信息
 */
class InitUserWomensHealthActivity :
    BaseActivity<ActivityInitUserInfoBinding>(),ViewPager.OnPageChangeListener {
    private var currentPosition: Int = 0
    /**
     * Pages in display order. The list is handed to the adapter at the end of initView, so every
     * page must be added before that call.
     */
    private val fragments = ArrayList<Fragment>()

    override fun getLayoutId() = LayoutIds.activity_init_user_info

    override fun initInfo() {

    }
    override fun initView() {
        // Only under this one package name is the app-name label shown. When a theme colour key
        // exists, the label's text and background each use the theme's colour string if it is
        // non-empty, and white otherwise.
        if(getPackageName()=="com.dradanor.radleylondon"){
            getMBind().toolbarAppName.visibility=View.VISIBLE
            if(getThemeColor()?.colorKey!=null) {
                getMBind().toolbarAppName.setTextColor(if (getThemeColor()?.textColor!="" && !TextUtils.isEmpty(themeColor?.textColor)) Color.parseColor(themeColor?.textColor) else AppUtils.getColorCompat(R.color.white))
                getMBind().toolbarAppName.setBackgroundColor(if (getThemeColor()?.backgroundColor!="" && !TextUtils.isEmpty(themeColor?.backgroundColor)) Color.parseColor(themeColor?.backgroundColor) else AppUtils.getColorCompat(R.color.white))
            }
        }
        // With a theme colour key present, setBackgroundColorAndLogo gives the toolbar its
        // background and logo, using bg_color_logo_2.
        if(getThemeColor()?.colorKey!=null) {
            getThemeColor()?.textColor
            setBackgroundColorAndLogo(getMBind().toolbar,DrawableRes.bg_color_logo_2)
        }
        registerEventBus(this)
        fragments.add(PhysiologicalCycleFragment())//经期周期Fragment1
        fragments.add(PhysiologyMenstrualDaysFragment())//经期天数Fragment1
        fragments.add(PhysiologyMenstrualLongFragment())//经期长度Fragment
        fragments.add(PhysiologicalCycleLastFragment())//生理周期最后一次生理期Fragment
        fragments.add(PhysiologicalCycleNoticeFragment())
        fragments.add(PhysiologyGoalsFragment())
        // A limit of 7 is more than the six pages, so ViewPager keeps every page's fragment alive,
        // and each keeps what was entered while the user moves back and forth.
        getMBind().viewPager.offscreenPageLimit = 7
        getMBind().viewPager.currentItem = 0
        getMBind().viewPager.setOnPageChangeListener(this)
        getMBind().viewPager.adapter =  InitUserInfoAdapter(supportFragmentManager, fragments)
    }

    override fun initData() {}

    override fun onClick(v: View) {}

    override fun onPageScrollStateChanged(state: Int) {}

    /**
     * ViewPager passes the leftmost visible page while scrolling, so during a swipe from page 2 to
     * 3 this stays 2 until the scroll settles.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {currentPosition = position}

    override fun onPageSelected(position: Int) {}

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
    }

    /**
     * Delivered on the main thread because of ThreadMode.MAIN, and any other action is ignored.
     * finish() only schedules the close, so the log line after it still runs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage) {
        if(event.action.equals("PHYSIOLOGICAL_CYCLE_INIT")){
            finish()
            LogUtils.log("输出PHYSIOLOGICAL_CYCLE_INIT")
        }
    }
}
