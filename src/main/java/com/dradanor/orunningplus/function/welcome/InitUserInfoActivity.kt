/*
 * First-run setup screen that hosts the user-info pages. Before building the pages it settles on a
 * device identifier. It uses the stored android_id first, then the system ANDROID_ID, and finally
 * a random UUID with its dashes removed. It writes that identifier, the phone model and an OS
 * label into OSportApplication.commonServerParameter. It then puts seven fragments, in fixed
 * order, into a ViewPager and records the page position while the user scrolls.
 */
package com.dradanor.orunningplus.function.welcome

import android.os.Build
import android.provider.Settings
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityInitUserInfoBinding
import com.dradanor.orunningplus.function.welcome.connect.ConnectDeviceFragment
import com.dradanor.orunningplus.function.welcome.connect.ConnectSuccessFragment
import com.dradanor.orunningplus.function.welcome.goal.GoalsSleepFragment
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils

import text.StringUtils2

import me.DeviceConfig

import debug.DebugLog

import java.util.UUID

class InitUserInfoActivity : BaseActivity<ActivityInitUserInfoBinding>(), ViewPager.OnPageChangeListener {

    /**
     * Updated from onPageScrolled, so it follows the page under the scroll rather than only
     * settled selections.
     */
    private var currentPage = 0

    private val fragments = ArrayList<Fragment>()
    override fun initInfo() {
    }

    override fun initView() {
        var androidId = SpUtils.getString("android_id", "")
        if(androidId.isEmpty()){
            // The system lookup can return null or throw; both cases leave an empty string so that
            // the UUID fallback below runs.
            androidId = try{
                Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) ?: ""
            }catch (e : Exception){
                e.printStackTrace()
                ""
            }
        }
        if(androidId.isEmpty()){
            // Removing the dashes leaves a 32-character hex string.
            androidId = UUID.randomUUID().toString()
            androidId = StringUtils2.replace(androidId, "-", "")
            SpUtils.putString(androidId,"android_id")
            LogUtils.debug("随机UUID："+androidId)
        }
        val phoneModel = Build.MODEL
        var phoneVersion = Build.VERSION.RELEASE
        DeviceConfig.getInstance().getCurrentMachine()
        val isHarmonyOs = DateUtils.isHarmonyOs()
        DebugLog.logFlag("isHarmonyOs =》", isHarmonyOs)
        if(isHarmonyOs){
            phoneVersion = DateUtils.getHarmonyOsVersion()
            LogUtils.debug("HarmonyOs Version："+phoneVersion)
        }
        OSportApplication.commonServerParameter.androidId = androidId
        OSportApplication.commonServerParameter.phoneModel = phoneModel
        // The label is "HarmonyOS" or "Android" followed by the version string. On HarmonyOS that
        // string comes from getHarmonyOsVersion rather than Build.VERSION.RELEASE.
        OSportApplication.commonServerParameter.phoneOsVersion = if(isHarmonyOs) "HarmonyOS$phoneVersion" else "Android$phoneVersion"
        // The order added here is the page order, so index 0 is the photo page and index 6 is the
        // connect-success page.
        fragments.add(UserPhotoFragment())
        fragments.add(BirthdayFragment())
        fragments.add(ProfileFragment())
        fragments.add(GoalFragment())
        fragments.add(GoalsSleepFragment())
        fragments.add(ConnectDeviceFragment())
        fragments.add(ConnectSuccessFragment())

        // The limit is well above the seven pages, so the pager keeps every page alive instead of
        // destroying those out of view.
        mBind.viewPager.offscreenPageLimit = 16

        mBind.viewPager.currentItem = 0
        mBind.viewPager.setOnPageChangeListener(this)
        mBind.viewPager.adapter = InitUserInfoAdapter(supportFragmentManager, fragments)
    }

    /**
     * The position passed while scrolling is the leftmost visible page, so currentPage can trail
     * the destination page during a forward swipe.
     */
    override fun onPageScrolled(positon: Int, positionOffset: Float, positionOffsetPixels: Int) {
        currentPage = positon
    }

    override fun onPageSelected(position: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onClick(v: View) {
    }

    override fun initData() {
    }

    override fun getLayoutId() = LayoutIds.activity_init_user_info
}
