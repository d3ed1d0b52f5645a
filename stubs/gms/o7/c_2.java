// Stands in for Google Play services' OnCompleteListener (com.google.android.gms.tasks, shrunken
// to o7.c_2): told when a task completes, however it ends. It is the listener the app also names
// tasks.TaskCompleteListener.
package o7;

import tasks.ListenerEntry;
import tasks.TaskCompleteListener;

public interface c_2 extends TaskCompleteListener {
    /** Told the completed task; hands on to onInstallationIdResult where a listener names it so. */
    default void n(o_2 task) {
        onInstallationIdResult(task);
    }

    /** n under the name the app gives it for Firebase Installations' id task. */
    default void onInstallationIdResult(o_2 task) {
    }

    @Override
    default void onComplete(ListenerEntry task) {
        n((o_2) task);
    }
}
