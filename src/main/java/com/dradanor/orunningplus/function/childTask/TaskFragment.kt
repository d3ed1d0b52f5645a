package com.dradanor.orunningplus.function.childTask

import androidx.recyclerview.widget.LinearLayoutManager
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.ChildTaskBean
import com.dradanor.orunningplus.bean.ChildTaskHistoryBean
import com.dradanor.orunningplus.databinding.FragmentChildTaskBinding
import com.dradanor.orunningplus.function.childAward.AwardActivity
import com.dradanor.orunningplus.view.dateView.DateSelectView
import java.util.Calendar
import java.util.Date

/**
 * The kids app's task tab: the child's tasks of the chosen day with their done marks. Choosing a
 * day loads its tasks, sends them to the watch (syncChildTasks) and shows them; a tick, once
 * stored, sends them again with the new state. The tab opens the task setting and the reward
 * screen.
 */
class TaskFragment : BaseFragment<FragmentChildTaskBinding>() {

    /** The tasks active on the chosen day. */
    val taskList = ArrayList<ChildTaskBean>()

    /** The done marks of the chosen day. */
    val historyList = ArrayList<ChildTaskHistoryBean>()

    lateinit var adapter: TaskAdapter

    override fun getLayoutId(): Int = LayoutIds.fragment_child_task

    override fun initView() {
        adapter = TaskAdapter(LayoutIds.item_child_task, taskList)
        mBind.rvTask.layoutManager = LinearLayoutManager(mActivity)
        mBind.rvTask.adapter = adapter
        mBind.dateSelect.setDayTime(Date())
        mBind.dateSelect.setListener(DateSelectView.onDateChageListener { date -> showDay(date) })
        mBind.tvAddTask.setOnClickListener { startTo(TaskSettingActivity::class.java) }
        mBind.tvRewards.setOnClickListener { startTo(AwardActivity::class.java) }
        adapter.onCheckedChange = { showDay(mBind.dateSelect.date) }
    }

    override fun initData() {
        showDay(mBind.dateSelect.date)
    }

    /**
     * Loads and sends the day's tasks, then rebinds the rows with that day's done marks.
     */
    fun showDay(date: Date) {
        val calendar = Calendar.getInstance()
        calendar.time = date
        // the day's tasks are those started by its end, as the watch is sent them
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        syncChildTasks(date, calendar)
        adapter.year = calendar.get(Calendar.YEAR)
        adapter.month = calendar.get(Calendar.MONTH) + 1
        adapter.day = calendar.get(Calendar.DAY_OF_MONTH)
        adapter.historyList.clear()
        adapter.historyList.addAll(historyList)
        adapter.notifyDataSetChanged()
    }

    override fun initInjector() {
    }

    override fun lazyLoadData() {
    }

    /** Back from the task setting, a new task shows. */
    override fun viewResume() {
        if (::adapter.isInitialized) showDay(mBind.dateSelect.date)
    }
}
