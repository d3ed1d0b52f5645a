/*
 * Logs the outcome of an outgoing SMS from the result code carried by the sent broadcast.
 * SmsHelper registers it for its package-scoped SMS_SENT action.
 */
package com.dradanor.orunningplus.utils

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.SmsManager

class SentReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // 判断短信是否发送成功
        when (resultCode) {
            Activity.RESULT_OK -> {
                LogUtils.d("SMS", "短信发送成功")
            }
            SmsManager.RESULT_ERROR_GENERIC_FAILURE -> {
                LogUtils.d("SMS", "短信发送失败：通用错误")
            }
            SmsManager.RESULT_ERROR_NO_SERVICE -> {
                LogUtils.d("SMS", "短信发送失败：无服务")
            }
            SmsManager.RESULT_ERROR_NULL_PDU -> {
                LogUtils.d("SMS", "短信发送失败：空 PDU")
            }
            // Result codes not listed here match no branch and are not logged.
            SmsManager.RESULT_ERROR_RADIO_OFF -> {
                LogUtils.d("SMS", "短信发送失败：飞行模式")
            }
        }
    }
}
