/*
 * Sets up the month page of the HRV details screen: it puts the date header in month mode, shows
 * the large button only when a device flag is set, attaches the button listeners, and recolors
 * labels when a global text color exists. The selected date comes in as a sticky EventBus message
 * keyed "TodayDate". Registering in onStart delivers that message, and the header then shows its
 * month. The chart-selection callbacks and lazy loading are empty, so nothing here reacts to taps
 * on chart points.
 */
package com.dradanor.orunningplus.function.details.hrvDetails.month

import android.view.View
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.data.Entry
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.HeartRateEntry
import com.dradanor.orunningplus.databinding.FragmentHrvDetailsMonthBinding
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.utils.Logger
import com.dradanor.orunningplus.utils.PreferenceUtils
import com.dradanor.orunningplus.utils.parseColorOrWhite
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import event.EventMessage
import app.hrv.HrvDetailsClickListener
import app.hrv.MonthTimeModelListener
import java.util.Date
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe

class HrvDetailsMonthFragment : BaseFragment<FragmentHrvDetailsMonthBinding>(), OnChartValueSelectedListener {
    private var selectedIndex = 0
    private var startIndex = 0
    private var endIndex = 0
    /**
     * Passed to the date header as its mode; 2 is the month mode, matching the value-2 branch that
     * calls setMonthTime in the limit fragments.
     */
    private val timeModel = 2
    private val heartRateEntries = arrayListOf(HeartRateEntry())
    private var selectedDate: Date = Date()
    override fun getLayoutId(): Int {
        return R.layout.fragment_hrv_details_month
    }

    override fun initInjector() {}
    override fun viewResume() {}
    /**
     * Runs when the fragment is constructed, before any view or binding exists, so this refresh of
     * the current sync entry cannot touch mBind.
     */
    init {
        ServiceLocator.syncManager.getCurrent().refresh()
    }



    override fun initView() {

        mBind.tvDate.setTimeModel(timeModel)
        mBind.tvDate.setListener(MonthTimeModelListener(this))
        // Both flags default to false when unset, so the large button keeps its layout visibility
        // unless at least one flag is stored as true.
        if (PreferenceUtils.getBoolean("device_active_measurement", false) || PreferenceUtils.getBoolean(
                "device_ring", false
            )
        ) {
            mBind.ivLarge.visibility=View.VISIBLE
        }

        // Both buttons use the same listener class, and only the integer (0 or 1) tells the two
        // apart.
        mBind.ivLarge.setOnClickListener(HrvDetailsClickListener(this, 0))
        mBind.ivInformation.setOnClickListener(HrvDetailsClickListener(this, 1))
        // Colors change only when the global color string is non-empty; the gray color is then
        // applied without its own emptiness check.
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
     * Because the subscription is sticky, a date posted before onStart is still delivered at
     * registration; POSTING runs this on the posting thread, which must be the main thread since
     * views are updated.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(event: EventMessage) {
        if (event.key == "TodayDate") {
            // Messages with any other key are ignored; a TodayDate message whose data is not a
            // Date throws ClassCastException here.
            selectedDate = event.data as Date
            Logger.log("onGetEvent $selectedDate")
            mBind.tvDate.setMonthTime(selectedDate)
        }
    }

    /**
     * Registering here and unregistering only in onDestroy keeps the fragment subscribed while
     * stopped, so date changes still reach the header.
     */
    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

}
