// Stands in for Firebase's analytics listener registry (com.google.firebase.analytics.connector.internal),
// moved by the shrinker into the one-word package registry.
package registry;

public class Registry {
}
