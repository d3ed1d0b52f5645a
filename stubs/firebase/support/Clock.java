// Stands in for Firebase's transport runtime Clock (com.google.android.datatransport.runtime.time,
// moved by the shrinker into the one-word package support): a source of the time in milliseconds.
package support;

public interface Clock {
    long getTime();
}
