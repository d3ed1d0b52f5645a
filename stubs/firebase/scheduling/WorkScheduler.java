// Stands in for Google's data transport WorkScheduler: asked to upload a destination's events.
package scheduling;

import transport.TransportContext;

public interface WorkScheduler {
    void schedule(TransportContext context, int attemptNumber, boolean force);
}
