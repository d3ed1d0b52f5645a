/*
 * Sends a text SMS and follows its sent and delivered status through two broadcast receivers
 * registered on the helper's context. sendSms registers both receivers once, builds immutable
 * PendingIntents for package-scoped actions and hands them to the platform SmsManager. The
 * delivery receiver unregisters both and clears the flag, so the next send registers them again.
 * If delivery is never reported, they stay registered across later sends.
 */
package com.dradanor.orunningplus.utils

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.telephony.SmsManager
import com.valbelia.bluetooth.conn.g

class SmsHelper(private val context: Context) {
    /**
     * Set after both receivers are registered and cleared only by the delivery receiver, so repeat
     * sends before delivery don't register twice.
     */
    private var receiversRegistered = false
    private val sentReceiver = SentReceiver()
    private val deliveredReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            LogUtils.d("SMS", "短信送达")
            try {
                // Unregisters through the helper's context, where the receivers were registered,
                // not through the context passed to onReceive.
                this@SmsHelper.context.unregisterReceiver(sentReceiver)
                this@SmsHelper.context.unregisterReceiver(deliveredReceiver)
                receiversRegistered = false
            } catch (e: Exception) {
                LogUtils.s("SMS", "取消注册广播失败: ${e.message}")
            }
        }
    }

    fun sendSms(number: String?, text: String?) {
        val smsSentAction = "${context.packageName}.SMS_SENT"
        val smsDeliveredAction = "${context.packageName}.SMS_DELIVERED"
        g.v("SMS_SENT=", smsSentAction, "  ", smsDeliveredAction)
        // 防止重复注册广播
        if (!receiversRegistered) {
            // From Android 13 registration takes an explicit export flag; older versions use the
            // overload without one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(
                    sentReceiver,
                    IntentFilter(smsSentAction),
                    Context.RECEIVER_EXPORTED
                )
                context.registerReceiver(
                    deliveredReceiver,
                    IntentFilter(smsDeliveredAction),
                    Context.RECEIVER_EXPORTED
                )
            } else {
                context.registerReceiver(sentReceiver, IntentFilter(smsSentAction))
                context.registerReceiver(deliveredReceiver, IntentFilter(smsDeliveredAction))
            }
            receiversRegistered = true
        }

        // 新版 PendingIntent（必须指定 FLAG_IMMUTABLE）
        val sentIntent = PendingIntent.getBroadcast(
            context, 0, Intent(smsSentAction).setPackage(context.packageName), PendingIntent.FLAG_IMMUTABLE
        )
        // Both PendingIntents use request code 0 but differ by action, so they stay distinct;
        // repeat sends reuse the matching existing PendingIntent.
        val deliveredIntent = PendingIntent.getBroadcast(
            context, 0, Intent(smsDeliveredAction).setPackage(context.packageName), PendingIntent.FLAG_IMMUTABLE
        )

        // From Android 12 SmsManager comes from the system service; getDefault is deprecated
        // there.
        val smsManager = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            context.getSystemService(SmsManager::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            SmsManager.getDefault()!!
        }

        // A null service-centre address sends through the default SMS centre.
        smsManager.sendTextMessage(number, null, text, sentIntent, deliveredIntent)
    }
}
