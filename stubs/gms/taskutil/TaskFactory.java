// Stands in for Google Play services' task helpers: the task of a fresh fetch from a source.
package taskutil;

import fetch.FetchSource;
import tasks.PendingTask;

public final class TaskFactory {
    private TaskFactory() {
    }

    public static PendingTask from(FetchSource source) {
        return source.fetch();
    }
}
