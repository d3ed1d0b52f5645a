package app.worker

import androidx.concurrent.futures.ResolvableFuture

/** The future a worker's task sets its result or failure on (AndroidX's resolvable future). */
typealias ResultFuture<V> = ResolvableFuture<V>
