package com.dradanor.orunningplus.function.dialNewDesign

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.R

/**
 * A grid of the watch-face designer's choices: each shows its background and image, and the
 * selection frame only while selected.
 */
class DialScaleAdapter(layoutResId: Int, data: List<DialScaleItem>) :
    BaseQuickAdapter<DialScaleItem, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder?, item: DialScaleItem?) {
        if (helper == null || item == null) return
        helper.setImageResource(R.id.img_dial_design_scale_bg, item.background)
        helper.setImageResource(R.id.img_dial_design_scale_icon, item.resId)
        helper.setImageResource(R.id.img_dial_design_scale_select, if (item.isSelected) item.select else 0)
    }
}
