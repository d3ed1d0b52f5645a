package com.dradanor.orunningplus.utils;

import core.ThreadPool;

public abstract class NamedTaskExecutor {
    /**
     * Single shared ThreadPool instance, created once when the class loads.
     */
    public static final ThreadPool executor = new ThreadPool(1);

    /** Runs the task on the shared pool, its thread named after the task while it runs. */
    public static void execute(String name, Runnable task) {
        executor.execute(() -> {
            Thread thread = Thread.currentThread();
            String previous = thread.getName();
            thread.setName(name);
            try {
                task.run();
            } finally {
                thread.setName(previous);
            }
        });
    }
}
