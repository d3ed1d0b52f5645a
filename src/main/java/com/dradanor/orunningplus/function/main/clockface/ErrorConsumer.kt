package com.dradanor.orunningplus.function.main.clockface

import com.dradanor.orunningplus.utils.LogUtils
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer

/**
 * The empty end of an Rx chain, shared by several screens and told apart by [kind]: as the
 * completion action it has nothing left to do (a timer that ran out, a finished scan or clock); as
 * the error consumer it logs the error.
 */
class ErrorConsumer(val kind: Int) : Action, Consumer<Throwable> {
    override fun run() {
    }

    override fun accept(t: Throwable) {
        LogUtils.e("Rx error ($kind): $t")
    }
}
