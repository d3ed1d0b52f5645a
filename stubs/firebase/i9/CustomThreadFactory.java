// Stands in for Firebase's CustomThreadFactory (package-private in com.google.firebase.concurrent,
// kept here in the shrinker's package i9): the priority and the StrictMode policy (may be null) a
// new worker thread runs with.
package i9;

import android.os.StrictMode;

public class CustomThreadFactory {
    public final int priority;
    public final StrictMode.ThreadPolicy policy;

    public CustomThreadFactory(int priority, StrictMode.ThreadPolicy policy) {
        this.priority = priority;
        this.policy = policy;
    }
}
