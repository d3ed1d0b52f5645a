// Stands in for Firebase Remote Config's rollouts publisher runnable: hands the state to the
// subscriber.
package rolloutsdispatch;

import java.util.Set;

import interop.RolloutsStateSubscriber;

public final class RolloutsNotifier implements Runnable {
    private final RolloutsStateSubscriber subscriber;
    private final Set<String> state;
    private final int kind;

    public RolloutsNotifier(RolloutsStateSubscriber subscriber, Set<String> state, int kind) {
        this.subscriber = subscriber;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void run() {
        subscriber.onRolloutsStateChanged(state);
    }
}
