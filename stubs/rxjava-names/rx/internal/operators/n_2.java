// Stands in for RxJava 1's OperatorSubscribeOn subscriber under its generated name n_2: the thread it
// runs on (i), whether requests are rescheduled onto it (f) and its scheduler worker (g).
package rx.internal.operators;

public class n_2<T> {
    public Thread i;
    public boolean f;
    public Worker g;

    /** RxJava 1's Scheduler.Worker: c schedules a task. */
    public interface Worker {
        void c(Runnable task);
    }
}
