/*
 * Sets up the month variant of the limit-accumulation page, using the same argument parsing and
 * event handling as the day page with a smaller set of colored labels. TodayDataType and timeModel
 * are read from the arguments, and type 5 switches the data key to blood pressure. After that the
 * header gets its mode and listener. Once onStart registers with EventBus, a sticky "TodayDate"
 * message updates selectedDate and formats the header by timeModel. The chart callbacks and lazy
 * loading are empty.
 */
package com.dradanor.orunningplus.function.details.limit

import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.data.Entry
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentLimitAccumulationMonthBinding
import com.dradanor.orunningplus.function.childAward.ChildAwardUtils
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.PreferenceUtils
import com.dradanor.orunningplus.utils.parseColorOrWhite
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import event.EventMessage
import java.util.Date
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe

class LimitAccumulationMonthFragment : BaseFragment<FragmentLimitAccumulationMonthBinding>(), OnChartValueSelectedListener {
    /**
     * Defaults to 0 (day formatting) unless the arguments supply another value, even though this
     * is the month page.
     */
    private var timeModel = 0
    var selectedDate: Date = Date()
    private val entries = arrayListOf<Entry>()
    private var today = DateUtils.getInstance().getToday()
    private var isNight = PreferenceUtils.getBoolean("IS_NIGHT", false)
    private var dataType = 1
    /**
     * Only dataType 5 changes this, to "bloodpressure".
     */
    var dataKey = "heartrate"
    override fun getLayoutId(): Int {
        return R.layout.fragment_limit_accumulation_month
    }
    override fun initInjector() {}
    override fun viewResume() {}

    /**
     * With no arguments bundle, dataType 1 and timeModel 0 are kept.
     */
    override fun initView() {
        val bundle = arguments
        if (null != bundle) {
            dataType =bundle.getInt("TodayDataType", 1)
            timeModel = bundle.getInt("timeModel", 0)
        }
        // The mode is read from the bundle before this call, so the header formatting matches what
        // onGetEvent later uses.
        mBind.tvDate.setTimeModel(timeModel)
        if (dataType==5){
            dataKey="bloodpressure"
            var  showMeasureButton = timeModel < 1 && (PreferenceUtils.getBoolean("device_active_measurement", false) || PreferenceUtils.getBoolean("device_ring", false))
        }
        mBind.tvDate.setListener(LimitAccumulationMonthTimeListener(this))

        // Only a non-empty global color triggers recoloring; the dates use the global and gray
        // colors respectively.
        if (getglobalTextColor1() != "") {
            mBind.tv1.setTextColor(getglobalTextColor1().parseColorOrWhite())
            mBind.tvAverage.setTextColor(getgrayTextColor1().parseColorOrWhite())
            mBind.tvAverageTitle.setTextColor(getgrayTextColor1().parseColorOrWhite())
            mBind.tvLableName.setTextColor(getglobalTextColor1().parseColorOrWhite())
            mBind.tvValue.setTextColor(getglobalTextColor1().parseColorOrWhite())
            mBind.tvLowestAverage.setTextColor(getglobalTextColor1().parseColorOrWhite())
            mBind.tvUnit.setTextColor(getglobalTextColor1().parseColorOrWhite())
            mBind.tvHighestAverage.setTextColor(getglobalTextColor1().parseColorOrWhite())
            mBind.tvHighest.setTextColor(getglobalTextColor1().parseColorOrWhite())
            mBind.tvLowestDate.setTextColor(getglobalTextColor1().parseColorOrWhite())
            mBind.tvHighestDate.setTextColor(getgrayTextColor1().parseColorOrWhite())
        }
        mBind.ivInformation.setOnClickListener(com.google.android.material.datepicker.d(this, 7))
    }

    override fun lazyLoadData() { }
    override fun onNothingSelected() {}
    override fun onValueSelected(e: Entry?, h: Highlight?) {}

    override fun onDestroy() {
        super.onDestroy()
        unRegisterEventBus(this)
    }

    /**
     * Sticky delivery during registration in onStart means the last posted date is applied right
     * away.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(event: EventMessage) {
        if (event.key == "TodayDate") {
            selectedDate = event.data as Date
            ChildAwardUtils.log("onGetEvent ", selectedDate)
            // For example, timeModel 2 with a date in March makes the header show that month,
            // while values outside 0 to 2 leave the header unchanged.
            when (timeModel) {
                0 -> {
                    mBind.tvDate.setDayTime(selectedDate)
                }

                1 -> {
                    mBind.tvDate.setWeekTime(selectedDate)
                }

                2 -> {
                    mBind.tvDate.setMonthTime(selectedDate)
                }
            }

        }
    }

    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

}
