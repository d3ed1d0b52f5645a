/*
 * Shows a day view of heart-rate-variability details. initView puts the time selector into model 0
 * with a DayTimeListener, shows the measure button based on two stored flags, sends three
 * clickable views to HrvClickListener and recolors text and dividers from the theme colors. The
 * shown day arrives through EventBus: onStart registers the fragment, onDestroy unregisters it,
 * and onGetEvent takes a sticky "TodayDate" message, stores its Date and hands it to the time
 * selector. Because the subscription is sticky, a message posted before registration is delivered
 * right after registerEventBus, so onGetEvent expects the binding to exist by onStart.
 */
package com.dradanor.orunningplus.function.details.hrvDetails.day

import android.annotation.SuppressLint
import android.graphics.Paint
import android.view.View
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.HeartRateEntry
import com.dradanor.orunningplus.databinding.FragmentHrvDetailsDayBinding
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import event.EventMessage
import hrv.click.DayTimeListener
import hrv.click.HrvClickListener
import java.util.Date
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HrvDetailsDayFragment : BaseFragment<FragmentHrvDetailsDayBinding>(),
    OnChartValueSelectedListener {

    private var scrollIndex = 0
    private var selectedIndex = 0
    private var pageCount = 0

    init {
        ServiceLocator.getSyncManager().getCurrentDevice().getDeviceName()
    }

    private val heartRateEntries : ArrayList<HeartRateEntry> = arrayListOf(HeartRateEntry())

    /**
     * Holds the construction time until onGetEvent replaces it, and only onGetEvent passes it on
     * to the time selector.
     */
    private var dayDate = Date()

    init {
        val sportEntityList: MutableList<HeartRateEntry> = mutableListOf()
        ServiceLocator.getSyncManager().loadRecords()
    }

    private var dayOffset = 0

    override fun getLayoutId(): Int {
        return R.layout.fragment_hrv_details_day
    }


    override fun initInjector() {

    }


    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Model 0 is used here, while the week fragment passes 1.
        mBind.timeSelectView.setTimeModel(0)
        mBind.timeSelectView.setListener(DayTimeListener(this@HrvDetailsDayFragment));
        // The button is shown when either stored flag is true, and a missing key counts as false.
        // When both are false, this code leaves the button at the visibility the layout gives it.
        if (SpUtils.getBoolean("device_active_measurement",false) || SpUtils.getBoolean("device_ring",false)){
            mBind.btnMeasure.visibility = View.VISIBLE
        }


        // Each view gets its own HrvClickListener holding this fragment and a distinct code: 0 for
        // the measure button, 1 for info and 2 for the link.
        mBind.btnMeasure.setOnClickListener(HrvClickListener(this@HrvDetailsDayFragment,0))
        mBind.btnInfo.setOnClickListener(HrvClickListener(this@HrvDetailsDayFragment,1))
        mBind.tvLink.setOnClickListener(HrvClickListener(this@HrvDetailsDayFragment,2))
        // Or-ing in UNDERLINE_TEXT_FLAG keeps the paint flags already set and adds the underline.
        mBind.tvLink.paintFlags = mBind.tvLink.paintFlags!! or Paint.UNDERLINE_TEXT_FLAG
        // Theme colors apply only when the global text color string is non-empty, and otherwise
        // every view keeps its layout colors. Title, values and link take the global color, while
        // labels and the four dividers take the gray one, each parsed again through
        // AppUtils2.parseColorOrWhite.
        if (getglobalTextColor1() != "")
        {
            mBind.tvTitle.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvLabel1.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvLabel2.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvLink.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvValue1.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvValue2.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvValue3.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvValue4.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))

            mBind.tvLabel3.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvLabel4.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvLabel5.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvLabel6.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvLabel7.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvValue5.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvValue6.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvLabel8.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvValue7.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvValue8.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvLabel9.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))

            mBind.divider1.setBackgroundColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.divider2.setBackgroundColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.divider3.setBackgroundColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.divider4.setBackgroundColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))


        }
    }


    override fun onValueSelected(e: Entry?, h: Highlight?) {

    }

    override fun onNothingSelected() {}

    override fun viewResume() {

    }

    override fun lazyLoadData() {

    }


    override fun onDestroy() {
        super.onDestroy()
        unRegisterEventBus(this)
    }

    /**
     * POSTING runs this handler on whichever thread posts the event, and that thread then touches
     * mBind.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onGetEvent(event: EventMessage) {
        if (event.key == "TodayDate") {
            // The cast is unchecked, so a "TodayDate" message carrying anything other than a Date
            // throws ClassCastException here. Messages with other keys are ignored.
            dayDate = event.value as Date
            LogUtils.log("onGetEvent " + dayDate)
            mBind.timeSelectView.setDayTime(dayDate)
        }
    }



    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

}
