package com.dradanor.orunningplus.function.ecg

import androidx.appcompat.app.AppCompatActivity

/**
 * The ECG report screen (missing from the first commit); app.callback.TaskRunnable (kind 8) clears
 * its busy flag.
 */
class EcgReportActivity : AppCompatActivity() {
    @JvmField
    var isBusy = false
}
