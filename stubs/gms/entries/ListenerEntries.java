// Stands in for Play services' Tasks.forResult (com.google.android.gms.tasks, moved by the shrinker
// into the one-word package entries): a task already finished with the result.
package entries;

import tasks.ListenerEntry;

public final class ListenerEntries {
    private ListenerEntries() {
    }

    public static ListenerEntry completed(final Object result) {
        return new ListenerEntry() {
            @Override
            public boolean isSuccessful() {
                return true;
            }

            @Override
            public Object getResult() {
                return result;
            }

            @Override
            public Exception getException() {
                return null;
            }
        };
    }
}
