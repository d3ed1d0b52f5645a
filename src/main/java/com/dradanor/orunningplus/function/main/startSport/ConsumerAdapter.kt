package com.dradanor.orunningplus.function.main.startSport

import io.reactivex.rxjava3.functions.Consumer

/**
 * Hands each value of a stream (kind 0 and 1: the Huawei GPS screen's resume and pause clicks) to
 * a function, as a Consumer.
 */
class ConsumerAdapter(val function: (Any?) -> Any?, val kind: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        function(value)
    }
}
