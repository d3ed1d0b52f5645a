// Stands in for Google Play services' OnCompleteListener (com.google.android.gms.tasks, shrunken
// to o7.c_2): told when a task completes, however it ends. It is the listener the app also names
// tasks.TaskCompleteListener.
package o7;

import tasks.ListenerEntry;
import tasks.TaskCompleteListener;

public interface c_2 extends TaskCompleteListener {
    void n(o_2 task);

    @Override
    default void onComplete(ListenerEntry task) {
        n((o_2) task);
    }
}
