/*
 * On every date change, this listener loads the current user's distinct blood-pressure readings
 * for that day and works out the daily summary figures. It then rebuilds 24 hourly entries and
 * writes the entries and figures into the fragment's binding. It shares state with the fragment by
 * overwriting its public selectedDate, entries and bpEntries fields. The hourly loop reads
 * fragment.entries, so that list must be refilled before the loop runs.
 */
package com.dradanor.orunningplus.function.details.limit

import android.widget.RelativeLayout
import com.dradanor.db.model.BPModel
import com.dradanor.orunningplus.bean.BpEntry
import com.dradanor.orunningplus.function.childAward.ChildAwardUtils
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.view.dateView.DateSelectView
import java.util.Calendar
import java.util.Date

/**
 * Holds the fragment and writes straight into its fields and views, so the fragment's binding must
 * already exist when a date change arrives.
 */
class LimitAccumulationDayDateListener(val fragment: LimitAccumulationDayFragment)
     : DateSelectView.onDateChageListener {
    override fun OnChage(date: Date) {
        ChildAwardUtils.logWithDate("时间改变  ", date)
        fragment.selectedDate = date

         // 从 ServiceLocator 获取
        val bpList = HealthDataStore.getDistinctBpByDay(
            ServiceLocator.getAccountManager().getAccount().getUserId(),
            date
        )

        // Averages and minimums skip readings of zero or below; max below uses every reading, so a
        // zero reading never becomes the minimum.
        fun List<BPModel>.filterPositiveSbp(): List<BPModel> = filter { it.sbp > 0 }
        fun List<BPModel>.filterPositiveDbp(): List<BPModel> = filter { it.dbp > 0 }

        // The systolic and diastolic subsets are filtered separately, so a reading with a positive
        // sbp and a zero dbp counts only toward the systolic figures.
        val entryList1 = bpList.filterPositiveSbp()
        val entryList2 = bpList.filterPositiveDbp()

        // The mean covers positive readings only, and 0 is used when there are none; for example,
        // systolic readings 0, 120 and 130 average to 250 / 2 = 125.
        val sAvg = if (entryList1.isNotEmpty()) entryList1.sumOf { it.sbp } / entryList1.size else 0
        val dAvg = if (entryList2.isNotEmpty()) entryList2.sumOf { it.dbp } / entryList2.size else 0
        // The null-safe max gives 0 for an empty list, and also gives 0 when every reading is
        // zero.
        val sMax = bpList.maxByOrNull { it.sbp }?.sbp ?: 0
        val sMin = entryList1.minByOrNull { it.sbp }?.sbp ?: 0
        val dMax = bpList.maxByOrNull { it.dbp }?.dbp ?: 0
        val dMin = entryList2.minByOrNull { it.dbp }?.dbp ?: 0
        // The full list, zero readings included, replaces the fragment's entries; the hourly loop
        // drops the zeros itself.
        fragment.entries.clear()
        fragment.entries.addAll(bpList)


        // A fresh list is made on each change so that hours from the previously selected date do
        // not pile up.
        fragment.bpEntries = arrayListOf()
        // A new holder is created on every change and passed to the click listener, so no click
        // state carries over from an earlier date.
        val clickRef = kotlin.jvm.internal.Ref.ObjectRef<Any>()

        val layout: RelativeLayout = fragment.mBind.f
        // Old views are cleared before the new day's data is shown.
        layout.removeAllViews()

        // 重置统计数据
        fragment.mBind.o.text = "--"
        fragment.mBind.m.text = "--"

        // 处理24小时数据
        var i = 0
        // The loop always makes exactly 24 entries, one per hour from 0 to 23, even when an hour
        // has no readings.
        while (i < 24) {
            val bpPerHour = fragment.entries.filter {
                val calendar = Calendar.getInstance()
                // The reading's time is taken as seconds and multiplied by 1000 to give the
                // milliseconds that Calendar expects.
                calendar.timeInMillis = 1000 * it.time
                DateUtils.getHour(calendar.time) == i
            }

            val systolicList = bpPerHour
                .filter { it.sbp > 0 }
                .map { it.sbp.toInt() }

            val diastolicList = bpPerHour
                .filter { it.dbp > 0 }
                .map { it.dbp.toInt() }

            // Each hour uses the first positive reading in list order, not an average; for
            // example, if hour 8 has sbp 0 and then 118, it gets 118, and an hour with none gets
            // 0.
            val systolic = systolicList.firstOrNull() ?: 0
            val diastolic = diastolicList.firstOrNull() ?: 0

            val bpEntry = BpEntry(i, systolic, diastolic)
            // 为每个小时创建柱形图条目
            fragment.bpEntries.add(bpEntry)

            i++
        }

        // 更新UI
        fragment.mBind.e.bpData = fragment.bpEntries

        // 设置柱形图点击事件
        fragment.mBind.e.setOnBarClickListener(BarClickListener(layout, clickRef, fragment))

        // 更新详情视图
        if (bpList.isEmpty()) {
            // A day with no readings shows "-"; a day whose readings are all zero still goes to
            // the else branch and shows "0".
            fragment.mBind.h.text = "-"
            fragment.mBind.g.text = "-"
            fragment.mBind.j.text = "-"
            fragment.mBind.i.text = "-"
            fragment.mBind.l.text = "-"
            fragment.mBind.k.text = "-"
        } else {
            fragment.mBind.h.text = sAvg.toString()
            fragment.mBind.g.text = dAvg.toString()
            fragment.mBind.j.text = sMax.toString()
            fragment.mBind.i.text = dMax.toString()
            fragment.mBind.l.text = sMin.toString()
            fragment.mBind.k.text = dMin.toString()
        }
    }
}
