package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.utils.q_2

/**
 * A watch's unbind session: opened when the unbind command is sent; b() closes it, when the watch
 * answered or when its answer timed out.
 */
class e4_2 {
    var unbinding = false

    fun b() {
        q_2.c("解绑结束")
        unbinding = false
    }
}
