// Stands in for Google Analytics for Firebase's trigger URI registrar (shrunk into app.tasks): the
// triggers waiting to be registered and its retry state; registerNextTrigger takes the next one.
package app.tasks;

import com.google.android.gms.measurement.internal.zzoh;
import java.util.ArrayDeque;
import java.util.Queue;

public class TriggerRegistrar {
    public final MeasurementHost host;
    public boolean registeringTrigger;
    public boolean backgroundRestricted;
    public int retryDelaySeconds = 1;
    public DelayedTask retryTask;
    private final Queue<zzoh> pending = new ArrayDeque<>();

    public TriggerRegistrar(MeasurementHost host) {
        this.host = host;
    }

    public void checkOnWorkerThread() {
    }

    public Queue<zzoh> pendingTriggers() {
        return pending;
    }

    /** Takes the next waiting trigger; there is no measurement service here to register it with. */
    public void registerNextTrigger() {
        pending.poll();
    }
}
