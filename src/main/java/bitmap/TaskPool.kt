package bitmap

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** Runs parsing work off the Bluetooth thread, each task on a pool thread named after it. */
object TaskPool {
    private val executor: ExecutorService = Executors.newCachedThreadPool()

    fun execute(name: String, task: Runnable) {
        executor.execute {
            Thread.currentThread().name = name
            task.run()
        }
    }
}
