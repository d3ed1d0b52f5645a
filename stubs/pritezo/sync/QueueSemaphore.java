// Stands in for the pritezo FitCloud SDK's per-operation semaphore (shrunk into the package sync):
// the queue's worker waits on lock until the running operation releases it.
package sync;

import java.util.concurrent.atomic.AtomicBoolean;

public class QueueSemaphore {
    public Object lock;
    public AtomicBoolean released;

    public void awaitRelease() throws InterruptedException {
        synchronized (lock) {
            while (!released.get()) {
                lock.wait();
            }
        }
    }

    public void release() {
        synchronized (lock) {
            released.set(true);
            lock.notifyAll();
        }
    }
}
