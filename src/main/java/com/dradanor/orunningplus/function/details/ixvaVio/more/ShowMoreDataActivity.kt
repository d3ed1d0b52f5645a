package com.dradanor.orunningplus.function.details.ixvaVio.more

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dradanor.db.model.BloodGlucoseModel
import com.dradanor.db.model.FatigueModel
import com.dradanor.db.model.HeartRateModel
import com.dradanor.db.model.HrvModel
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityShowMoreDataBinding
import com.dradanor.orunningplus.utils.DateUtils
import data.RealmHolder
import java.util.Date

/**
 * Every stored record of one measurement, newest first: the time and the value. The intent's
 * "type" picks the measurement, as the manual measurement screen numbers them: 1 heart rate,
 * 10 blood glucose, 15 HRV, 17 fatigue.
 */
class ShowMoreDataActivity : BaseActivity<ActivityShowMoreDataBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_show_more_data

    override fun initView() {
        val rows = records(intent.getIntExtra("type", 1)).sortedByDescending { it.first }
            .map { DateUtils.format(getDateFormat(this), Date(it.first * 1000L)) to it.second }
        mBind.rvMoreData.layoutManager = LinearLayoutManager(this)
        mBind.rvMoreData.adapter = RowAdapter(rows)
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

    private class RowAdapter(val rows: List<Pair<String, String>>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val row = rows[position]
            (holder.itemView as TextView).text = "${row.first}  ${row.second}"
        }

        override fun getItemCount(): Int = rows.size
    }

    companion object {
        /** The pattern the records' times are shown in. */
        @JvmStatic
        fun getDateFormat(activity: ShowMoreDataActivity): String = "yyyy-MM-dd HH:mm"
    }
}
