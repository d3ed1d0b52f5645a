// Stands in for a Play services client that fetches (remote config's fetch handler): starts a
// fetch and gives its task.
package fetch;

import tasks.PendingTask;

public interface FetchSource {
    PendingTask fetch();
}
