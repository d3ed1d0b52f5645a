package com.dradanor.orunningplus.function.trajectory

import callbacks.EventCallback
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe

/**
 * One of several tasks chosen by kind. Kind 6 is the command queue's sport event listener, made
 * for a watch manager (target) with the result of the pause/resume request (payload). Kind 28 is
 * the source of an ECG batch: once subscribed it hands the batch (payload) read from the data
 * source (target) to the subscriber, then completes.
 */
class TrajectoryTask(val kind: Int, val target: Any?, val payload: Any?) : EventCallback, ObservableOnSubscribe<Any> {
    override fun subscribe(emitter: ObservableEmitter<Any>) {
        if (payload != null) {
            emitter.onNext(payload)
        }
        emitter.onComplete()
    }
}
