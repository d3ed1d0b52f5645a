package com.dradanor.orunningplus.function.details.ixvaVio.more

import androidx.recyclerview.widget.LinearLayoutManager
import com.dradanor.db.model.BloodGlucoseModel
import com.dradanor.db.model.FatigueModel
import com.dradanor.db.model.HeartRateModel
import com.dradanor.db.model.HrvModel
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityShowMoreDataBinding
import com.dradanor.orunningplus.function.childAward.formatShowMoreDate
import com.dradanor.orunningplus.utils.DateUtils
import data.RealmHolder
import java.util.Date

/**
 * Every stored record of one measurement, newest first, under a title row for each day
 * (NestedRecyclerViewAdapter): the time and the value. The intent's "type" picks the measurement,
 * as the manual measurement screen numbers them: 1 heart rate, 10 blood glucose, 15 HRV,
 * 17 fatigue; the adapter shows the type's unit.
 */
class ShowMoreDataActivity : BaseActivity<ActivityShowMoreDataBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_show_more_data

    override fun initView() {
        val type = intent.getIntExtra("type", 1)
        val items = ArrayList<NestedItem>()
        records(type).sortedByDescending { it.first }
            .groupBy { DateUtils.format("yyyy-MM-dd", Date(it.first * 1000L)) }
            .forEach { (day, dayRecords) ->
                items.add(NestedItem("0", day))
                dayRecords.forEach { items.add(NestedItem(it.second, formatShowMoreDate(this, Date(it.first * 1000L), "format(...)"))) }
            }
        mBind.rvMoreData.layoutManager = LinearLayoutManager(this)
        mBind.rvMoreData.adapter = NestedRecyclerViewAdapter(type, items)
    }

    override fun initData() {
    }

    /** The records of the type as (time in seconds, value as text). */
    private fun records(type: Int): List<Pair<Long, String>> {
        val db = RealmHolder.db
        return when (type) {
            10 -> db.query(BloodGlucoseModel::class).find().map { it.time to it.bloodGlucose.toString() }
            15 -> db.query(HrvModel::class).find().map { it.time to it.hrv.toString() }
            17 -> db.query(FatigueModel::class).find().map { it.time to it.fatigue.toString() }
            else -> db.query(HeartRateModel::class).find().map { it.time to it.hrValue.toString() }
        }
    }

    companion object {
        /** The pattern the records' times are shown in, under their day's title row. */
        @JvmStatic
        fun getDateFormat(activity: ShowMoreDataActivity): String = "HH:mm"
    }
}
