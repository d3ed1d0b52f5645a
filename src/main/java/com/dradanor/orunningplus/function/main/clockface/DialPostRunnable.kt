package com.dradanor.orunningplus.function.main.clockface

import app.dial.WatchfaceDialPresenter
import com.dradanor.orunningplus.R

/**
 * Main-thread steps of the dial page: 0 shows the CRP dials received, 3 asks the server for the
 * dial list again (after an error), 4 ends a push that stopped progressing (as failed).
 */
class DialPostRunnable(val fragment: MassiveDialFragment, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> fragment.crpAdapter?.setNewData(fragment.crpList)
            3 -> (fragment.presenterOrNull() as? WatchfaceDialPresenter)?.fetchDialList()
            else -> {
                fragment.cancelSendProgress()
                fragment.sending = false
                fragment.resetDownloadView()
                if (fragment.isAdded) {
                    fragment.showToast(fragment.getString(R.string.watchpusherror))
                }
            }
        }
    }
}
