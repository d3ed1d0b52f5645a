// Stands in for Google Play services' OnCompleteListener under the shrunk name o7.CompleteListener.
package o7;

public interface CompleteListener {
    void onComplete(PlayTask task);
}
