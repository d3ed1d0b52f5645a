package com.dradanor.orunningplus.manager

/** A watch's unbind session: the commands still queued for the watch (dropped on timeout). */
class i5_2 {
    @JvmField
    val i_2: MutableCollection<ByteArray> = ArrayList()
}
