// Stands in for Huawei's HMS task (com.huawei.hmf.tasks.Task, named id.ResultTask where the app
// takes it without its result type): a TaskResult of any result.
package id;

public class ResultTask extends TaskResult<Object> {
    public ResultTask(Object result, Exception exception) {
        super(result, exception);
    }
}
