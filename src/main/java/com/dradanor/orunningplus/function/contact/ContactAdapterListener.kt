package com.dradanor.orunningplus.function.contact

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

/** Told when a row of a list, or a view inside the row, is clicked. */
interface ContactAdapterListener {
    fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)

    fun onItemViewCilck(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)
}
