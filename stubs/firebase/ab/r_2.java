// Stands in for a task of Firebase Cloud Messaging (shrunken to ab.r_2): asks the messaging
// stand-in for its token and completes the source (a TaskCompletionSource) with it. The app
// passes kind 0.
package ab;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class r_2 implements Runnable {
    private final int kind;
    private final Object owner;
    private final Object source;

    public r_2(int kind, Object owner, Object source) {
        this.kind = kind;
        this.owner = owner;
        this.source = source;
    }

    @Override
    public void run() {
        ((TaskCompletionSource) source).setResult(((FirebaseMessaging) owner).a());
    }
}
