// Stands in for Google Play services' Task (com.google.android.gms.tasks), under the name
// tasks.PendingTask where a continuation hands one on. com.google.android.gms.tasks.Task is one.
package tasks;

public interface PendingTask extends ListenerEntry {
}
