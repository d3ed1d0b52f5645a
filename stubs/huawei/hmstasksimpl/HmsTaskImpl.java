// Stands in for Huawei's HMS task implementation (com.huawei.hmf.tasks.a.i, moved by the shrinker
// into the package hmstasksimpl): an HmsTask.
package hmstasksimpl;

import hmstasks.HmsTask;

public class HmsTaskImpl<T> extends HmsTask<T> {
    public HmsTaskImpl(T result, Exception exception) {
        super(result, exception);
    }
}
