// Stands in for the pritezo FitCloud SDK's operation queue entry (shrunk into the package
// operation): one operation and the emitter told when it fails; entries keep the order they were
// made in.
package operation;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.concurrent.atomic.AtomicLong;

import sync.QueueSemaphore;

public class QueueEntry implements Comparable<QueueEntry> {
    private static final AtomicLong COUNTER = new AtomicLong();
    private final long order = COUNTER.getAndIncrement();
    public final Object operation;
    public final Emitter emitter;

    public QueueEntry(Object operation, Emitter emitter) {
        this.operation = operation;
        this.emitter = emitter;
    }

    /** Runs the operation (a Runnable) on the scheduler and releases the semaphore when it ends. */
    public void run(QueueSemaphore semaphore, Scheduler scheduler) {
        scheduler.scheduleDirect(() -> {
            try {
                if (operation instanceof Runnable) {
                    ((Runnable) operation).run();
                }
            } catch (RuntimeException e) {
                emitter.b(e);
            } finally {
                semaphore.release();
            }
        });
    }

    @Override
    public int compareTo(QueueEntry other) {
        return Long.compare(order, other.order);
    }

    /** Told when the operation fails. */
    public interface Emitter {
        void b(Throwable error);
    }
}
