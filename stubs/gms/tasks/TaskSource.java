// Stands in for Google Play services' task completion source as the location code hands it on:
// the result or error that the request sets.
package tasks;

public class TaskSource {
}
