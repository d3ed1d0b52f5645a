// Stands in for the pritezo FitCloud SDK's operation queue (shrunk into the package operation): the
// operations waiting for the watch, taken one at a time by its worker (app.callback.TaskRunnable
// kind 1) while running is set; those still waiting when it stops fail with disconnectionException.
package operation;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.PriorityBlockingQueue;

public class OperationQueue {
    public volatile boolean running = true;
    public final FifoQueue fifoQueue = new FifoQueue();
    public Scheduler scheduler = Schedulers.io();
    public Throwable disconnectionException = new IllegalStateException("Disconnected");
    public final Object[] logArgs = {"OperationQueue stopped"};

    /** The waiting entries, in the order they were added. */
    public static class FifoQueue {
        public final Object queue = new PriorityBlockingQueue<QueueEntry>();
    }
}
