package com.dradanor.orunningplus.utils

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** Runs background tasks on a shared pool; each runs on a thread named after its task. */
class ThreadExecutor private constructor() {
    private val pool: ExecutorService = Executors.newCachedThreadPool()

    fun execute(name: String, task: Runnable) {
        pool.execute {
            val thread = Thread.currentThread()
            val oldName = thread.name
            thread.name = name
            try {
                task.run()
            } finally {
                thread.name = oldName
            }
        }
    }

    companion object {
        @JvmStatic
        val instance: ThreadExecutor by lazy { ThreadExecutor() }
    }
}
