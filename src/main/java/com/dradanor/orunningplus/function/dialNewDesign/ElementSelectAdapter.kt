/*
 * Binds each ElementImageModel to a row for choosing dial design elements, showing the item's icon
 * and name. The theme color model is read once, when the adapter is built. Because of that, the
 * name's text color follows that snapshot, and a later theme change only shows up in a new
 * adapter.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import android.graphics.Color
import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.just.agentweb.R
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.utils.LogUtils
import java.util.ArrayList

class ElementSelectAdapter(layoutResId: Int, data: ArrayList<ElementImageModel>) :
    BaseQuickAdapter<ElementImageModel, BaseViewHolder>(layoutResId, data) {
    val themeColor: DataColorModel?

    init {
        this.themeColor = LogUtils.instance.getDataColorModel()
    }

    override fun convert(holder: BaseViewHolder?, item: ElementImageModel?) {
        if (item != null) {
            // Starts from the plain icon and switches to selectIconRes only while the item reports
            // itself selected.
            var icon: Int = item.iconRes
            if (item.isSelected()) {
                icon = item.selectIconRes
            }
            holder?.setImageResource(ViewIds.img_dial_design_element_icon, icon)
            holder?.setText(ViewIds.tv_dial_design_element_name, item.dialElementName)
            val textColor = themeColor?.textColor
            // With no theme or no text color, the layout's own text color stays. An empty string
            // falls back to white, and any other value must parse with Color.parseColor.
            if (textColor != null && holder != null) {
                holder.setTextColor(
                    ViewIds.tv_dial_design_element_name,
                    if (textColor != "" && !TextUtils.isEmpty(textColor)) Color.parseColor(textColor) else Color.WHITE
                )
            }
        }
    }
}
