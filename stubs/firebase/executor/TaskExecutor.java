// Stands in for a Firebase internal executor under the shrunk name executor.TaskExecutor: runs
// the tasks handed to it on the executor it wraps (in the caller's thread without one).
package executor;

import java.util.concurrent.Executor;

public class TaskExecutor implements Executor {
    private final Executor delegate;

    public TaskExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable task) {
        if (delegate != null) {
            delegate.execute(task);
        } else {
            task.run();
        }
    }
}
