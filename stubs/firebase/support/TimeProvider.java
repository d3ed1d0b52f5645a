// Stands in for Firebase Crashlytics' time provider (moved by the shrinker into the one-word package
// support), as the settings parser is handed it.
package support;

public interface TimeProvider {
}
