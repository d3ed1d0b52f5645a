/*
 * Click handler for ConnectActivity's scan buttons, with action choosing the behaviour. Actions 0
 * and 1 clear the lists and start a fresh device scan, unless one is already running, in which
 * case a message is only logged. Any other action opens the QR scanner through scanLauncher.
 */
package com.dradanor.orunningplus.function.connect

import android.view.View
import com.dradanor.orunningplus.utils.LogUtils
import com.journeyapps.barcodescanner.ScanOptions

class ScanButtonListener(val activity: ConnectActivity, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                activity.isQrConnect = false
                // isScanning keeps a second tap from clearing the lists under a scan that is still
                // running.
                if (!activity.isScanning) {
                    activity.deviceList.clear()
                    activity.scannedDevices.clear()
                    activity.deviceAdapter.notifyDataSetChanged()
                    activity.scanDevices()
                } else {
                    LogUtils.print("\u6b63\u5728\u626b\u63cf\u4e2d...")
                }
            }

            1 -> {
                activity.isQrConnect = false
                if (!activity.isScanning) {
                    activity.deviceList.clear()
                    activity.scannedDevices.clear()
                    activity.deviceAdapter.notifyDataSetChanged()
                    activity.scanDevices()
                } else {
                    LogUtils.print("\u6b63\u5728\u626b\u63cf\u4e2d...")
                }
            }

            else -> {
                val intentIntegrator = ScanOptions()
                // Orientation is left unlocked, and CustomScannerActivity replaces the library's
                // default capture screen.
                intentIntegrator.addExtra(
                    "SCAN_ORIENTATION_LOCKED",
                    false
                )
                intentIntegrator.setCaptureActivity(CustomScannerActivity::class.java)
                activity.scanLauncher.launch(intentIntegrator)
            }
        }

    }
}
