package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.utils.LogUtils

/**
 * A watch's unbind session: opened when the unbind command is sent; b() closes it, when the watch
 * answered or when its answer timed out.
 */
class e4_2 {
    var unbinding = false

    fun b() {
        LogUtils.debug("解绑结束")
        unbinding = false
    }
}
