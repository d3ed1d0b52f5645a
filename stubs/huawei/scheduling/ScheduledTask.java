// Stands in for Huawei Location Kit's base of repeating scans (one-word package after shrinking):
// the delay between scans and the check that pauses them.
package scheduling;

public abstract class ScheduledTask {
    public long delay;
    public final Object pausePredicate;

    protected ScheduledTask(Object pausePredicate) {
        this.pausePredicate = pausePredicate;
    }
}
