/*
 * Collects the user's height, weight, target weight and goal value from four scrolling wheels.
 * Each value is kept as the number text taken from the wheel's label. Next runs a blocking Realm
 * write with an ActionDispatcher built from this fragment, then moves forward, and back moves to
 * the previous step. When the theme has both a navigation background color and a global text
 * color, labels and wheels are recolored. The background gets a gradient or a solid color
 * depending on how many colors the theme has.
 */
package com.dradanor.orunningplus.function.welcome

import android.graphics.drawable.GradientDrawable

import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentProfileBinding
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.DateUtils

import welcome.WelcomeHelper
import com.dradanor.orunningplus.function.trajectory.ActionDispatcher
import data.RealmHolder

class ProfileFragment : BaseFragment<FragmentProfileBinding>() {

    /**
     * Fetched once when the fragment is created, and later read only for its height.
     */
    val userInfo = WelcomeHelper.currentUser()

    init {
        DateUtils.getInstance().isThemeDisabled()
    }

    /**
     * These defaults stay in use until a wheel reports a selection.
     */
    var height: String = "170"
    var weight: String = "60"
    var targetWeight: String = "60"
    var goalValue: String = "100"

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_profile
    }

    override fun initInjector() {
    }

    override fun initView() {
        mBind!!.c!!.setOnClickListener {
            // The write blocks the calling thread until it finishes, and only then does the flow
            // move on.
            RealmHolder.db.writeBlocking(ActionDispatcher(this, 13))
            showWelecomNext()
        }
        mBind!!.b!!.setOnClickListener {
            showWelecomPrevious()
        }
        // A zero height means no stored value, so the height and weight defaults are set again and
        // wheels d and g are positioned.
        if (userInfo.getHeight() == 0f ) {
            height = "170"
            weight = "60"
            mBind!!.d!!.setFirstScale(17.0f)
            mBind!!.g!!.setFirstScale(12.0f)
        }
        // 获取滚轮选中的高度
        mBind!!.d!!.setOnChooseResulterListener { scaleType, s ->
            val h = s.toString().split(" ")[0]
            // Only the text before the first space is kept. For example, a label of "175 cm"
            // stores "175".
            height = h

        }
        // 获取滚轮选中的体重
        mBind!!.g!!.setOnChooseResulterListener { scaleType, s ->
            val w = s.toString().split(" ")[0]
            weight = w

        }
        // 获取滚轮选中的目标体重
        mBind!!.f!!.setOnChooseResulterListener { scaleType, s ->
            val t = s.toString().split(" ")[0]
            targetWeight = t
        }
        // 获取滚轮选中的目标值
        mBind!!.e!!.setOnChooseResulterListener { scaleType, s ->
            val g = s.toString().split(" ")[0]
            goalValue = g
        }
        // If either color is empty, all theming is skipped, and this includes the background.
        if(getNavBackColor1() != "" && getglobalTextColor1() != ""){
            mBind!!.h!!.setTextColor(AppUtils2.parseColor(getglobalTextColor1()))
            mBind!!.i!!.setTextColor(AppUtils2.parseColor(getglobalTextColor1()))
            mBind!!.l!!.setTextColor(AppUtils2.parseColor(getglobalTextColor1()))
            mBind!!.k!!.setTextColor(AppUtils2.parseColor(getglobalTextColor1()))
            mBind!!.j!!.setTextColor(AppUtils2.parseColor(getglobalTextColor1()))
            // Each wheel receives the same seven colors: transparent, three gray values, green,
            // the global text color and gray again.
            mBind!!.d!!.setAllColor(AppUtils.getColor(ColorRes.transparent_color),AppUtils2.parseColor(getgrayTextColor1()),AppUtils2.parseColor(getgrayTextColor1()),AppUtils.getColor(ColorRes.icon_green_color),AppUtils2.parseColor(getgrayTextColor1()),AppUtils2.parseColor(getglobalTextColor1()),AppUtils2.parseColor(getgrayTextColor1()))
            mBind!!.g!!.setAllColor(AppUtils.getColor(ColorRes.transparent_color),AppUtils2.parseColor(getgrayTextColor1()),AppUtils2.parseColor(getgrayTextColor1()),AppUtils.getColor(ColorRes.icon_green_color),AppUtils2.parseColor(getgrayTextColor1()),AppUtils2.parseColor(getglobalTextColor1()),AppUtils2.parseColor(getgrayTextColor1()))
            mBind!!.f!!.setAllColor(AppUtils.getColor(ColorRes.transparent_color),AppUtils2.parseColor(getgrayTextColor1()),AppUtils2.parseColor(getgrayTextColor1()),AppUtils.getColor(ColorRes.icon_green_color),AppUtils2.parseColor(getgrayTextColor1()),AppUtils2.parseColor(getglobalTextColor1()),AppUtils2.parseColor(getgrayTextColor1()))
            mBind!!.e!!.setAllColor(AppUtils.getColor(ColorRes.transparent_color),AppUtils2.parseColor(getgrayTextColor1()),AppUtils2.parseColor(getgrayTextColor1()),AppUtils.getColor(ColorRes.icon_green_color),AppUtils2.parseColor(getgrayTextColor1()),AppUtils2.parseColor(getglobalTextColor1()),AppUtils2.parseColor(getgrayTextColor1()))
            // Exactly two colors give a left-to-right gradient. Any other count uses only the
            // first color as a solid background.
            if (backGroundColorLists?.size==2) {
                val colors = intArrayOf(
                    AppUtils2.parseColor(backGroundColorLists?.get(0)), AppUtils2.parseColor(
                        backGroundColorLists?.get(1)
                    )
                )
                val gradientDrawable =
                    GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind!!.a!!.background = gradientDrawable
            } else { //实色
                mBind!!.a!!.setBackgroundColor(AppUtils2.parseColor(backGroundColorLists?.get(0)))
            }
        }
    }

    override fun lazyLoadData() {
    }
    override fun viewResume() {
    }


}
