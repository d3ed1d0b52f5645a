package app.bridge

import android.widget.TextView
import com.dradanor.db.model.DeviceInfoManageModel
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.FirmwareUpdateInfoModel
import com.dradanor.db.model.NewWeatherDataModel
import com.dradanor.db.model.QuickReplyModel
import com.dradanor.db.model.QuickReplyWhatsAppModel
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.bean.FirmVersionBean
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.utils.LogUtils
import io.realm.kotlin.MutableRealm

/**
 * A database write that several screens run, chosen by kind. 2: the device list's switch to the
 * bound watch given first (a DeviceInfoManageModel, with the address read for it third): its
 * stored random address is read, and once the write is done the switch (DispatchTask 14) connects
 * it. 14: the firmware check's forced-update flag is kept for the device
 * (first the stored FirmwareUpdateInfoModel or null, then the DeviceInfoModel and the
 * FirmVersionBean answer). 17: the weather list's row (the second argument) shows its city and
 * current temperature, in °F when that is the temperature unit. 24 and 25: the quick reply (QuickReplyModel, QuickReplyWhatsAppModel)
 * shows its text, as stored, in the row's text view (the fourth argument). Other kinds are logged
 * only.
 */
class WriteBlockTask(
    private val first: Any?,
    private val second: Any?,
    private val kind: Int,
    private val third: Any?,
) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        when (kind) {
            2 -> (first as DeviceInfoManageModel?)?.let { device ->
                val randomMac = kotlin.jvm.internal.Ref.ObjectRef<String?>().apply { element = realm.findLatest(device)?.mac }
                val address = (third as kotlin.jvm.internal.Ref.ObjectRef<*>).element as String? ?: ""
                android.os.Handler(android.os.Looper.getMainLooper()).post(app.dispatch.DispatchTask(device, randomMac, 14, address))
            }
            14 -> {
                val device = second as DeviceInfoModel
                val forced = (third as FirmVersionBean).data?.forcedUpdate?.toIntOrNull() ?: 1
                val stored = (first as FirmwareUpdateInfoModel?)?.let { realm.findLatest(it) }
                if (stored != null) {
                    stored.forcedUpdate = forced
                } else {
                    realm.copyToRealm(FirmwareUpdateInfoModel().apply {
                        mac = device.mac
                        forcedUpdate = forced
                    })
                }
            }
            17 -> (first as NewWeatherDataModel?)?.let { item ->
                val weather = realm.findLatest(item) ?: item
                val fahrenheit = SpUtils.getInt("CURR_UNIT_TEMP", 0) == 1
                val temperature = if (fahrenheit) weather.currTemp * 1.8 + 32 else weather.currTemp
                val unit = OSportApplication.getContext().getString(if (fahrenheit) R.string.temp_fahrenheit_unit else R.string.temp_unit)
                (second as BaseViewHolder).setText(R.id.tv_weather_city, weather.cityName)
                    .setText(R.id.tv_weather_temp, String.format("%.0f%s", temperature, unit))
            }
            24 -> (first as QuickReplyModel?)?.let { item ->
                (third as TextView).text = realm.findLatest(item)?.name ?: item.name
            }
            25 -> (first as QuickReplyWhatsAppModel?)?.let { item ->
                (third as TextView).text = realm.findLatest(item)?.name ?: item.name
            }
            else -> LogUtils.log("WriteBlockTask $kind $first")
        }
    }
}
