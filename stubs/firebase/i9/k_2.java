// Stands in for Firebase's direct executor (FirebaseExecutors.directExecutor, shrunken to i9.k_2):
// runs each task at once on the calling thread.
package i9;

import java.util.concurrent.Executor;

public enum k_2 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
