/*
 * Implements RxJava's Cancellable, where kind picks how the untyped target and argument are torn
 * down. Kind 0 cancels an OkHttp Call, kind 1 detaches a progress callback from a processor's
 * controller, and any other value unregisters a BroadcastReceiver from the Application held in a
 * DataHolder.
 */
package app.download

import android.app.Application
import android.content.BroadcastReceiver
import io.reactivex.rxjava3.functions.Cancellable
import dfu.ClickListener2
import dfu.MapReadyCallback
import app.util2.DataHolder
import app.dispatch5.CrashLogger
import logging.Logs
import okhttp3.Call

/**
 * The runtime types of target and argument must match kind. A mismatch is not caught at
 * construction; it only fails with ClassCastException when cancel runs.
 */
class CancelAction(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
) : Cancellable {
    override fun cancel() {
        when (kind) {
            0 -> {
                // target holds the download URL
                target as String
                val call = argument as Call
                CrashLogger.debug()
                call.cancel()
            }
            1 -> {
                val dfuProcessor = target as ClickListener2
                val dfuProgressCallback = argument as MapReadyCallback
                Logs.logger.tag("Fc#DfuProcess8762C")
                CrashLogger.logTagged()
                val controller = dfuProcessor.controller
                // Only clear the controller when this callback is still the active one
                if (controller.callback == dfuProgressCallback) {
                    controller.callback = null
                    controller.reset()
                    controller.notifyChanged()
                }
            }
            else -> {
                val context = target as DataHolder
                val receiver = argument as BroadcastReceiver
                (context.first as Application).unregisterReceiver(receiver)
            }
        }
    }
}
