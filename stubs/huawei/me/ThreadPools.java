// Stands in for HMS Location's shared thread pool (shrunk into me.ThreadPools): one executor for its
// background work.
package me;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ThreadPools {
    public static final ThreadPools shared = new ThreadPools();
    public final Object executor;

    private ThreadPools() {
        ThreadPoolExecutor pool = new ThreadPoolExecutor(1, 4, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        pool.allowCoreThreadTimeOut(true);
        executor = pool;
    }
}
