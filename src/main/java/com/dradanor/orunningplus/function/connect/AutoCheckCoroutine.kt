package com.dradanor.orunningplus.function.connect

import com.dradanor.orunningplus.view.CommonDialog

/**
 * The tip shown once a watch that syncs by itself has connected: OK ends the connect screen, as the
 * other watches leave it for the sync screen. The dialog closes itself either way.
 */
class AutoCheckCoroutine(val activity: ConnectActivity) : CommonDialog.OnClickBottomListener {
    override fun onOkClick() {
        activity.finish()
    }

    override fun onCancelClick() {
    }
}
