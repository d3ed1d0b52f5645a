// Stands in for Google Analytics for Firebase's delayed task (shrunk into app.tasks): after a delay,
// asks the registrar to register its next trigger (kind 1).
package app.tasks;

import android.os.Handler;
import android.os.Looper;

public class DelayedTask {
    public final TriggerRegistrar registrar;
    public final MeasurementHost host;
    public final int kind;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public DelayedTask(TriggerRegistrar registrar, MeasurementHost host, int kind) {
        this.registrar = registrar;
        this.host = host;
        this.kind = kind;
    }

    public void schedule(long delayMillis) {
        handler.postDelayed(registrar::registerNextTrigger, delayMillis);
    }
}
