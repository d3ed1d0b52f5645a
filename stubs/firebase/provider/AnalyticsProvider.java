// Stands in for Firebase's Provider (com.google.firebase.inject.Provider), moved by the shrinker into the
// one-word package provider: gives the analytics connector, or null when analytics is absent.
package provider;

public interface AnalyticsProvider {
    Object get();
}
