// Stands in for Google Play services' Task under the shrunk name o7.PlayTask: a finished task.
package o7;

public class PlayTask {
}
