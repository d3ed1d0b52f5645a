// Stands in for Firebase Remote Config's RolloutsStateSubscriptionsHandler: the factory of states
// and the executor subscribers are told on.
package rollouts;

import java.util.concurrent.Executor;

import rolloutsstate.RolloutsStateFactory;

public class RolloutsSubscription {
    public final RolloutsStateFactory rolloutsStateFactory;
    public final Executor executor;

    public RolloutsSubscription(RolloutsStateFactory rolloutsStateFactory, Executor executor) {
        this.rolloutsStateFactory = rolloutsStateFactory;
        this.executor = executor;
    }
}
