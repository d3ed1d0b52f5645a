/*
 * Builds the week page of the HRV details screen, following the same steps as the month page but
 * in week mode. The header gets mode 1 and a week listener. A device-flag check decides whether
 * the large button shows, and both buttons get index-tagged listeners. Labels are recolored only
 * when a global color is set. The selected date arrives as a sticky "TodayDate" EventBus message
 * after onStart registration and is shown as a week through setWeekTime; chart callbacks are
 * empty.
 */
package com.dradanor.orunningplus.function.details.hrvDetails.week

import android.view.View
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.data.Entry
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.HeartRateEntry
import com.dradanor.orunningplus.databinding.FragmentHrvDetailsWeekBinding
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.utils.Logger
import com.dradanor.orunningplus.utils.PreferenceUtils
import com.dradanor.orunningplus.utils.parseColorOrWhite
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import event.EventMessage
import hrvweek.WeekIndexClickListener
import hrvweek.WeekTimeModelListener
import java.util.Date
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe

class HrvDetailsWeekFragment : BaseFragment<FragmentHrvDetailsWeekBinding>(), OnChartValueSelectedListener {
    /**
     * Mode 1 is the week mode; the limit fragments map 1 to setWeekTime as well.
     */
    private val timeModel = 1
    private val heartRateEntries = arrayListOf(HeartRateEntry())
    private var selectedDate: Date = Date()
    private var endDate: Date = Date()
    private var selectedIndex = 0
    private var startIndex = 0
    private var endIndex = 0
    override fun getLayoutId(): Int {
        return R.layout.fragment_hrv_details_week
    }

    override fun initInjector() {}
    override fun viewResume() {}
    /**
     * Happens at construction time, before initView, so the sync refresh is started whether or not
     * the view is ever created.
     */
    init {
        ServiceLocator.syncManager.getCurrent().refresh()
    }



    override fun initView() {

        mBind.tvDate.setTimeModel(timeModel)
        mBind.tvDate.setListener(WeekTimeModelListener(this))
        // With both preferences unset the check is false, e.g. no ring and no active measurement
        // leaves ivLarge as the layout defines it.
        if (PreferenceUtils.getBoolean("device_active_measurement", false) || PreferenceUtils.getBoolean(
                "device_ring", false
            )
        ) {
            mBind.ivLarge.visibility=View.VISIBLE
        }

        // Index 0 is for the large button and 1 for the information button; the shared listener
        // class takes the fragment plus this index.
        mBind.ivLarge.setOnClickListener(WeekIndexClickListener(this, 0))
        mBind.ivInformation.setOnClickListener(WeekIndexClickListener(this, 1))
        // An empty global color skips all recoloring, leaving the layout's own colors in place.
        if (getglobalTextColor1() != "") {
            mBind.tvAverageValue.setTextColor(getglobalTextColor1().parseColorOrWhite())
            mBind.tvAverageUnit.setTextColor(getgrayTextColor1().parseColorOrWhite())
            mBind.tvLowestTitle.setTextColor(getgrayTextColor1().parseColorOrWhite())
            mBind.tvLowestValue.setTextColor(getglobalTextColor1().parseColorOrWhite())
            mBind.tvLowestUnit.setTextColor(getglobalTextColor1().parseColorOrWhite())
            mBind.tvRemind.setTextColor(getglobalTextColor1().parseColorOrWhite())
            mBind.tvRemark.setTextColor(getgrayTextColor1().parseColorOrWhite())
            mBind.tvRemarkTitle.setTextColor(getgrayTextColor1().parseColorOrWhite())
            mBind.tvAboveNormalTitle.setTextColor(getgrayTextColor1().parseColorOrWhite())
            mBind.tvAboveNormalValue.setTextColor(getgrayTextColor1().parseColorOrWhite())
            mBind.tvAboveTestUnit.setTextColor(getgrayTextColor1().parseColorOrWhite())
            mBind.tvBelowNormalTitle.setTextColor(getglobalTextColor1().parseColorOrWhite())
            mBind.tvBelowNormalValue.setTextColor(getgrayTextColor1().parseColorOrWhite())
            mBind.line1.setBackgroundColor(getgrayTextColor1().parseColorOrWhite())
            mBind.line2.setBackgroundColor(getgrayTextColor1().parseColorOrWhite())
            mBind.line3.setBackgroundColor(getgrayTextColor1().parseColorOrWhite())
        }
    }


    override fun lazyLoadData() {

    }


    override fun onNothingSelected() {

    }

    override fun onValueSelected(e: Entry?, h: Highlight?) {

    }

    override fun onDestroy() {
        super.onDestroy()
        unRegisterEventBus(this)
    }

    /**
     * Sticky delivery means the latest TodayDate posted anywhere before registration reaches this
     * fragment as soon as onStart registers it.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(event: EventMessage) {
        if (event.key == "TodayDate") {
            // The cast assumes the sender put a Date in data; anything else throws here.
            selectedDate = event.data as Date
            Logger.log("onGetEvent $selectedDate")
            mBind.tvDate.setWeekTime(selectedDate)
        }
    }

    /**
     * Registration happens once the view exists, so the sticky event delivered during register can
     * safely use mBind.
     */
    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

}
