// Stands in for Huawei's HMS TaskExecutors (com.huawei.hmf.tasks, under the generated name id.g):
// the shared instance d, whose executor c runs a task at once on the calling thread.
package id;

import java.util.concurrent.Executor;

public final class g {
    public static final g d = new g();

    public final Executor c = Runnable::run;
}
