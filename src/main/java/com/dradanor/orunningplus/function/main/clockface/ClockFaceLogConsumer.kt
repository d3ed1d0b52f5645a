/*
 * Rx consumers picked by kind: kinds 0 and 2 ignore the emitted value, while kind 1, kind 3 and
 * any other kind cast it to Throwable and print its stack trace.
 */
package com.dradanor.orunningplus.function.main.clockface

import io.reactivex.rxjava3.functions.Consumer

/** Rx callbacks: emitted values are ignored, errors are printed. */
class ClockFaceLogConsumer(val kind: Int) : Consumer<Any> {

    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                // tick value is ignored
            }
            1 -> {
                // Passing a value that is not a Throwable to an error kind makes this cast throw
                // ClassCastException.
                val e = value as Throwable
                e.printStackTrace()
            }
            2 -> {
                // tick value is ignored
            }
            else -> {
                val e = value as Throwable
                e.printStackTrace()
            }
        }
    }

    companion object {
        @JvmField
        val IGNORE_TICK = ClockFaceLogConsumer(0)

        @JvmField
        val PRINT_ERROR = ClockFaceLogConsumer(1)

        @JvmField
        val IGNORE_NEXT_TICK = ClockFaceLogConsumer(2)

        @JvmField
        val PRINT_NEXT_ERROR = ClockFaceLogConsumer(3)
    }
}
