// Stands in for a task of Firebase Cloud Messaging (shrunken to ab.r_2): asks the messaging
// stand-in for its token and completes the source (an o7.g) with it. The app passes kind 0.
package ab;

import com.google.firebase.messaging.FirebaseMessaging;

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
        ((o7.g) source).d(((FirebaseMessaging) owner).a());
    }
}
