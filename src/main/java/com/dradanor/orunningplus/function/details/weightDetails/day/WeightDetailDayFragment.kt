package com.dradanor.orunningplus.function.details.weightDetails.day

import android.widget.PopupWindow
import app.weight.WeightDayClickListener
import app.weight.WeightDayDateListener
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentWeightDeatailDayBinding
import com.dradanor.orunningplus.function.details.paintPlainTexts
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.SpUtils
import event.EventMessage
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Date

/**
 * The weight of one day: its latest weight and the target weight in the unit chosen (isNight: 0
 * kg, 1 lb, 2 st), for the day the date bar or the "TodayDate" event chooses. The buttons set the
 * target (in a popup), add a weight, list all weights and choose the unit.
 */
class WeightDetailDayFragment : BaseFragment<FragmentWeightDeatailDayBinding>() {

    var selectedDate = Date()

    /** The weight unit: 0 kg, 1 lb, 2 st. */
    var isNight = SpUtils.getInt("CURR_UNIT_WEIGHT", 0)

    /** The target weight in the unit chosen; "weight_target" stores it in kilograms. */
    var targetWeight = SpUtils.getInt("weight_target", 60)

    /** The popup the target is set in. */
    val popupWindow = PopupWindow(-1, -2)

    /** Shows the day again, after the target or the unit changed. */
    val weightRecord = WeightRecord()

    inner class WeightRecord {
        fun refresh() {
            refreshData()
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_weight_deatail_day

    override fun initInjector() {
        mBind.dateSelectView.setListener(WeightDayDateListener(this))
    }

    override fun initView() {
        mBind.dateSelectView.setDayTime(selectedDate)
        mBind.btnTarget.setOnClickListener(WeightDayClickListener(this, 0))
        mBind.btnAdd.setOnClickListener(WeightDayClickListener(this, 1))
        mBind.btnAll.setOnClickListener(WeightDayClickListener(this, 2))
        mBind.btnUnit.setOnClickListener(WeightDayClickListener(this, 3))
        // the labels in the theme's grey and the figures in its text colour, as the other pages' (their default lay dark on the black theme's page)
        paintPlainTexts(mBind.root as android.view.ViewGroup, getgrayTextColor1())
        if (getgrayTextColor1() != "") mBind.tvTargetTitle.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
        if (getglobalTextColor1() != "") listOf(mBind.tvWeight, mBind.tvUnit, mBind.p).forEach { it.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1())) }
    }

    override fun lazyLoadData() {
        refreshData()
    }

    override fun viewResume() {
        isNight = SpUtils.getInt("CURR_UNIT_WEIGHT", 0)
        refreshData()
    }

    /** Shows the latest weight of selectedDate and the target, in the unit chosen. */
    fun refreshData() {
        val latest = HealthDataStore.queryWeights(selectedDate).filter { it.weight > 0f }.maxByOrNull { it.time }
        mBind.tvWeight.text = latest?.let { String.format("%.1f", inUnit(it.weight)) } ?: "--"
        mBind.tvUnit.text = when (isNight) {
            0 -> "kg"
            2 -> "st"
            else -> "lb"
        }
        targetWeight = Math.round(inUnit(SpUtils.getInt("weight_target", 60).toFloat()))
        mBind.p.text = "" + targetWeight
    }

    /** kg in the unit chosen. */
    private fun inUnit(kg: Float): Float = when (isNight) {
        0 -> kg
        2 -> kg * 2.2046225f / 14f
        else -> kg * 2.2046225f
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
        when (event.type) {
            "TodayDate" -> {
                selectedDate = event.data as Date
                mBind.dateSelectView.setDayTime(selectedDate)
                refreshData()
            }
            "event_change_unit", "update_type_weight" -> {
                isNight = SpUtils.getInt("CURR_UNIT_WEIGHT", 0)
                refreshData()
            }
        }
    }
}
