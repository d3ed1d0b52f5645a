// Stands in for Huawei HA analytics' job runner (shrunk into jobs): its kind.
package jobs;

public class JobManager {
    public final int kind;

    public JobManager(int kind) {
        this.kind = kind;
    }
}
