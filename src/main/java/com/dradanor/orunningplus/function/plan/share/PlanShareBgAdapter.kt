/*
 * Shows one background thumbnail per ItemSelectBean, drawing its viewId drawable and showing the
 * check marker only on the selected item. The activity flips selected and calls
 * notifyDataSetChanged to refresh it.
 */
package com.dradanor.orunningplus.function.plan.share

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.bean.ItemSelectBean

class PlanShareBgAdapter(layoutResId: Int, data: List<ItemSelectBean>?) :
    BaseQuickAdapter<ItemSelectBean, BaseViewHolder>(
        layoutResId, data
    ) {

    override fun convert(helper: BaseViewHolder?, item: ItemSelectBean) {
        helper?.apply {
            // setGone(id, true) shows the marker and false removes it.
            setImageResource(ViewIds.img_plan_share_bg, item.viewId)
            setGone(ViewIds.img_plan_share_select, item.selected)
        }
    }
}
