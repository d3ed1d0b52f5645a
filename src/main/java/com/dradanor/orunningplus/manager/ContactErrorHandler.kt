package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.utils.LogUtils
import io.reactivex.rxjava3.functions.Consumer

/** Logs a contact sync with the FitCloud watch that failed (the watch lacks contacts, a send failed). */
class ContactErrorHandler : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        LogUtils.e("同步联系人失败", t)
    }

    companion object {
        @JvmField
        val handler = ContactErrorHandler()
    }
}
