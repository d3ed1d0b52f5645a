// Stands in for Google's data transport DefaultScheduler (moved by the shrinker into the package
// scheduling): the event store it writes to and the scheduler of uploads.
package scheduling;

import eventstore.EventStore;

public class EventScheduler {
    public final EventStore eventStore;
    public final WorkScheduler workScheduler;

    public EventScheduler(EventStore eventStore, WorkScheduler workScheduler) {
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
    }
}
