package app.callback

import io.reactivex.rxjava3.functions.Predicate

/** `kind` selects the rule; kind 24 retries every failure of a reopened stream. */
class FunctionDispatcher(@JvmField val kind: Int) : Predicate<Throwable> {
    override fun test(error: Throwable): Boolean = true
}
