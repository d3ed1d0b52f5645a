// Stands in for a Google Play services task listener under the shrunk name o7.TaskListener.
package o7;

public interface TaskListener {
}
