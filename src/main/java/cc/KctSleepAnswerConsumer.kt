package cc

import app.sleep.SleepDataParser
import com.dradanor.db.model.DeviceInfoModel
import event.EventMessage
import io.reactivex.rxjava3.functions.Consumer

/**
 * Takes the KCT watch's sleep answer (year, month, day and the sleep records) off the Bluetooth
 * thread: the sleep parser stores it, with the REM setting read when it arrived and the device it
 * came from, and the sleep pages are told.
 */
class KctSleepAnswerConsumer(
    private val enableRem: Boolean,
    private val device: DeviceInfoModel
) : Consumer<Array<Any?>> {
    override fun accept(values: Array<Any?>) {
        @Suppress("UNCHECKED_CAST")
        SleepDataParser(enableRem, device).accept(values as Array<Any>)
        org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("UPDATE_TYPE_SLEEP", values[0]))
    }
}
