/*
 * Binds the rows of a child's task list. Each row shows a task's name, coin count and a checkbox
 * whose tick comes from the matching entry in historyList. year, month, day and historyList must
 * be set before rows are bound, since convert reads them to find or prepare each task's history
 * record for that day. The checkbox click is handed to a dispatcher with that record, and
 * updateOpenState stores a changed state and then calls onUpdated.
 */
package com.dradanor.orunningplus.function.childTask

import app.bridge.ClickDispatcher
import app.callbacks.RealmQueryBlock
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.Checkable
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.just.agentweb.R
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.bean.ChildTaskBean
import com.dradanor.orunningplus.bean.ChildTaskHistoryBean
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.vicpin.krealmextensions.b
import com.vicpin.krealmextensions.n
import kotlin.jvm.internal.Ref

class TaskAdapter(layoutView: Int, data: ArrayList<ChildTaskBean>) :
    BaseQuickAdapter<ChildTaskBean, BaseViewHolder>(layoutView, data) {

    /**
     * The date stamped onto history records created during binding.
     */
    var year = 0
    var month = 0
    var day = 0
    var selectMode = false
    var lastId = 0L
    /**
     * History records for the shown day; a row's tick state is taken from here.
     */
    val historyList = ArrayList<ChildTaskHistoryBean>()

    /**选择任务回调*/
    var onUpdated: (() -> Unit)? = null
    var checked = true
    val model: DataColorModel? = LogUtils.colorConfig.getDataColorModel()


    /**
     * If the lookup yields no bean, nothing is stored, but onUpdated still runs.
     */
    fun updateOpenState(z: Boolean) {
        val bean = ChildTaskHistoryBean().n(RealmQueryBlock(this, 11))
        bean?.isOpen = z
        LogUtils.log("ChildTaskHistoryBean 2-》 " + bean)
        if (bean != null) {
            bean.b()
        }
        onUpdated?.invoke()
    }

    /**
     * The tick is cleared first because rows are reused; otherwise a recycled row could keep the
     * previous task's tick.
     */
    override fun convert(helper: BaseViewHolder?, item: ChildTaskBean) {

        helper?.run {

            /**首先将checkbox对号去除*/
            (b<View>(ViewIds.task_checkbox) as? Checkable)?.setChecked(false)
            i(ViewIds.tv_task_name, item.taskName)
            i(ViewIds.tv_coin_number, item.coinNumber.toString())
            k(ViewIds.iv_alarm, item.isOpenAlarm)
            k(ViewIds.task_checkbox, checked)

            // Without a colour model the layout's own colours stay. A blank textColor falls back
            // to white, and an unparseable one makes Color.parseColor throw.
            model?.let { colorModel ->
                val white = ContextCompat.getColor(itemView.context, R.color.white)
                j(
                    ViewIds.tv_task_name,
                    colorModel.textColor.let { if (it == "" || TextUtils.isEmpty(it)) white else Color.parseColor(it!!) }
                )
                j(
                    ViewIds.tv_coin_number,
                    colorModel.textColor.let { if (it == "" || TextUtils.isEmpty(it)) white else Color.parseColor(it!!) }
                )
            }

            val id = item.id
            // Only the first matching record is used; any further ones for the same task are
            // ignored.
            val historyBean = historyList.filter { it.taskId == id }
            LogUtils.log("过滤list -》 " + historyList + "+\n+" + historyBean)
            val tempHistoryBean = Ref.ObjectRef<Any>()
            if (historyBean.isNotEmpty()) {
                (b<View>(ViewIds.task_checkbox) as? Checkable)?.setChecked(historyBean[0].isOpen)
                tempHistoryBean.element = historyBean[0]
            } else {
                // With no record, a new unticked one is prepared with the adapter's date and the
                // stored child id. It gets a new id on each such bind.
                tempHistoryBean.element = ChildTaskHistoryBean().apply {
                    this.id = incrementaID()
                    isOpen = false
                    userId = SpUtils.get("child_id", 0).toLong()
                    taskId = item.id
                    year = this@TaskAdapter.year
                    month = this@TaskAdapter.month
                    day = this@TaskAdapter.day
                }
            }

            /*建立checkbox的监听事件*/
            b<View>(ViewIds.task_checkbox).setOnClickListener(ClickDispatcher(6, this@TaskAdapter, tempHistoryBean))
        }
    }

    /** The task whose box was ticked last, its new state, and what runs after a tick. */
    var checkedTaskId = 0L
    var checkedState = false
    var onCheckedChange: (() -> Unit)? = null
}
