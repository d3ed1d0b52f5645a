// Stands in for Huawei's HMS task (com.huawei.hmf.tasks.Task, named id.HmsTask where the app chains
// continuations): a task that finishes with a result or an exception.
package id;

public class HmsTask {
    protected Object result;
    protected Exception exception;
    protected boolean complete;

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public synchronized Object getResult() {
        return result;
    }
}
