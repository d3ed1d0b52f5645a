/*
 * Handles three kinds of click on the business card screen, chosen by kind: 0 asks the system for
 * an image, 1 opens a help page in a web view, and any other value sends the activity's pending
 * card data to the device. The send path reads cardType and pendingCardData from the activity. It
 * packs a 4-byte type field, a 1-byte length and the card bytes, then hands them to the command
 * builder.
 */
package app.businesscard

import android.content.Intent
import android.support.v4.media.e
import android.view.View
import bitmap.BleLog2
import bitmap.ByteUtils
import constants.IntentExtras
import com.valbelia.bluetooth.conn.ConnHelper
import com.dradanor.orunningplus.function.businessCard.WechatBusinessCardActivity
import com.dradanor.orunningplus.function.web.WebViewActivity
import com.dradanor.orunningplus.manager.ManagerProvider
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.LogUtils
import me.DeviceConfig
import java.math.BigInteger
import logging.LogHelper

class WechatCardClickListener(
    private val activity: WechatBusinessCardActivity,
    private val kind: Int
) : View.OnClickListener{
    override fun onClick(v: View?) {
        when (kind) {
        0 -> {
            // 弹出文件选择器
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "image/*"
            // The chosen image comes back to the activity's own result handling under
            // PICK_REQUEST_CODE, not to this listener.
            activity.startActivityForResult(intent, activity.PICK_REQUEST_CODE)
        }
        1 -> {
            // 打开WebView显示帮助页
            val intent2 = Intent(activity, WebViewActivity::class.java)
            // The help URL key is read from remote config when the device config enables it,
            // otherwise from local config.
            val helpUrl = if (DeviceConfig.getInstance().remoteConfigEnabled) {
                ConnHelper.getRemoteConfigString("qrhelp_url", "getValueAsString(...)")
            } else {
                ConnHelper.getLocalConfigString("qrhelp_url")
            }
            // An empty value or the literal "X" gives an empty URL extra; app-style URLs go
            // through buildAppUrl with both flags false.
            intent2.putExtra(
                IntentExtras.WEB_URL,
                if (helpUrl.length > 0 && helpUrl != "X") {
                    if (AppUtils2.isAppUrl(helpUrl)) AppUtils2.buildAppUrl(helpUrl, false, false) else helpUrl
                } else {
                    ""
                }
            )
            activity.startActivity(intent2)
        }
        else -> {
            // 发送名片数据：4字节类型位 + 1字节长度 + 名片内容
            if (activity.pendingCardData != null) {
                // This branch runs only when the activity holds pending card data; with none, the
                // click does nothing.
                val deviceManager = ManagerProvider.getDeviceManager()
                val cardType = activity.cardType
                val cardData = activity.pendingCardData!!
                // Only the bit for the card type is set, e.g. cardType 3 gives 8; the shift is
                // done on Int before the value is widened to Long.
                val typeBits = (1 shl cardType).toLong()
                LogUtils.debug("\u8f93\u51fatypetype2=" + typeBits)
                val commandSender = ManagerProvider.getCommandSender()
                val dataBytes = ByteUtils.toBytes(cardData)
                val payload = ByteArray(dataBytes.size + 5)
                // The type goes to hex text and back to bytes, and the byte count picks how the
                // four type bytes are filled below; the one-byte case copies typeBytes[0]
                // directly.
                val typeBytes = ByteUtils.hexStringToBytes(BigInteger("" + typeBits).toString(16))
                val builder = StringBuilder("\u8f93\u51fabinArr==").append(ByteUtils.bytesToHexString(typeBytes)).append("--")
                LogHelper.appendAndLog(typeBytes.size, builder)
                if (typeBytes.size == 1) {
                    payload[0] = typeBytes[0]
                    payload[1] = 0
                    payload[2] = 0
                    payload[3] = 0
                } else if (typeBytes.size == 2) {
                    payload[0] = 0
                    payload[1] = ((typeBits shr 8) and 0xffL).toInt().toByte()
                    payload[2] = ((typeBits shr 16) and 0xffL).toInt().toByte()
                    payload[3] = ((typeBits shr 24) and 0xffL).toInt().toByte()
                } else if (typeBytes.size == 3) {
                    payload[0] = (typeBits and 0xffL).toInt().toByte()
                    val secondByte = (typeBits shr 8) and 0xffL
                    payload[1] = secondByte.toInt().toByte()
                    payload[2] = ((typeBits shr 16) and 0xffL).toInt().toByte()
                    BleLog2.log(
                        e.t(secondByte, "\u8f93\u51fa\u540d\u7247\u6d88\u606f\u4e0b\u53d1===\${}+", "--").append(secondByte)
                            .toString()
                    )
                    payload[3] = 0
                } else if (typeBytes.size == 4) {
                    // With four bytes the value is written low byte first into positions 0 to 3.
                    payload[0] = (typeBits and 0xffL).toInt().toByte()
                    payload[1] = ((typeBits shr 8) and 0xffL).toInt().toByte()
                    payload[2] = ((typeBits shr 16) and 0xffL).toInt().toByte()
                    payload[3] = ((typeBits shr 24) and 0xffL).toInt().toByte()
                }
                // The length byte keeps only the low 8 bits of the size, e.g. 200 bytes of card
                // data is stored as the byte -56.
                payload[4] = dataBytes.size.toByte()
                System.arraycopy(dataBytes, 0, payload, 5, dataBytes.size)
                LogHelper.appendHexAndLog(payload, StringBuilder("\u540d\u7247\u6d88\u606f\u4e0b\u53d1   "))
                // buildCommand wraps the payload with the bytes 2 and -61, and the device manager
                // sends the result.
                deviceManager.sendData(commandSender.buildCommand(2.toByte(), (-61).toByte(), payload))
            }
        }
    }
    }
}
