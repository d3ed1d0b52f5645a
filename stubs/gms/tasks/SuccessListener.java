// Stands in for Google Play services' OnSuccessListener (com.google.android.gms.tasks), under the
// name tasks.SuccessListener where the app implements it; o7.e is one.
package tasks;

public interface SuccessListener {
    void onSuccess(Object result);
}
