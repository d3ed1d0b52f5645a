package com.dradanor.orunningplus.function.contact

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Told when a row of a list, or a view inside the row, is clicked. Also usable as a category
 * list's callback (a category picked, with its calendar when it has one), which does nothing
 * unless invoke is overridden.
 */
interface ContactAdapterListener : (java.util.Calendar?, String) -> Unit {
    override fun invoke(calendar: java.util.Calendar?, category: String) {}

    fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)

    fun onItemViewCilck(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)
}
