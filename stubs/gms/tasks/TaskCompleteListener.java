// Stands in for Google Play services' OnCompleteListener (com.google.android.gms.tasks), under the
// name tasks.TaskCompleteListener where the app implements it; o7.c_2 is one.
package tasks;

public interface TaskCompleteListener {
    void onComplete(ListenerEntry task);
}
