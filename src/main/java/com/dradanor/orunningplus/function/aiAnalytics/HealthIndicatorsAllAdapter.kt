/*
 * Binds each IndicatorItem to its card. BaseQuickAdapter calls convert once for each row it shows,
 * and five item fields are copied into five views by id.
 */
package com.dradanor.orunningplus.function.aiAnalytics

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.R
import indicator.IndicatorItem

/** The day's indicator cards: icon, value with its unit, name and the value's meaning. */
class HealthIndicatorsAllAdapter(layoutRes: Int, data: List<IndicatorItem>) :
    BaseQuickAdapter<IndicatorItem, BaseViewHolder>(layoutRes, data) {
    override fun convert(holder: BaseViewHolder?, item: IndicatorItem?) {
        // When the holder or item is null, the row keeps whatever it was bound to before.
        if (holder == null || item == null) return
        holder.setImageResource(R.id.iv_indicator_icon, item.icon)
        holder.setText(R.id.tv_indicator_value, item.value)
        holder.setText(R.id.tv_indicator_unit, item.unit)
        holder.setText(R.id.tv_indicator_name, item.name)
        holder.setText(R.id.tv_indicator_desc, item.desc)
    }
}
