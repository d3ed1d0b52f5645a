package com.dradanor.orunningplus.function.dialNewDesign

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * One choice at a time in a grid of the number page (kind 0 the colours, 1 the number styles):
 * the clicked item becomes the selected one and the previous one is cleared.
 */
class ScaleItemClickListener(
    val items: List<DialScaleItem>,
    val adapter: DialScaleAdapter,
    val kind: Int
) : BaseQuickAdapter.OnItemClickListener {

    override fun onItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        items.forEachIndexed { index, item ->
            if (item.isSelected && index != position) {
                item.isSelected = false
                adapter.notifyItemChanged(index)
            }
        }
        items[position].isSelected = true
        adapter.notifyItemChanged(position)
    }
}
