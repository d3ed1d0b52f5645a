/*
 * Shows one day's calories. The time picker gets a day listener, and text colors follow the theme
 * when one is set. For one specific package name, the layout swaps its title row for the number
 * row, hides the goal views and attaches a global-layout listener. The chosen day comes through a
 * sticky EventBus "TodayDate" message that moves the picker to that date. The subscription lives
 * between onStart and onStop, and the chart callbacks and load hooks are empty.
 */
package com.dradanor.orunningplus.function.details.caloriesDeatails.day

import android.view.View
import caloriesday.DayListener
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentCaloriesDeatailDayBinding
import com.dradanor.orunningplus.function.details.paintPlainTexts
import com.dradanor.orunningplus.manager.DeviceManager
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.view.DbQueryUtils
import debug.DebugLog
import event.EventMessage
import layoutlisteners.LayoutListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Date

class CaloriesDetailDayFragment : BaseFragment<FragmentCaloriesDeatailDayBinding>(), OnChartValueSelectedListener {
    /**
     * Computed once, when the fragment is constructed.
     */
    private val cacheKey: String = DbQueryUtils.getCacheKey()
    private var selectedDate=Date()

    private var caloriesTotal = 0f

    private val dataList = arrayListOf<Any>()

    /**
     * Read once at construction; initView compares it with a fixed name to choose the layout
     * variant.
     */
    private val packageName = DebugLog.getPackageName(OSportApplication.helper, DateUtils.appUtils)

    init {
        ServiceLocator.getInstance()
    }

    /**
     * Read from the current device during construction, so a goal changed later is not seen by
     * this instance.
     */
    private val calorieGoal = DeviceManager.getCurrentDevice().getCalorieGoal()
    override fun getLayoutId(): Int {
        return LayoutIds.fragment_calories_deatail_day
    }

    override fun initInjector() {
    }

    override fun initView() {
        mBind.timePicker.setListener(DayListener(this))

        // Only a non-empty theme color triggers recoloring: totals and goal values take the global
        // color, while time labels and the count take the gray one.
        if (getglobalTextColor1() != ""){
            mBind.tvTitleNum.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvTitleNum1.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvTitleNum2.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))

            mBind.tvStepTarget.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvTargetSteps.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))

            mBind.tvMorning.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvEvening.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvTime.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvNum.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))

            mBind.tvTitleNumSave.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvTitleNum2Save.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            paintPlainTexts(mBind.root as android.view.ViewGroup, getgrayTextColor1()) // the goal's "kcal" (no id: its default lay dark on the black theme's page)
        }
        // In this variant the goal text and dividers are gone, and the number row takes the place
        // of the title row.
        if (packageName == "com.timeproducts.limitsmart") {
            mBind.llNums.visibility = View.VISIBLE
            mBind.llTitle.visibility = View.GONE

            mBind.tvTitleNum2Save.visibility = View.GONE
            mBind.view15.visibility = View.GONE
            mBind.viewDivider.visibility = View.GONE
            mBind.tvStepTarget.visibility = View.GONE
            mBind.tvTargetSteps.visibility = View.GONE

            // The listener runs on every global layout pass of the view tree that llContrast
            // belongs to, with 5 as its extra argument.
            mBind.llContrast.viewTreeObserver.addOnGlobalLayoutListener(LayoutListener(this,5))

        }
    }


    override fun onNothingSelected() {
    }

    override fun onValueSelected(e: Entry?, h: Highlight?) {
    }

    override fun lazyLoadData() {
    }


    /**
     * Runs on the posting thread and touches views, so posts must come from the main thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(event: EventMessage) {
        when (event.action) {
            "TodayDate" -> {

                // The cast throws if the message's data is not a Date; other actions are ignored.
                selectedDate = event.data as Date
                mBind.timePicker.setDayTime(selectedDate)

                LogUtils.log("onGetEvent $selectedDate")
            }
        }
    }



    override fun onStart() {
        super.onStart()
        // Sticky delivery hands over the last "TodayDate" message on registration. Since onStop
        // unregisters, each restart repeats that and brings the picker back in step with the
        // chosen day.
        registerEventBus(this)
    }

    override fun onStop() {
        super.onStop()
        unRegisterEventBus(this)
    }

    override fun viewResume() {

    }
}
