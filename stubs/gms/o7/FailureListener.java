// Stands in for Google Play services' OnFailureListener under the shrunk name o7.FailureListener.
package o7;

public interface FailureListener {
    void onFailure(Exception exception);
}
