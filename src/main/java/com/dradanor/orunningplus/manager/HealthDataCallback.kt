package com.dradanor.orunningplus.manager

import android.widget.CompoundButton
import callbacks.AuthCallback
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils

/**
 * One callback for several commands and switches; [kind] says which. As the answer to a command
 * sent to the YC watch it logs the answer (status 0: done). Kind 20 is the tick of the Google
 * Drive sync timer, kind 26 the switch of the network request log ("is_request_log").
 */
class HealthDataCallback(val kind: Int) : AuthCallback, Runnable, CompoundButton.OnCheckedChangeListener {

    override fun onResponse(result: Any?, status: Int) {
        LogUtils.log("指令回复 kind=$kind status=$status result=$result")
    }

    override fun run() {
        LogUtils.log("googleDriveSync 定时 kind=$kind")
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (kind == 26) {
            SpUtils.putBoolean(isChecked, "is_request_log")
        }
    }
}
