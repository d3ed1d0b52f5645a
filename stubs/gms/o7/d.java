// Stands in for Google Play services' OnFailureListener (com.google.android.gms.tasks, shrunken to
// o7.d): told the exception a task failed with.
package o7;

public interface d {
    void onFailure(Exception e);
}
