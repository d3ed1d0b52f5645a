package com.dradanor.orunningplus.function.childTask

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.R

/** The preset reward or task names, one row each. */
class TaskNameAdapter(layoutRes: Int, data: List<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutRes, data) {
    override fun convert(holder: BaseViewHolder?, item: String?) {
        holder?.setText(R.id.tv_task_name, item)
    }
}
