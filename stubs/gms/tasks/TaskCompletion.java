// Stands in for Google Play services' TaskCompletionSource (com.google.android.gms.tasks), moved by the
// shrinker into the one-word package tasks: the side that completes a task.
package tasks;

public class TaskCompletion<T> {
}
