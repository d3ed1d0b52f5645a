// Stands in for Firebase Remote Config interop's RolloutsStateSubscriber: told the active rollouts.
package interop;

import java.util.Set;

public interface RolloutsStateSubscriber {
    void onRolloutsStateChanged(Set<String> rolloutsState);
}
