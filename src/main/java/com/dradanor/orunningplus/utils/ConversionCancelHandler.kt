package com.dradanor.orunningplus.utils

/** What an image conversion does when its coroutine is cancelled after the result: nothing. */
object ConversionCancelHandler : (Throwable) -> Unit {
    val INSTANCE: ConversionCancelHandler
        get() = this

    override fun invoke(cause: Throwable) {
        LogUtils.debug("image conversion cancelled $cause")
    }
}
