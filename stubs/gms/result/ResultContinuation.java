// Stands in for Play services' SuccessContinuation (com.google.android.gms.tasks, moved by the
// shrinker into the one-word package result): the task that follows a finished one.
package result;

import tasks.ListenerEntry;

public interface ResultContinuation {
    ListenerEntry completedFuture(Void result);
}
