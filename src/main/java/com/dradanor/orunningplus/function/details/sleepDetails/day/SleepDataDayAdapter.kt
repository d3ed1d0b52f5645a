package com.dradanor.orunningplus.function.details.sleepDetails.day

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.db.model.SleepStateModel
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.LogUtils

/**
 * The pre-sleep states to pick from (reading, music, coffee...): each shows its icon, the
 * selected icon while its position is in selectedStates, and its name.
 */
class SleepDataDayAdapter(layoutResId: Int, data: List<SleepStateModel>) :
    BaseQuickAdapter<SleepStateModel, BaseViewHolder>(layoutResId, data) {

    var selectedStates: MutableSet<Any> = LinkedHashSet()

    override fun convert(helper: BaseViewHolder?, item: SleepStateModel?) {
        if (helper == null || item == null) return
        val selected = selectedStates.contains(helper.adapterPosition)
        helper.setImageResource(R.id.iv_sleep_state_icon, if (selected) item.selectedIconRes else item.unSelectedIconRes)
        helper.setText(R.id.tv_sleep_state_name, item.preSleepStateString)
        // the name in the theme's grey, as the pages' labels (its default lay dark on the black theme's page)
        LogUtils.getThemeColor()?.grayTextColor?.takeIf { it != "" }?.let { helper.setTextColor(R.id.tv_sleep_state_name, ColorUtils.parseColorOrWhite(it)) }
    }
}
