// Stands in for Google Play services' OnFailureListener (com.google.android.gms.tasks), under the
// name tasks.TaskFailureListener where the app implements it; OnFailureListener is one.
package tasks;

public interface TaskFailureListener {
    void onFailure(Exception e);
}
