package com.dradanor.orunningplus.manager

/** A watch's unbind session: the commands still queued for the watch (dropped on timeout). */
class UnbindCommandQueue {
    @JvmField
    val pendingCommands: MutableCollection<ByteArray> = ArrayList()
}
