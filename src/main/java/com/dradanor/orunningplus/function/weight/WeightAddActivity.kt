package com.dradanor.orunningplus.function.weight

import android.app.TimePickerDialog
import app.bridge.ClickDispatcher
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityWeightAddBinding
import com.dradanor.orunningplus.function.googleFit.HealthConnectRepository
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.SpUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import java.util.Calendar
import java.util.Date

/**
 * Adds a weight record: the day and the weight from their pickers (WeightPickerListener), the time
 * (time picker), the weight shown in the unit chosen (weightUnit: 0 kg, 1 lb, 2 st; weight itself
 * is kept in kg). Save hands the
 * weight to ClickDispatcher 14, which stores it, updates the user and closes the screen.
 */
class WeightAddActivity : BaseActivity<ActivityWeightAddBinding>(), CoroutineScope by MainScope(),
    HealthConnectRepository.WeightEntry {

    var selectDate: Date = Date()
    var hour: Int? = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
    var minute: Int? = Calendar.getInstance().get(Calendar.MINUTE)
    var weightUnit = SpUtils.getInt("CURR_UNIT_WEIGHT", 0)

    /** The weight in kg: the latest stored one until the picker sets another. */
    override var weight: Float = 60f

    val titleColor: Int
        @JvmName("pickerTitleColor") get() = textColorOr(0xFF000000.toInt())
    val bgColor: Int
        get() = 0xFFFFFFFF.toInt()

    override fun getLayoutId(): Int = R.layout.activity_weight_add

    override fun initView() {
        HealthDataStore.queryWeights(Date()).maxByOrNull { it.time }?.let { if (it.weight > 0f) weight = it.weight }
        mBind.includeToolbar.ivBack.setOnClickListener { finish() }
        mBind.includeToolbar.tvTitle.text = getString(R.string.weight_add_title)
        M(selectDate)
        showTime()
        showWeight()
        mBind.dateText.setOnClickListener(WeightPickerListener(this, WeightPickerListener.TYPE_DATE))
        mBind.weightText.setOnClickListener(WeightPickerListener(this, 1))
        mBind.timeText.setOnClickListener { showTimePicker() }
        mBind.saveText.text = getString(R.string.plan_change_days_save)
        mBind.saveText.setOnClickListener { v -> ClickDispatcher(14, this, weight.toString()).onClick(v) }
    }

    override fun initData() {
    }

    /** The day picked. */
    fun M(date: Date) {
        selectDate = date
        mBind.dateText.text = DateUtils.format("yyyy/MM/dd", date)
    }

    /** Shows the weight in the unit chosen. */
    fun showWeight() {
        val shown = when (weightUnit) {
            0 -> weight
            2 -> weight * 0.15747312f
            else -> weight / 0.45359236f
        }
        mBind.weightText.text = String.format("%.1f", shown)
        mBind.unitText.text = when (weightUnit) {
            0 -> "kg"
            2 -> "st"
            else -> "lb"
        }
    }

    private fun showTime() {
        mBind.timeText.text = String.format("%02d", hour) + ":" + String.format("%02d", minute)
    }

    private fun showTimePicker() {
        TimePickerDialog(this, { _, h, m ->
            hour = h
            minute = m
            showTime()
        }, hour ?: 0, minute ?: 0, true).show()
    }

    private fun textColorOr(default: Int): Int {
        val color = getThemeColor()?.textColor
        return if (color.isNullOrEmpty()) default else android.graphics.Color.parseColor(color)
    }

    /** The picked day at the picked hour and minute, as the save stores it. */
    override val weightTime: Date
        get() {
            val calendar = Calendar.getInstance()
            calendar.time = selectDate
            calendar.set(Calendar.HOUR_OF_DAY, hour ?: 0)
            calendar.set(Calendar.MINUTE, minute ?: 0)
            calendar.set(Calendar.SECOND, 0)
            return calendar.time
        }
}
