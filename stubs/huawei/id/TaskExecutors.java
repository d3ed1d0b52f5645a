// Stands in for Huawei's HMS TaskExecutors (com.huawei.hmf.tasks, named id.TaskExecutors): the
// shared instance, whose immediate executor runs a task at once on the calling thread.
package id;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    public static final TaskExecutors instance = new TaskExecutors();
    public final Executor immediate = Runnable::run;
}
