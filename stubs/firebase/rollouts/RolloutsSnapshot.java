// Stands in for Firebase's RolloutsState (shrunk into rollouts): the set of rollout assignments.
package rollouts;

import java.util.Set;

public class RolloutsSnapshot {
    public final Set<?> assignments;

    public RolloutsSnapshot(Set<?> assignments) {
        this.assignments = assignments;
    }
}
