package com.google.gson.internal

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

/**
 * A list's load-more pull under the shrunk name the connect screen sets it by. kind 29: the
 * device list has nothing more to load, so the pull ends at once.
 */
class NoMoreLoadListener(private val kind: Int) : OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        when (kind) {
            29 -> refreshLayout.finishLoadMore()
        }
    }
}
