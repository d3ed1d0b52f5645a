// Stands in for Google Play services' TaskCompletionSource (com.google.android.gms.tasks, shrunken
// to o7.g): a owns the task; d(result) completes it with that result, e(exception) fails it.
package o7;

public class g {
    public final o_2 a = new o_2();

    public g() {
    }

    /** Sets the result; a task already complete keeps its first outcome. */
    public void d(Object result) {
        a.set(result, null);
    }

    /** Fails the task; a task already complete keeps its first outcome. */
    public void e(Exception exception) {
        a.set(null, exception);
    }
}
