package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.utils.LogUtils

/**
 * A watch's unbind session: opened when the unbind command is sent; finish() closes it, when the watch
 * answered or when its answer timed out.
 */
class UnbindSession {
    var unbinding = false

    fun finish() {
        LogUtils.debug("解绑结束")
        unbinding = false
    }
}
