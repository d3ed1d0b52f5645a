/*
 * Configures a limit-accumulation detail page whose data type and time mode come from the fragment
 * arguments. Data type 5 switches the data key to blood pressure and may enable a measure button.
 * The time mode controls the header format and whether the information button shows. Click
 * listeners with indices 0 to 2 are attached to three controls. A sticky "TodayDate" EventBus
 * message, received after onStart registration, sets selectedDate and picks the day, week or month
 * formatter from timeModel.
 */
package com.dradanor.orunningplus.function.details.limit

import android.view.View
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.data.Entry
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.BpEntry
import com.dradanor.orunningplus.databinding.FragmentLimitAccumulationDayBinding
import com.dradanor.orunningplus.function.childAward.ChildAwardUtils
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.PreferenceUtils
import com.dradanor.orunningplus.utils.parseColorOrWhite
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import event.EventMessage
import java.util.Date
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe

class LimitAccumulationDayFragment : BaseFragment<FragmentLimitAccumulationDayBinding>(),
    OnChartValueSelectedListener {
    /**
     * 0, 1 or 2 selects day, week or month display; it is read from arguments in initView before
     * any event can arrive.
     */
    private var timeModel = 0
    /**
     * Can only become true for blood-pressure data in day mode.
     */
    private var showMeasureButton = false
    var selectedDate: Date = Date()
    val entries = arrayListOf<com.dradanor.db.model.BPModel>()
    private var today = DateUtils.getInstance().getToday()
    private var isNight = PreferenceUtils.getBoolean("IS_NIGHT", false)
    var bpEntries = arrayListOf(BpEntry())
    /**
     * Defaults to 1 when arguments are absent or lack TodayDataType; only 5 changes behavior in
     * this fragment.
     */
    var dataType = 1
    /**
     * The key stays "heartrate" for every data type except 5.
     */
    var dataKey = "heartrate"

    override fun getLayoutId(): Int {
        return R.layout.fragment_limit_accumulation_day
    }

    override fun initInjector() {}
    override fun viewResume() {}

    /**
     * Arguments are optional; without a bundle, dataType stays 1 and timeModel stays 0, which
     * gives day mode.
     */
    override fun initView() {
        val bundle = arguments
        if (null != bundle) {
            dataType = bundle.getInt("TodayDataType", 1)
            timeModel = bundle.getInt("timeModel", 0)
        }
        // timeModel has to be read from the bundle before this call, or the header would always
        // get mode 0.
        mBind.tvDate.setTimeModel(timeModel)
        // For example, dataType 5 with timeModel 0 and device_ring true gives showMeasureButton
        // true; the same with timeModel 1 gives false because of the timeModel < 1 check.
        if (dataType == 5) {
            dataKey = "bloodpressure"
            showMeasureButton = timeModel < 1 && (PreferenceUtils.getBoolean(
                "device_active_measurement", false
            ) || PreferenceUtils.getBoolean(
                "device_ring", false
            ))
        }
        mBind.tvDate.setListener(LimitAccumulationDayDateListener(this))
        if (showMeasureButton) {
            mBind.ivLarge.visibility = View.VISIBLE
        }
        // The information button is revealed only in day mode; in week and month modes it keeps
        // its layout visibility.
        if (timeModel == 0) {
            mBind.ivInformation.visibility = View.VISIBLE
        }

        // Recoloring is skipped entirely when the global color string is empty.
        if (getglobalTextColor1() != "") {
            mBind.tv1.setTextColor(getglobalTextColor1().parseColorOrWhite())
            mBind.tvAverage.setTextColor(getgrayTextColor1().parseColorOrWhite())
            mBind.tvAverageTitle.setTextColor(getgrayTextColor1().parseColorOrWhite())
            mBind.tvChartLimit.setTextColor(getglobalTextColor1().parseColorOrWhite())
            mBind.tv2.setTextColor(getglobalTextColor1().parseColorOrWhite())
            mBind.tvLableName.setTextColor(getglobalTextColor1().parseColorOrWhite())
            mBind.tvValue.setTextColor(getglobalTextColor1().parseColorOrWhite())
            mBind.tvLowestAverage.setTextColor(getglobalTextColor1().parseColorOrWhite())
            mBind.tvUnit.setTextColor(getglobalTextColor1().parseColorOrWhite())
            mBind.tvHighestAverage.setTextColor(getglobalTextColor1().parseColorOrWhite())
            mBind.tvHighest.setTextColor(getglobalTextColor1().parseColorOrWhite())
            mBind.tvAccumulation.setTextColor(getgrayTextColor1().parseColorOrWhite())

        }
        // The indices 0, 1 and 2 let one listener class tell the large button, the information
        // button and the set control apart.
        mBind.ivLarge.setOnClickListener(LimitAccumulationClickListener(this,0))
        mBind.ivInformation.setOnClickListener(LimitAccumulationClickListener(this,1))
        mBind.tvSet.setOnClickListener(LimitAccumulationClickListener(this, 2))
    }

    override fun lazyLoadData() {}

    override fun onNothingSelected() {}

    override fun onValueSelected(e: Entry?, h: Highlight?) {}

    override fun onDestroy() {
        super.onDestroy()
        unRegisterEventBus(this)
    }

    /**
     * Sticky, so the date posted before onStart registration still arrives, after initView has set
     * timeModel.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(event: EventMessage) {
        if (event.key == "TodayDate") {
            selectedDate = event.data as Date
            ChildAwardUtils.log("onGetEvent ", selectedDate)
            // A timeModel outside 0 to 2 matches no branch, and selectedDate changes while the
            // header keeps its old text.
            when (timeModel) {
                0 -> { mBind.tvDate.setDayTime(selectedDate) }
                1 -> { mBind.tvDate.setWeekTime(selectedDate) }
                2 -> { mBind.tvDate.setMonthTime(selectedDate) }
            }
        }
    }

    /**
     * Subscribes only once the view is ready; the matching unregister is in onDestroy.
     */
    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

}
