package com.dradanor.orunningplus.manager

import android.bluetooth.BluetoothDevice
import android.content.ServiceConnection
import androidx.profileinstaller.OpcodeRunnable
import app.multi.MultiTaskHolder
import connection.MultiServiceConnection

/** The connection the KeepFit service is bound with (MultiServiceConnection kind 3 sets keepFitService). */
val JRingManager.serviceConnection: ServiceConnection
    get() = connection ?: MultiServiceConnection(this, 3).also { connection = it }

/** Holds the timer of the task run after a connect. */
val JRingManager.multiTask: MultiTaskHolder?
    get() = timerHolder as MultiTaskHolder? ?: MultiTaskHolder(0).also { timerHolder = it }

/** Tries to bond with [device], then retries [times] more times 100 ms apart. */
fun JRingManager.retryBond(device: BluetoothDevice, times: Int) {
    OpcodeRunnable(device, times, this, 6).run()
}
