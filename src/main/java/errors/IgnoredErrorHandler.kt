package errors

import io.reactivex.rxjava3.exceptions.UndeliverableException
import io.reactivex.rxjava3.functions.Consumer

/**
 * RxJava's global error handler: errors of the listed classes (also when RxJava wraps them as
 * undeliverable) are dropped; any other error goes to the thread's uncaught-exception handler, as
 * RxJava does without a handler.
 */
class IgnoredErrorHandler(private val ignored: Set<Class<*>>) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        val cause = if (error is UndeliverableException && error.cause != null) error.cause!! else error
        if (ignored.any { it.isInstance(cause) }) return
        val thread = Thread.currentThread()
        thread.uncaughtExceptionHandler?.uncaughtException(thread, error)
    }
}
