// Stands in for Firebase in-app messaging's analytics events manager: where the campaigns'
// triggering event names go.
package campaigns;

public final class ContextualTriggerUpdater {
    public final EventNameSink eventSink;

    public ContextualTriggerUpdater(EventNameSink eventSink) {
        this.eventSink = eventSink;
    }
}
