// Stands in for a Firebase internal holder of a deferred task under the shrunk name
// pending.PendingTaskHolder: the task waits (isWaiting) until it is executed.
package pending;

public class PendingTaskHolder {
    public static class Task {
        public boolean isWaiting = true;
        public final Runnable work;

        public Task(Runnable work) {
            this.work = work;
        }

        public void execute() {
            if (work != null) {
                work.run();
            }
        }
    }

    public final Task task;

    public PendingTaskHolder(Runnable work) {
        this.task = new Task(work);
    }
}
