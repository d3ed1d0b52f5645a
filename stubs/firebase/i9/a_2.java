// Stands in for Firebase's executor thread setup under the generated name i9.a_2: the priority (c)
// and the StrictMode policy (d, may be null) a new worker thread runs with.
package i9;

import android.os.StrictMode;

public class a_2 {
    public final int c;
    public final StrictMode.ThreadPolicy d;

    public a_2(int priority, StrictMode.ThreadPolicy policy) {
        this.c = priority;
        this.d = policy;
    }
}
