/*
 * Draws one data-color tile per ItemSelectBean from its viewId drawable, with the check marker
 * visible only while selected is true. PlanShareActivity toggles that flag and redraws the whole
 * list.
 */
package com.dradanor.orunningplus.function.plan.share

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.bean.ItemSelectBean

class ShareDataColorAdapter(layoutResId: Int, data: MutableList<ItemSelectBean>?) :
    BaseQuickAdapter<ItemSelectBean, BaseViewHolder>(
        layoutResId, data
    ) {
    override fun convert(helper: BaseViewHolder?, item: ItemSelectBean) {
        helper?.apply {
            setImageResource(ViewIds.img_plan_share_bg, item.viewId)
            // setGone(id, visible) shows the view when true and removes it when false.
            setGone(ViewIds.img_plan_share_select, item.selected)
        }
    }
}
