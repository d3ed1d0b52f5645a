package com.dradanor.orunningplus.function.main.vallaTia.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.R
import health.HealthItem

/** The health rows inside a today card (HRV, blood oxygen, breathing...): name, value and unit. */
class TodayHealthAdapter(layoutResId: Int, data: List<HealthItem>) :
    BaseQuickAdapter<HealthItem, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: HealthItem) {
        helper.setText(R.id.tv_health_name, item.name)
        helper.setText(R.id.tv_health_value, item.value.toString())
        helper.setText(R.id.tv_health_unit, item.unit ?: "")
    }
}
