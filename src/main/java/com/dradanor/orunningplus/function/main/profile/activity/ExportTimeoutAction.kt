package com.dradanor.orunningplus.function.main.profile.activity

import com.dradanor.orunningplus.utils.Task

/**
 * Run 60 seconds after the health data export starts: if the export's loading dialog still shows,
 * it is closed on the screen's thread, so a stalled export does not block the screen.
 */
class ExportTimeoutAction(private val activity: LimitUserInfoActivity) : Task {
    override fun run() {
        activity.runOnUiThread {
            if (activity.loadingDialog.isShowing) {
                activity.loadingDialog.cancel()
            }
        }
    }
}
