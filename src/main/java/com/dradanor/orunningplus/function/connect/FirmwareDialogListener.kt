package com.dradanor.orunningplus.function.connect

import android.view.View
import com.journeyapps.barcodescanner.ScanOptions

/**
 * The Limit connect screen's buttons. 0 and 1 open the QR code scanner (the watch's address); 2
 * and 3 start a fresh scan unless one runs.
 */
class FirmwareDialogListener(private val activity: LimitConnectActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0, 1 -> activity.scanLauncher.launch(ScanOptions().setOrientationLocked(false).setBeepEnabled(false))
            else -> if (!activity.isScanning) {
                activity.deviceList.clear()
                activity.sortedDevices.clear()
                activity.mDeviceAdapter.notifyDataSetChanged()
                activity.startScan(5)
            }
        }
    }
}
