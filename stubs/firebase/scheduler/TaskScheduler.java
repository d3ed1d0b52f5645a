// Stands in for a Firebase internal scheduler under the shrunk name scheduler.TaskScheduler: its
// executor runs the callbacks, and the work it holds is run once per runPending().
package scheduler;

public class TaskScheduler {
    public Object executor;
    private Runnable pending;

    public TaskScheduler(Object executor, Runnable pending) {
        this.executor = executor;
        this.pending = pending;
    }

    /** Runs the held work once (nothing after that until another is set). */
    public void runPending() {
        Runnable work = pending;
        pending = null;
        if (work != null) {
            work.run();
        }
    }

    public void setPending(Runnable work) {
        this.pending = work;
    }
}
