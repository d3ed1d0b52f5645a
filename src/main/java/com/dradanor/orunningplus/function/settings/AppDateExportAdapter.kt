package com.dradanor.orunningplus.function.settings

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.db.model.LogModel

/** The stored change log, one row a change: what changed (key, type) and its new value. */
class AppDateExportAdapter(data: MutableList<LogModel>) :
    BaseQuickAdapter<LogModel, BaseViewHolder>(android.R.layout.simple_list_item_2, data) {
    override fun convert(holder: BaseViewHolder?, item: LogModel?) {
        if (holder == null || item == null) return
        holder.getView<TextView>(android.R.id.text1).text = "${item.key} ${item.type}"
        holder.getView<TextView>(android.R.id.text2).text = item.value
    }
}
