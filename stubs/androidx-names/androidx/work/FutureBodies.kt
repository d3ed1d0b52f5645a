// Part of the stand-in for WorkManager's ListenableFuture.kt facade (see ListenableFutureKt.java):
// await, and the completer bodies of executeAsync and launchFuture.
package androidx.work

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Joins Guava's ListenableFuture with Kotlin coroutines. await suspends until the future ends and
 * cancels the future if the coroutine is cancelled. executeAsync and launchFuture run a block and
 * fill a CallbackToFutureAdapter completer with its result, failure or cancellation, skipping or
 * cancelling the work once the future is cancelled.
 */
internal object FutureBodies {
    suspend fun <R> await(future: ListenableFuture<R>): R {
        if (future.isDone) {
            try {
                return future.get()
            } catch (e: ExecutionException) {
                throw e.cause ?: e
            }
        }
        return suspendCancellableCoroutine { cont ->
            future.addListener({
                try {
                    cont.resume(future.get())
                } catch (e: ExecutionException) {
                    cont.resumeWithException(e.cause ?: e)
                } catch (e: CancellationException) {
                    cont.cancel(e)
                }
            }, Executor { it.run() })
            cont.invokeOnCancellation { future.cancel(false) }
        }
    }

    fun executeAsync(executor: Executor, debugTag: String, block: () -> Any?,
                     completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        val cancelled = AtomicBoolean(false)
        completer.addCancellationListener({ cancelled.set(true) }, Executor { it.run() })
        executor.execute {
            if (cancelled.get()) return@execute
            try {
                completer.set(block())
            } catch (t: Throwable) {
                completer.setException(t)
            }
        }
        return debugTag
    }

    @Suppress("UNCHECKED_CAST")
    fun launchFuture(context: CoroutineContext, start: CoroutineStart, block: Function2<*, *, *>,
                     completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        val job = context[Job]
        completer.addCancellationListener({ job?.cancel() }, Executor { it.run() })
        val body = block as suspend CoroutineScope.() -> Any?
        CoroutineScope(context).launch(start = start) {
            try {
                completer.set(body())
            } catch (c: CancellationException) {
                completer.setCancelled()
            } catch (t: Throwable) {
                completer.setException(t)
            }
        }
        return Unit
    }
}
