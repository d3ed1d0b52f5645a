package com.dradanor.orunningplus.function.main.startSport

import com.dradanor.orunningplus.utils.LogUtils
import io.reactivex.rxjava3.functions.Consumer

/**
 * The subscribers of the GPS sport timers (the countdown and the sport clock). Each tick is
 * handled in the timer's doOnNext, so onNext has nothing left to do; onError logs why a timer
 * stopped.
 */
object BluetoothDialogListener {
    @JvmField
    val onNext: Consumer<Any> = Consumer { }

    @JvmField
    val onError: Consumer<Throwable> = Consumer { LogUtils.error("sport timer error $it") }
}
