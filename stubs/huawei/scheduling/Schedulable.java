// Stands in for Huawei Location Kit's repeating-scan contract (one-word package after shrinking):
// a scan loop that can be given a delay, started and stopped.
package scheduling;

public interface Schedulable {
    void setDelay(long delay);

    void start();

    void stop();
}
