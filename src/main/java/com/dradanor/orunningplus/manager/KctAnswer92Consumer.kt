package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.utils.LogUtils
import event.EventMessage
import io.reactivex.rxjava3.functions.Consumer

/**
 * Takes the KCT watch's answer -92 off the Bluetooth thread and hands its payload on to the
 * pages as an event.
 */
class KctAnswer92Consumer : Consumer<Array<Any?>> {
    override fun accept(values: Array<Any?>) {
        LogUtils.debug("KCT -92 返回  ${values.contentToString()}")
        org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("KCT_ANSWER_92", values[0]))
    }
}
