package com.dradanor.orunningplus.function.details.stepDeatails.day

import android.widget.ProgressBar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.bean.StepLastBean

/**
 * The last seven days under the day chart: each day's share of its goal as a bar, with the day
 * below it.
 */
class StepDataDayAdapter(layoutResId: Int, data: List<StepLastBean>) :
    BaseQuickAdapter<StepLastBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder?, item: StepLastBean?) {
        if (helper == null || item == null) return
        helper.setText(R.id.tv_step_state_date, item.str)
        helper.getView<ProgressBar>(R.id.pb_step_state).progress = item.pressure
    }
}
