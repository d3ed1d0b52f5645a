// Stands in for Google Play services' OnCompleteListener (com.google.android.gms.tasks, shrunken
// to o7.c_2): told when a task completes, however it ends.
package o7;

public interface c_2 {
    void n(o_2 task);
}
