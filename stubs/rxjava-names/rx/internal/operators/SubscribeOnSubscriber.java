// Stands in for RxJava 1's OperatorSubscribeOn subscriber (OperatorSubscribeOn.SubscribeOnSubscriber):
// the thread it runs on (t), whether requests are rescheduled onto it (requestOn) and its scheduler
// worker (worker).
package rx.internal.operators;

public class SubscribeOnSubscriber<T> {
    public Thread t;
    public boolean requestOn;
    public Worker worker;

    /** RxJava 1's Scheduler.Worker: schedule runs a task on the worker. */
    public interface Worker {
        void schedule(Runnable task);
    }
}
