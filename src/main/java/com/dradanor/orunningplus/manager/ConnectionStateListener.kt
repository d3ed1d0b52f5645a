package com.dradanor.orunningplus.manager

import com.caltenex.ble.conn.listener.CRPFileTransListener
import com.dradanor.orunningplus.utils.LogUtils
import io.reactivex.rxjava3.functions.Action

/**
 * The end of a send to the watch, told apart by [kind]: as a transfer listener (kind 20, a contact
 * avatar sent to the CRP watch) it logs the progress and the result; as an Rx completion action
 * ([emptyAction]) there is nothing left to do.
 */
class ConnectionStateListener(val kind: Int) : CRPFileTransListener, Action {

    override fun onTransProgressStarting() {
        LogUtils.d("sendContactAvatar($kind): start")
    }

    override fun onTransProgressChanged(progress: Int) {
        LogUtils.d("sendContactAvatar($kind): $progress")
    }

    override fun onTransCompleted() {
        LogUtils.d("sendContactAvatar($kind): done")
    }

    override fun onError(error: Int) {
        LogUtils.d("sendContactAvatar($kind): error $error")
    }

    override fun run() {
    }

    companion object {
        @JvmField
        val emptyAction = ConnectionStateListener(0)
    }
}
