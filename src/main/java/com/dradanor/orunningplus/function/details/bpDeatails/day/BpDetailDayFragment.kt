package com.dradanor.orunningplus.function.details.bpDeatails.day

import android.widget.TextView
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentBpDeatailDayBinding
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.utils.DateUtils
import event.EventMessage
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Date

/**
 * The blood pressure of one day: the latest reading (systolic, diastolic and its time) and every
 * reading of the day in time order, for the day the date bar or the "TodayDate" event chooses.
 */
class BpDetailDayFragment : BaseFragment<FragmentBpDeatailDayBinding>() {

    var selectedDate = Date()

    override fun getLayoutId(): Int = R.layout.fragment_bp_deatail_day

    override fun initInjector() {
        mBind.timeSelector.setListener { date: Date -> loadDay(date) }
    }

    override fun initView() {
        mBind.timeSelector.setDayTime(selectedDate)
    }

    override fun lazyLoadData() {
        loadDay(selectedDate)
    }

    override fun viewResume() {
    }

    /** Shows the readings of date's day. */
    fun loadDay(date: Date) {
        selectedDate = date
        val records = HealthDataStore.getBpRecordsForDay(date).filter { it.sbp > 0 && it.dbp > 0 }.sortedBy { it.time }
        val latest = records.lastOrNull()
        mBind.tvSbp.text = latest?.sbp?.toString() ?: "--"
        mBind.tvDbp.text = latest?.dbp?.toString() ?: "--"
        mBind.tvTime.text = latest?.let { DateUtils.format("HH:mm", Date(it.time * 1000L)) } ?: "--"
        mBind.llRecords.removeAllViews()
        for (record in records) {
            val row = TextView(requireContext())
            row.text = "${DateUtils.format("HH:mm", Date(record.time * 1000L))}  ${record.sbp}/${record.dbp}"
            mBind.llRecords.addView(row)
        }
        // the labels, figures and rows take the theme's text colour, as the other detail pages' do (the default dark lay on the black theme's page)
        if (getglobalTextColor1() != "") paint(mBind.root as android.view.ViewGroup)
    }

    private fun paint(group: android.view.ViewGroup) {
        for (i in 0 until group.childCount) group.getChildAt(i).let { if (it is TextView) it.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1())) else if (it is android.view.ViewGroup && it !is com.dradanor.orunningplus.view.dateView.DateSelectView) paint(it) }
    }

    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        unRegisterEventBus(this)
    }

    /** Sticky: the day chosen before this page started is shown when it registers. */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(event: EventMessage) {
        if (event.type == "TodayDate") {
            selectedDate = event.data as Date
            mBind.timeSelector.setDayTime(selectedDate)
            loadDay(selectedDate)
        }
    }
}
