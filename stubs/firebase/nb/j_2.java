// Stands in for Firebase Performance's ApplicationProcessState (com.google.firebase.perf.v1,
// shrunken to nb.j_2): the process state a metric was taken in.
package nb;

public enum j_2 {
    FOREGROUND_BACKGROUND
}
