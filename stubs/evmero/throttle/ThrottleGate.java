// Stands in for an evmero SDK internal throttle under the shrunk name throttle.ThrottleGate: the
// listener fires at most once per tick after a first stamp (lastTime).
package throttle;

public class ThrottleGate {
    public interface Listener {
        void onTrigger(Object value);
    }

    public long lastTime;
    public Listener listener;

    public ThrottleGate(Listener listener) {
        this.listener = listener;
    }
}
