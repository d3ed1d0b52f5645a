// Stands in for Google Play services' OnFailureListener under the name tasks.FailureListener.
package tasks;

public interface FailureListener {
    void onFailure(Exception e);
}
