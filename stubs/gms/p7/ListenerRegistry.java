// Stands in for Google Play services' task listener queue (shrunk into p7.ListenerRegistry): the
// listeners waiting on a task, and the lock they are changed under.
package p7;

import java.util.ArrayList;
import java.util.List;
import o7.TaskListener;

public class ListenerRegistry {
    public final Object lock = new Object();
    public final List<TaskListener> listeners = new ArrayList<>();
}
