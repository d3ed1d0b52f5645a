/*
 * Shows one month of breathing-rate details, using the same structure as the day view but with the
 * selector in month mode. initView sets the mode from timeModel, wires the measure and info views
 * to click listeners, and recolours labels and dividers when a global colour is set. A sticky
 * "TodayDate" EventBus message supplies the date, which is stored and passed to the selector with
 * setMonthTime. The fragment registers in onStart and unregisters in onDestroy. The
 * chart-selection callbacks and the load and resume hooks have empty bodies.
 */
package com.dradanor.orunningplus.function.details.breathDetails.month

import android.view.View
import com.github.mikephil.charting.data.Entry
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.HeartRateEntry
import com.dradanor.orunningplus.databinding.FragmentBreathingDetailsMonthBinding
import com.dradanor.orunningplus.manager.DeviceManager
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.PreferenceUtils2
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import event.EventMessage
import jj.DateChangeListener
import jj.ViewClickListener
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe
import java.util.Date

class BreathingRateDetailsMonthFragment : BaseFragment<FragmentBreathingDetailsMonthBinding>()
    ,
    OnChartValueSelectedListener {
    /**
     * initView reads this value, so changing it switches the selector's mode for the whole
     * fragment.
     */
    private val timeModel = 2 // 0：天、2：月

    init {
        // ensures the device manager is initialized
        DeviceManager.Companion
        // The returned repository is discarded, so only the effect of calling the chain remains.
        ServiceLocator.getInstance().getSyncManager().getHealthRepository()
    }

    /**
     * The list starts with a single default HeartRateEntry rather than empty.
     */
    private val heartRateList: ArrayList<HeartRateEntry> = arrayListOf(HeartRateEntry())
    /**
     * This is construction time until the first TodayDate event arrives.
     */
    private var selectedDate: Date = Date()
    /**
     * The page index and month offset and count start at zero and are public for outside code to
     * set.
     */
    var pageIndex = 0
    var monthOffset = 0
    var monthCount = 0

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_breathing_details_month
    }

    override fun initInjector() {

    }
    override fun initView() {
        mBind.timeSelector.setTimeModel(timeModel)
        mBind.timeSelector.setListener(DateChangeListener(this@BreathingRateDetailsMonthFragment))
        // Unlike the day view, only two flags are checked here, so resting_heart_rate alone does
        // not reveal the button.
        if (PreferenceUtils2.getBoolean("device_active_measurement",false) || PreferenceUtils2.getBoolean("device_ring",false)){
            mBind.measureButton.visibility=View.VISIBLE
        }
        // The integers 0 and 1 are the only thing that tells the measure click from the info
        // click, since both wrap this fragment.
        mBind.measureButton.setOnClickListener(ViewClickListener(this@BreathingRateDetailsMonthFragment,0))
        mBind.infoButton.setOnClickListener(ViewClickListener(this@BreathingRateDetailsMonthFragment,1))
        // An empty global colour skips the block and leaves the layout colours. Otherwise primary
        // texts take the global colour, and secondary texts and the three dividers take the gray
        // one.
        if (getglobalTextColor1()!=""){
            mBind.primaryText1.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.secondaryText1.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.secondaryText2.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))

            mBind.primaryText2.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.primaryText3.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.primaryText4.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.secondaryText3.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.secondaryText4.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))

            mBind.secondaryText5.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.secondaryText6.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.secondaryText7.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.primaryText5.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.secondaryText8.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.divider1.setBackgroundColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.divider2.setBackgroundColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.divider3.setBackgroundColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
        }
    }

    override fun lazyLoadData() {

    }

    override fun viewResume() {
    }

    override fun onValueSelected(e: Entry?, h: Highlight?) {

    }

    override fun onNothingSelected() {

    }

    override fun onDestroy() {
        super.onDestroy()
        unRegisterEventBus(this)
    }

    /**
     * A sticky subscription delivers the latest sticky EventMessage right when onStart registers.
     * POSTING runs this on the posting thread, and other message types fall through untouched.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true) //可以处理其他线程的事件
    fun onGetEvent(eventMessage: EventMessage) {
        if (eventMessage.type == "TodayDate") {
            // A payload that is not a Date makes this cast throw ClassCastException.
            selectedDate=eventMessage.data as Date
            LogUtils.log("onGetEvent $selectedDate")
            // setMonthTime matches timeModel 2, so the selector is given the date in month form.
            mBind.timeSelector.setMonthTime(selectedDate)
        }
    }

    override fun onStart() {
        super.onStart()
        // This is paired with unRegisterEventBus in onDestroy, so events are received from the
        // first start until destruction.
        registerEventBus(this)
    }

}
