// Stands in for Google Play services' Task (com.google.android.gms.tasks), under the name
// tasks.ListenerEntry where the app's listeners read it: whether it succeeded, its result or its
// exception. com.google.android.gms.tasks.Task is one.
package tasks;

public interface ListenerEntry {
    boolean isSuccessful();

    Object getResult();

    Exception getException();
}
