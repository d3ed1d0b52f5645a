package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.utils.LogUtils
import io.reactivex.rxjava3.functions.Consumer

/** The error side of the KCT watch's data streams: the failure is logged. */
class KctErrorLogger private constructor() : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        LogUtils.debug("KCT 数据处理失败  $error")
    }

    companion object {
        @JvmField
        val instance = KctErrorLogger()
    }
}
