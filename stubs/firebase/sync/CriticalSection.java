// Stands in for Google's data transport SynchronizationGuard.CriticalSection: work run while the
// store is held.
package sync;

public interface CriticalSection<T> {
    T execute();
}
