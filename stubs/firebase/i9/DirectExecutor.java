// Stands in for Firebase's DirectExecutor (package-private in com.google.firebase.concurrent, given
// out by FirebaseExecutors.directExecutor; kept here in the shrinker's package i9): runs each task
// at once on the calling thread.
package i9;

import java.util.concurrent.Executor;

public enum DirectExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
