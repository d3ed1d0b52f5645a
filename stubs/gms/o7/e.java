// Stands in for Google Play services' OnSuccessListener (com.google.android.gms.tasks, shrunken
// to o7.e): told the result of a task that succeeded.
package o7;

public interface e {
    void onSuccess(Object result);
}
