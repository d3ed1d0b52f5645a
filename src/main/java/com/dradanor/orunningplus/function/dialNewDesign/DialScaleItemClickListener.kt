/*
 * Handles taps in the scale list shown by ScaleFragment, keeping at most one DialScaleItem
 * selected and refreshing only the rows that changed. Kind 0 always selects the tapped item and
 * applies its color to the dial view and to dialDesignEntity. Any other kind toggles the tapped
 * item and passes its decoded image to the activity, or null when the tap deselected it.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import android.graphics.BitmapFactory
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.orunningplus.utils.LogUtils

class DialScaleItemClickListener(
    val items: ArrayList<DialScaleItem>,
    val adapter: DialScaleAdapter,
    val fragment: ScaleFragment,
    val kind: Int
) : BaseQuickAdapter.OnItemClickListener {

    override fun onItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        when (kind) {
            0 -> {
                fragment.run {
                    LogUtils.log("点击位置：$position")
                    // If no item was selected before, previous stays 0, so row 0 is refreshed as
                    // well.
                    var previous = 0
                    items.forEachIndexed { index, item ->
                        if (item.selected) {
                            previous = index
                            item.selected = false
                        }
                    }
                    val clicked = items[position].apply { selected = true }
                    adapter.notifyItemChanged(previous)
                    adapter.notifyItemChanged(position)
                    dialActivity.run {
                        mBind.customDialView.setScaleColor(clicked.color)
                        titleColor
                        dialDesignEntity.scaleColor = clicked.color
                    }
                }
            }
            else -> {
                fragment.run {
                    // Toggle the clicked item and clear any other selection
                    items[position].apply {
                        selected = !selected
                    }
                    // previous starts at position, so when no other item was selected both
                    // notifications refresh the same row.
                    var previous = position
                    items.forEachIndexed { index, item ->
                        if (item.selected && index != position) {
                            item.selected = false
                            previous = index
                        }
                    }
                    adapter.notifyItemChanged(previous)
                    adapter.notifyItemChanged(position)
                    // The image is decoded from the item's resId only when the tap left the item
                    // selected.
                    val bitmap = if (items[position].selected) BitmapFactory.decodeResource(resources, items[position].resId)!! else null
                    dialActivity.setScaleBitmap(bitmap)
                }
            }
        }
    }
}
