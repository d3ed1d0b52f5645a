package cc

import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.orunningplus.utils.q_2
import io.reactivex.rxjava3.functions.Consumer

/**
 * Takes the KCT watch's sleep answer off the Bluetooth thread and hands it on to the sleep pages,
 * with the REM setting read when it arrived and the device it came from.
 */
class e(
    private val enableRem: Boolean,
    private val device: DeviceInfoModel
) : Consumer<Array<Any?>> {
    override fun accept(values: Array<Any?>) {
        q_2.c("睡眠数据  rem $enableRem  ${values[0]}")
        q30.d.b().f(ei.a_2("UPDATE_TYPE_SLEEP", values[0]))
    }
}
