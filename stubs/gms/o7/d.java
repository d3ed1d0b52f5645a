// Stands in for Google Play services' OnFailureListener (com.google.android.gms.tasks, shrunken to
// o7.d): told the exception a task failed with. It is the listener the app also names
// tasks.TaskFailureListener.
package o7;

import tasks.TaskFailureListener;

public interface d extends TaskFailureListener {
}
