package request

import ble.ConnectionOperator
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function
import org.reactivestreams.Publisher
import retry.RetryRule

/** Mode 4: retries at once while the operator's RetryRule has retries left, else passes the error on. */
class RetryMapper(val operator: ConnectionOperator, val mode: Int) : Function<Any, Publisher<Any>> {

    override fun apply(o: Any): Publisher<Any> {
        val rule = operator.target as RetryRule
        if (rule.retries < rule.maxRetries) {
            rule.retries++
            return Flowable.just(Unit)
        }
        return Flowable.error(o as Throwable)
    }
}
