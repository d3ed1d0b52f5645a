// Stands in for Firebase's analytics event tracker (com.google.firebase.analytics.connector.internal), moved
// by the shrinker into the one-word package tracking.
package tracking;

public class EventTracker {
}
