package com.dradanor.orunningplus.function.details.stepDeatails.day

import android.widget.ProgressBar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.bean.StepLastBean
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.LogUtils

/**
 * The last seven days under the day chart: each day's share of its goal as a bar, with the day
 * below it.
 */
class StepDataDayAdapter(layoutResId: Int, data: List<StepLastBean>) :
    BaseQuickAdapter<StepLastBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder?, item: StepLastBean?) {
        if (helper == null || item == null) return
        helper.setText(R.id.tv_step_state_date, item.str)
        // the day in the theme's grey, as the pages' labels (its default lay dark on the black theme's page)
        LogUtils.getThemeColor()?.grayTextColor?.takeIf { it != "" }?.let { helper.setTextColor(R.id.tv_step_state_date, ColorUtils.parseColorOrWhite(it)) }
        helper.getView<ProgressBar>(R.id.pb_step_state).progress = item.pressure
    }
}
